/*
 * An App Inventor non-visible component that keeps a device working in the background. It holds a
 * partial wake lock and runs UrsService as a foreground service with a notification, and it also
 * offers screen wake locks, a Wi-Fi lock, the battery-optimization settings screen and showing the
 * screen over the lock screen. Each start method first takes a partial wake lock, then builds an
 * Intent for the service, either from the designer properties or from a notification built from
 * the companion Urs components. It calls startForegroundService and sets the shared static
 * serviceRunning flag only when a component comes back. fillNotification caches the posted values;
 * the Current* setters edit that cache and updateNotification re-posts it. ReleaseWakeLock and
 * onDestroy stop the service and clear the cache.
 */
package de.pelneren.ursai2keepawake;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.annotations.UsesServices;
import com.google.appinventor.components.annotations.androidmanifest.ServiceElement;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.OnDestroyListener;
import com.google.appinventor.components.runtime.OnResumeListener;
import com.google.appinventor.components.runtime.ReplForm;

import de.pelneren.ursai2notification.UrsAI2NotificationChannel;
import de.pelneren.ursai2notification.UrsIntent;
import de.pelneren.ursai2notification.UrsNotification;

/* Extension to prevent Doze mode.
 * This helps preventing Doze Mode while working in background
 * by using a partial wakelock.
 */

@DesignerComponent(
  version = 1,
  versionName = "1.1.1", //Human version name
  category = ComponentCategory.EXTENSION,
  helpUrl = "https://extensions.example/android-AI2-KeepAwake.html",
  nonVisible = true,
  iconName = "aiwebres/icon.png",
  dateBuilt = "2024-11-02",
  description = "Extension to prevent Doze Mode."
)
@SimpleObject(external = true)
@UsesPermissions({
  "android.permission.FOREGROUND_SERVICE",
  "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK",
  "android.permission.WAKE_LOCK",
  "android.permission.POST_NOTIFICATIONS"})
@UsesServices(
    services = {
            @ServiceElement(
            name = "de.pelneren.ursai2keepawake.UrsService",
            exported =  "false",
            enabled = "true",
            foregroundServiceType = "mediaPlayback"
        )
    }
)
public class UrsAI2KeepAwake extends AndroidNonvisibleComponent implements OnDestroyListener, OnResumeListener{
    // Static, so one flag is shared by every instance in the process; it is set only after
    // startForegroundService returns a component and cleared by stopForegroundService, and it
    // decides whether the Current* setters re-post the notification and whether a stop is
    // attempted.
    public static boolean serviceRunning;
    // Static reference that each constructor call overwrites with the newest instance.
    public static UrsAI2KeepAwake thisInstance;
    // Fetched once in the constructor and used by every wake lock method and the battery
    // optimization query.
    public final PowerManager powerManager;
    // Also fetched once in the constructor; refreshChannel and updateNotification use it.
    public final NotificationManager notificationManager;
    // Lock currently held, or null; each acquire method releases the previous lock before storing
    // a new one, so at most one is held through this field.
    public PowerManager.WakeLock wakeLock = null;
    // Code reported by WakeLockType: 0 none, 2 dim, 3 bright, 4 full; the partial path stores
    // PowerManager.PARTIAL_WAKE_LOCK, whose value 1 matches the partial code in that list.
    public int wakeLockType = 0;
    // Created lazily on the first AquireWifiLock and then reused by later acquires and releases.
    public WifiManager.WifiLock wifiLock = null;

    public Form thisForm;

    // Adds ON_AFTER_RELEASE, but applyWakeLockFlags applies it only to screen and full locks,
    // never to the partial lock.
    public boolean pokeOnRelease = false;
    // Adds ACQUIRE_CAUSES_WAKEUP under the same rule: screen and full locks only.
    public boolean wakeupOnAcquire = false;

    // Name, description and importance of the KEEPAWAKE channel; createChannel and refreshChannel
    // copy all three into the channel.
    public String channelName = "URS KeepAwake";
    public String channelDescription = "";
    public int channelImportance = NotificationManager.IMPORTANCE_LOW;

    // Drawable resource name, turned into an id by KeepAwakeUtil.getDrawableId when a start builds
    // its Intent.
    public String notificationIcon = "ic_launcher";
    public String notificationTitle = "Keep Awake Service";
    public String notificationText = "";
    // Screen shown when the notification is tapped; a value containing a dot is taken as a full
    // class name, otherwise the form's package is prefixed.
    public String screenToOpen = "";
    // Sent to the service as the StartValue extra and cached as currentStartValue.
    public String startValue = "KEEPAWAKE";

    // Asset path sent as SmallIconPath; the setter turns null into an empty string.
    public String notificationIconAsset = ""; // Relative path to a loadable asset.
    // Activity class resolved by the last start from ScreenToOpen; every start that resolves it
    // clears it to empty first, and it stays empty if the screen class cannot be loaded.
    public String className = "";

    // Cache of the posted notification, covering this field through currentStartValue:
    // fillNotification sets every field, the Current* setters edit it, updateNotification reads it
    // and ReleaseWakeLock clears it.
    public String channelId = "";
    // Stays 0 until fillNotification sets 13477, the same id each start sends as the
    // NOTIFICATION_ID extra.
    public int notificationId = 0;
    public String currentTitle = "";
    public String currentText = "";
    // When not empty this asset path wins over currentIcon, both in the getter and when building
    // the notification.
    public String currentSmallIconPath = "";
    public String currentIcon = "";
    public String currentClassName = "";
    public String currentStartValue = "";

    public UrsAI2KeepAwake(ComponentContainer container) {
        // The component is bound to the container's form, which also serves as the Context for
        // every system service and Intent below.
        super(container.$form());
        thisInstance = this;
        thisForm = container.$form();
        Activity componentForm = container.$context();
        // These registrations make the form call onDestroy, which releases the locks and stops the
        // service when the screen closes, and onResume, which raises the event.
        form.registerForOnDestroy(this);
        form.registerForOnResume(this);
        this.powerManager = (PowerManager)componentForm.getSystemService(Context.POWER_SERVICE);
        this.notificationManager = (NotificationManager) form.getSystemService(Context.NOTIFICATION_SERVICE);
        Log.d("KEEPAWAKE", "=======   UrsAI2KeepAwake version: " + Version());
    }

    @SimpleProperty(
            description = "Returns the component's version name."
    )
    public String Version()
    {
        // Kept equal to the versionName in the designer annotation; the constructor logs it.
        return "1.1.1"; // Human readable version name.
    }

    // Returns SDK version
    @SimpleProperty(
            description = "Returns running Android SDK version."
    )
    public int VersionSDK() {
        // Many methods below branch on this same value to choose between API paths.
        return android.os.Build.VERSION.SDK_INT;
    }

    // Is component running in Companion?
    @SimpleProperty(
            description = "Returns wether the app is running in the companion."
    )
    public boolean IsRunningInCompanion(){
        // The companion runs apps inside a ReplForm, so an instanceof test is enough to tell the
        // two apart.
        return form instanceof ReplForm;
    }

    // Event definitions for method onResume
    @SimpleEvent(description = "Event is fired on onResume callback.")
    @Override
    public void onResume() {
        // Forwards the form's resume callback to the blocks as an event named onResume, with no
        // arguments.
        EventDispatcher.dispatchEvent(this, "onResume");
    }

    // Channel Name
    @DesignerProperty(defaultValue = "URS KeepAwake",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_TEXT,
            alwaysSend = true
    )
    @SimpleProperty(
            description = "The the user visible name of this channel."
    )
    public void ChannelName(String channelName){
        // A null argument throws on trim; the catch below reports it through ErrorOccurred instead
        // of crashing the app.
        try{
            channelName = channelName.trim();
            // A name that is blank after trimming is ignored, so the previous name stays; for
            // example "  " keeps "URS KeepAwake".
            if(!channelName.isEmpty()){
                this.channelName = channelName;
                // Pushes the new name only into a channel that already exists; see refreshChannel.
                refreshChannel();
            }
        }catch(Exception e){
            ErrorLogger.logError("ChannelName: ", e);
            form.ErrorOccurred(this, "CHANNEL_NAME", 17044, "ChannelName: " + e.toString());
        }
    }

    @SimpleProperty(
            description = "The the user visible name of this channel.",
            category = PropertyCategory.APPEARANCE
    )
    public String ChannelName() {
        return this.channelName;
    }

    @DesignerProperty(
            editorType = "choices",
            defaultValue = "low",
            editorArgs = {"none", "min", "low", "default", "high"}
    )
    @SimpleProperty(
            description = "The level of interruption of this notification channel.",
            category = PropertyCategory.APPEARANCE,
            userVisible = false
    )
    public void ChannelImportance(String importanceString){
        // Maps the designer choice to a NotificationManager constant; any other text, including
        // another case such as "Low", falls to IMPORTANCE_UNSPECIFIED. It does not call
        // refreshChannel, so the value first reaches the system at the next createChannel.
        if(importanceString.equals("none")){
            this.channelImportance = NotificationManager.IMPORTANCE_NONE;
        } else if(importanceString.equals("min")){
            this.channelImportance = NotificationManager.IMPORTANCE_MIN;
        } else if(importanceString.equals("low")){
            this.channelImportance = NotificationManager.IMPORTANCE_LOW;
        } else if(importanceString.equals("default")){
            this.channelImportance = NotificationManager.IMPORTANCE_DEFAULT;
        } else if(importanceString.equals("high")){
            this.channelImportance = NotificationManager.IMPORTANCE_HIGH;
        } else {
            this.channelImportance = NotificationManager.IMPORTANCE_UNSPECIFIED;
        }
        Log.d("KEEPAWAKE", "Channel importance is " + importanceString + " = " + this.channelImportance);
    }

    @DesignerProperty(
            defaultValue = "",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_TEXT
    )
    @SimpleProperty(
            description = "The user visible description of this channel."
    )
    public void ChannelDescription(String channelDescription) {
        try{
            // Empty is allowed here, unlike ChannelName; null throws on trim and is reported
            // through the catch.
            this.channelDescription = channelDescription.trim();
            refreshChannel();
        } catch (Exception e) {
            ErrorLogger.logError("ChannelDescription: ", e);
            form.ErrorOccurred(this, "CHANNEL_DESCRIPTION", 17043, "ChannelDescription: " + e.toString());
        }
    }

    @SimpleProperty(
            description = "The user visible description of this channel.",
            category = PropertyCategory.APPEARANCE
    )
    public String ChannelDescription(){
        return channelDescription;
    }


    @DesignerProperty(
            defaultValue = "ic_launcher",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_TEXT
    )
    @SimpleProperty(
            description = "The resource name of a drawable to use as the icon in the status bar.",
            category = PropertyCategory.APPEARANCE
    )
    public void NotificationIcon(String notificationIcon) {
        // Only stored here; it is turned into a resource id later, when a start builds its Intent.
        this.notificationIcon = notificationIcon.trim();
    }

    @SimpleProperty(
            description = "The resource name of a drawable to use as the icon in the status bar.",
            category = PropertyCategory.APPEARANCE
    )
    public String NotificationIcon() {
        return this.notificationIcon;
    }

    @DesignerProperty(
            defaultValue = "",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET
    )
    @SimpleProperty(
            description = "The small icon representing this notification in the status bar and content view."
    )
    public void NotificationIconAsset(String notificationIconAsset) {
        this.notificationIconAsset = (notificationIconAsset == null) ? "" : notificationIconAsset;
    }

    @SimpleProperty(
            description = "The small icon representing this notification in the status bar and content view.",
            category = PropertyCategory.APPEARANCE
    )
    public String NotificationIconAsset() {
        return this.notificationIconAsset;
    }

    // The small icon representing this notification in the status bar and content view.
    @SimpleProperty(
            description = "The small icon representing this notification in the status bar and content view."
    )
    public void CurrentNotificationIcon(String iconPath){
        try{
            Icon smallIcon = null;
            // Checks the assets first: if the path names a loadable asset, it becomes the bitmap
            // icon; any other value is kept as a drawable resource name.
            if(KeepAwakeUtil.assetExists(form, iconPath)){
                Bitmap b = KeepAwakeUtil.loadBitmap(form, iconPath);
                // The Icon is only built to show that the bitmap loaded; it is not stored, and the
                // path is stored instead.
                smallIcon = Icon.createWithBitmap(b);
            }
            if(smallIcon != null) {
                // Example: "bell.png" present in the assets sets currentSmallIconPath to
                // "bell.png" and leaves currentIcon unchanged, so the asset wins when the
                // notification is built.
                currentSmallIconPath = iconPath;
                Log.d("KEEPAWAKE", "Asset gefunden: " + iconPath);
            } else{
                // Example: "ic_dialog_info" with no such asset clears the asset path and stores
                // the name in currentIcon, so the notification uses the resource.
                currentSmallIconPath = "";
                currentIcon = iconPath;
                Log.d("KEEPAWAKE", "Asset nicht gefunden: " + iconPath);
            }

            // With no service running the values are only stored; the next start overwrites them
            // through fillNotification.
            if(serviceRunning){
                updateNotification();
            }
        } catch (Exception e) {
            ErrorLogger.logError("UpdateIcon: ", e);
            form.ErrorOccurred(this, "CurrentNotificationIcon", 17040, "CurrentNotificationIcon: " + e.toString());
        }
    }

    // Creates the KEEPAWAKE notification channel (Android 8 and above).
    public final void createChannel() {
        // Channels exist only from Android 8; on older versions nothing is created and channelId
        // is not set here, so callers set it themselves.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // The id is fixed to KEEPAWAKE, so repeated calls re-register the same channel with the
        // current name, importance and description instead of adding channels.
        NotificationChannel channel = new NotificationChannel("KEEPAWAKE", channelName, channelImportance);
        channel.setDescription(channelDescription);
        ((NotificationManager) form.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        this.channelId = "KEEPAWAKE";
    }

    // Re-registers the KEEPAWAKE channel with the current settings if it already exists.
    public final void refreshChannel() {
        // The existence check means property setters never create the channel; it first appears
        // when a start calls createChannel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel("KEEPAWAKE") != null) {
            // Registering an existing id again lets the system take over the new name and
            // description for that channel.
            NotificationChannel channel = new NotificationChannel("KEEPAWAKE", channelName, channelImportance);
            channel.setDescription(channelDescription);
            ((NotificationManager) form.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    @SimpleProperty(
            description = "The small icon representing this notification in the status bar and content view."
    )
    public String CurrentNotificationIcon() {
        // The asset path takes priority; the resource name is returned only while no asset path is
        // set.
        return (currentSmallIconPath.isEmpty() ? currentIcon : currentSmallIconPath);
    }

    @DesignerProperty(
            defaultValue = "Keep Awake Service",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_TEXT
    )
    @SimpleProperty(
            description = "Specifies the title of a desired notification."
    )
    public void NotificationTitle(String notificationTitle) {
        // Designer default for the start methods that build their own notification; it does not
        // change a running notification, which CurrentNotificationTitle does.
        this.notificationTitle = notificationTitle;
    }

    @SimpleProperty(
            description = "Specifies the title of a desired notification.",
            category = PropertyCategory.APPEARANCE
    )
    public String NotificationTitle() {
        return this.notificationTitle;
    }

    //Specifies the title of the current notification.
    @SimpleProperty(
            description = "Specifies the title of the current notification."
    )
    public void CurrentNotificationTitle(String currentTitle){
        try{
            // Ignored completely while no service runs: the value is not even stored, so the
            // getter keeps returning the old title.
            if(serviceRunning){
                this.currentTitle = currentTitle;
                updateNotification();
            }
        } catch (Exception e) {
            ErrorLogger.logError("CurrentNotificationTitle: ", e);
            form.ErrorOccurred(this, "CurrentNotificationTitle", 17042, "CurrentNotificationTitle: " + e.toString());
        }
    }

    @SimpleProperty(
            description = "Specifies the title of the current notification.",
            category = PropertyCategory.APPEARANCE
    )
    public String CurrentNotificationTitle() {
        return currentTitle;
    }

    @DesignerProperty(
            defaultValue = "",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_TEXT
    )
    @SimpleProperty(
            description = "Specifies the text of a desired notification."
    )
    public void NotificationText(String notificationText) {
        // Designer default sent as the Text extra; CurrentNotificationText changes the live
        // notification.
        this.notificationText = notificationText;
    }

    @SimpleProperty(
            description = "Specifies the text of a desired notification.",
            category = PropertyCategory.APPEARANCE
    )
    public String NotificationText() {
        return this.notificationText;
    }

    //Text (second row) of the notification.
    @SimpleProperty(
            description = "Text (second row) of the notification."
    )
    public void CurrentNotificationText(String currentText){
        try{
            // Like the title setter, this is a no-op while no service runs.
            if(serviceRunning) {
                this.currentText = currentText;
                updateNotification();
            }
        } catch (Exception e) {
            ErrorLogger.logError("CurrentNotificationText: ", e);
            form.ErrorOccurred(this, "CurrentNotificationText", 17041, "CurrentNotificationText: " + e.toString());
        }
    }

    @SimpleProperty(
            description = "Text (second row) of the notification.",
            category = PropertyCategory.APPEARANCE
    )
    public String CurrentNotificationText() {
        return currentText;
    }

    @DesignerProperty(
            defaultValue = "",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_TEXT
    )
    @SimpleProperty(
            category = PropertyCategory.BEHAVIOR,
            description = "The Screen that will be opened when the notifaction is clicked."
    )
    public void ScreenToOpen(String screenName) {
        // Trimmed here; the start methods resolve it into className.
        this.screenToOpen = screenName.trim();
    }

    @SimpleProperty(
            category = PropertyCategory.BEHAVIOR,
            description = "The Screen that will be opened when the notifaction is clicked."
    )
    public String ScreenToOpen() {
        return this.screenToOpen;
    }

    @DesignerProperty(
            defaultValue = "KEEPAWAKE",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_TEXT
    )
    @SimpleProperty(
            category = PropertyCategory.BEHAVIOR,
            description = "Start value when for launched Screen")
    public void Startvalue(String startValue) {
        // Not trimmed, unlike ScreenToOpen, so spaces are sent to the service as given.
        this.startValue = startValue;
    }

    @SimpleProperty(
            category = PropertyCategory.BEHAVIOR,
            description = "Start value when for launched Screen")
    public String Startvalue() {
        return this.startValue;
    }

    @Override
    public void onDestroy() {
        // Stops the service first; ReleaseWakeLock then calls stopForegroundService again, which
        // does nothing because the flag is already false.
        Log.d("KEEPAWAKE", "Stopping service at onDestroy");
        stopForegroundService();
        ReleaseWakeLock();
        // The Wi-Fi lock is released too, so nothing this component took outlives the screen.
        ReleaseWifiLock();
    }

    @SimpleFunction(
            description = "Starts the keep awake service."
    )
    public void AquirePartialWakeLock() {
        Log.d("KEEPAWAKE", "AquirePartialWakeLock");
        // Must run before the service starts and before fillNotification: it releases any earlier
        // lock through ReleaseWakeLock, which stops a running service and clears the cached
        // notification values.
        requestPartialWakeLock();
        createChannel();
        // Set again after createChannel because createChannel leaves channelId unchanged below
        // Android 8.
        this.channelId = "KEEPAWAKE";
        try{
            // Find class; an empty ScreenToOpen clears the one an earlier start found
            className = "";
            if(!screenToOpen.isEmpty()){
                if(screenToOpen.contains(".")){
                    // A dotted value is taken as a full class name as it is, without the load
                    // check below.
                    className = screenToOpen;
                }
                else{
                    // Example: a form in package com.example.app with ScreenToOpen "Screen2" gives
                    // com.example.app.Screen2.
                    className = form.getClass().getPackage().getName() + "." + screenToOpen;
                    try {
                        // Class.forName throws when the class cannot be loaded; the Intent is
                        // built only to force that lookup and is then discarded.
                        new Intent(form, Class.forName(className));
                        Log.d("KEEPAWAKE", "UrsService, Klasse ok: " + className);
                    } catch (Exception e){
                        Log.d("KEEPAWAKE", "UrsService: Klasse nicht gefunden: " + className);
                        form.ErrorOccurred(this, "AquirePartialWakeLock", 17034,
                                "Screen not found: " + screenToOpen);
                        // The lookup failure is reported, but the start continues with an empty
                        // class name.
                        className = "";
                    }
                }
            }

            // Build intent for the service
            Intent backIntent = new Intent(form, UrsService.class);
            // Fixed id, the same one fillNotification caches, so updateNotification posts under
            // the id given to the service.
            backIntent.putExtra("NOTIFICATION_ID", 13477);
            backIntent.putExtra("Icon", KeepAwakeUtil.getDrawableId(form, notificationIcon));
            backIntent.putExtra("SmallIconPath", notificationIconAsset);
            backIntent.putExtra("Title", notificationTitle);
            backIntent.putExtra("Text", notificationText);
            backIntent.putExtra("StartValue", startValue);
            backIntent.putExtra("ClassName", className);
            // Channel settings go along with the id so the service has the name and description
            // that were used to create the channel.
            backIntent.putExtra("CHANNEL_ID", channelId);
            backIntent.putExtra("CHANNEL_NAME",  channelName);
            backIntent.putExtra("CHANNEL_DESCRIPTION", channelDescription);
            // Set imp instance variables for reuse
            fillNotification(channelId, notificationTitle, notificationText, notificationIconAsset,
                    notificationIcon, className, startValue);

            // startForegroundService returns null when the service cannot be found; any other
            // value is taken as success and sets the static flag.
            if (form.startForegroundService(backIntent) == null) {
                Log.d("KEEPAWAKE", "FGS gestartet");
                form.ErrorOccurred(this, "AquirePartialWakeLock", 17035,
                        "Cannot start ForeGroundService.");
            } else{ // Seems to have worked
                serviceRunning = true;
            }
        } catch(Exception e){
            ErrorLogger.logError("AquirePartialWakeLock: ", e);
            form.ErrorOccurred(this, "AquirePartialWakeLock", 17036, "AquirePartialWakeLock: " + e.toString());
        }
    }

    // Start service with notification object and intent object as parameter.
    // Channel object is not used, the KEEPAWAKE channel is used instead.
    @SimpleFunction(
            description = "Starts the keep awake service."
    )
    public void AquirePartialWakeLockFromNotification(Component UrsNotificationObject, Component UrsIntentObject){
        Log.d("KEEPAWAKE", "AquirePartialWakeLockFromNotification");
        // Same ordering rule as the plain start: the release inside comes before createChannel and
        // fillNotification, so it cannot stop the new service or clear the new values.
        requestPartialWakeLock();
        createChannel();
        this.channelId = "KEEPAWAKE";
        // check parameters
        if (!(UrsNotificationObject instanceof UrsNotification)){
            form.ErrorOccurred(this, "AquirePartialWakeLockFromNotification", 17032,
                    "Invalid value at UrsNotificationObject");
            return;
        }
        if (!(UrsIntentObject instanceof UrsIntent)){
            form.ErrorOccurred(this, "AquirePartialWakeLockFromNotification", 17033,
                    "Invalid value at UrsIntentObject");
            return;
        }
        try{
            Intent intent = new Intent(form, UrsService.class);
            // Tells the service to use the ready-made notification in NOTIFICATION_OBJECT rather
            // than build one from separate extras.
            intent.putExtra("FROM_NOTIFICATION", true);
            intent.putExtra("NOTIFICATION_ID", 13477);
            intent.putExtra("CHANNEL_ID", "KEEPAWAKE");

            UrsNotification n = ((UrsNotification)UrsNotificationObject);
            // Copies the component's title, text and icons into the cache, while className and
            // startValue are this component's current field values.
            fillNotification(channelId, n.Title(), n.Text(), n.SmallIconImage(),
                    n.SmallSystemIcon(), className, startValue);

            // The notification is built for the KEEPAWAKE channel with this component's
            // importance; the remaining arguments are passed as constants.
            intent.putExtra("NOTIFICATION_OBJECT", UrsAI2NotificationChannel.buildNotificationFromComponents(
                    (UrsNotification)UrsNotificationObject, (UrsIntent) UrsIntentObject, "KEEPAWAKE",
                    channelImportance, false, -1, -1, false));

            if (form.startForegroundService(intent) == null) {
                form.ErrorOccurred(this, "AquirePartialWakeLockFromNotification", 17035,
                        "Cannot start ForeGroundService.");
                Log.d("KEEPAWAKE", "startForegroundService failure");
            } else {
                // Seems to have worked
                serviceRunning = true;
                Log.d("KEEPAWAKE", "startForegroundService ok");
            }
        } catch (Exception e) {
            ErrorLogger.logError("AquirePartialWakeLockFromNotification: ", e);
            form.ErrorOccurred(this, "AquirePartialWakeLockFromNotification", 17038, "AquirePartialWakeLockFromNotification: " + e.toString());
        }
    }

    // Start service with channel object as parameter.
    // The notification is built from the designer properties.
    @SimpleFunction(
            description = "Starts the keep awake service."
    )
    public void AquirePartialWakeLockFromChannel(Component UrsChannelObject){
        Log.d("KEEPAWAKE", "AquirePartialWakeLockFromChannel");
        // No createChannel here: the caller's channel component supplies the channel id.
        requestPartialWakeLock();
        // check parameters
        if (!(UrsChannelObject instanceof UrsAI2NotificationChannel)){
            form.ErrorOccurred(this, "AquirePartialWakeLockFromChannel", 17031,
                    "Invalid value at UrsChannelObject");
            return;
        }
        // Now use it:
        try{
            // Find class; an empty ScreenToOpen clears the one an earlier start found
            className = "";
            if(!screenToOpen.isEmpty()){
                if(screenToOpen.contains(".")){
                    className = screenToOpen;
                }
                else{
                    className = form.getClass().getPackage().getName() + "." + screenToOpen;
                    try {
                        new Intent(form, Class.forName(className));
                        Log.d("KEEPAWAKE", "UrsService, Klasse ok: " + className);
                    } catch (Exception e){
                        Log.d("KEEPAWAKE", "UrsService: Klasse nicht gefunden: " + className);
                        form.ErrorOccurred(this, "AquirePartialWakeLockFromChannel", 17034,
                                "Screen not found: " + screenToOpen);
                        className = "";
                    }
                }
            }
            // Create a Intent
            Intent intent = new Intent(form, UrsService.class);
            intent.putExtra("NOTIFICATION_ID", 13477);
            // Icon, title, text and the other extras come from the designer properties; only the
            // channel id comes from the argument.
            intent.putExtra("Icon", KeepAwakeUtil.getDrawableId(form, notificationIcon));
            intent.putExtra("SmallIconPath", notificationIconAsset);
            intent.putExtra("Title", notificationTitle);
            intent.putExtra("Text", notificationText);
            intent.putExtra("StartValue", startValue);
            intent.putExtra("ClassName", className);

            UrsAI2NotificationChannel channel = ((UrsAI2NotificationChannel)UrsChannelObject);
            // Unlike the plain start, no channel name or description is sent; the id is read from
            // the channel component's channelID field.
            intent.putExtra("CHANNEL_ID",  channel.channelID);
            // Set imp instance variables for reuse
            fillNotification(channel.channelID, notificationTitle, notificationText, notificationIconAsset,
                    notificationIcon, className, startValue);

            if (form.startForegroundService(intent) == null) {
                Log.d("KEEPAWAKE", "FGS gestartet");
                form.ErrorOccurred(this, "AquirePartialWakeLockFromChannel", 17035,
                        "Cannot start ForeGroundService.");
            } else{ // Seems to have worked
                serviceRunning = true;
            }
        } catch (Exception e) {
            ErrorLogger.logError("AquirePartialWakeLockFromChannel: ", e);
            form.ErrorOccurred(this, "AquirePartialWakeLockFromChannel", 17055,
                    "AquirePartialWakeLockFromChannel: " + e.toString());
        }
    }

    // (EX)tended Start Foreground Service
    @SimpleFunction(
            description = "Starts the keep awake service."
    )
    public void AquirePartialWakeLockEX(Component UrsChannelObject, Component UrsNotificationObject, Component UrsIntentObject){
        Log.d("KEEPAWAKE", "AquirePartialWakeLockEX");
        // Takes the partial lock before the three argument checks, so any failed check returns
        // with the lock held.
        requestPartialWakeLock();
        // check parameters
        if (!(UrsChannelObject instanceof UrsAI2NotificationChannel)){
            form.ErrorOccurred(this, "AquirePartialWakeLockEX", 17031,
                    "Invalid value at UrsChannelObject");
            return;
        }
        if (!(UrsNotificationObject instanceof UrsNotification)){
            form.ErrorOccurred(this, "AquirePartialWakeLockEX", 17032,
                    "Invalid value at UrsNotificationObject");
            return;
        }
        if (!(UrsIntentObject instanceof UrsIntent)){
            form.ErrorOccurred(this, "AquirePartialWakeLockEX", 17033,
                    "Invalid value at UrsIntentObject");
            return;
        }
        // Now use it:
        try{
            Intent intent = new Intent(form, UrsService.class);
            intent.putExtra("NOTIFICATION_ID", 13477);
            intent.putExtra("FROM_NOTIFICATION", true);

            // Put Channel object
            UrsAI2NotificationChannel chan = ((UrsAI2NotificationChannel)UrsChannelObject);
            // Channel id comes from the channel component, while importance for the built
            // notification is this component's channelImportance.
            intent.putExtra("CHANNEL_ID",  chan.channelID);

            UrsNotification n = ((UrsNotification)UrsNotificationObject);
            // The notification is built from the notification and intent components for the
            // caller's channel and sent whole to the service.
            intent.putExtra("NOTIFICATION_OBJECT", UrsAI2NotificationChannel.buildNotificationFromComponents(n,
                    (UrsIntent) UrsIntentObject, chan.channelID, channelImportance, false, -1, -1, false));
            // Set imp instance variables for reuse
            fillNotification(chan.channelID, n.Title(), n.Text(), n.SmallIconImage(),
                    n.SmallSystemIcon(), className, startValue);

            if (form.startForegroundService(intent) == null) {
                form.ErrorOccurred(this, "StartExWithChannel", 17035,
                        "Cannot start ForeGroundService.");
                Log.d("KEEPAWAKE", "startForegroundService failure");
            } else{ // Seems to have worked
                serviceRunning = true;
                Log.d("KEEPAWAKE", "startForegroundService ok");
            }
        } catch (Exception e) {
            ErrorLogger.logError("AquirePartialWakeLockEX: ", e);
            form.ErrorOccurred(this, "AquirePartialWakeLockEX", 17039, "AquirePartialWakeLockEX: " + e.toString());
        }
    }

    public void stopForegroundService(){
        // Clears the flag before the stop call, so even if stopService throws the component treats
        // the service as stopped and later calls skip the stop.
        if(serviceRunning){
            serviceRunning = false;
            try{
                Log.d("KEEPAWAKE", "stopService");
                form.stopService(new Intent(form, UrsService.class));
            } catch (Exception e) {
                ErrorLogger.logError("StopForegroundService: ", e);
                form.ErrorOccurred(this, "StopForegroundService", 17045, "StopForegroundService: " + e.toString());
            }
        }
    }

    //---------------------------------- WakeLock

    @SimpleProperty(
            description = "True if WakeLock is established."
    )
    public boolean IsWakeLockActive() {
        // Checks the type code, not the lock object; ReleaseWakeLock zeroes it first.
        return (wakeLockType != 0);
    }

    @DesignerProperty(
            defaultValue = "False",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN
    )
    @SimpleProperty(
            description = "When this wake lock is released, poke the user activity timer" +
                    " so the screen stays on for a little longer."
    )
    public void OnAfterRelease(boolean flag) {
        this.pokeOnRelease = flag;
    }
    @SimpleProperty(
            description = "When this wake lock is released, poke the user activity timer" +
                    " so the screen stays on for a little longer.",
            category = PropertyCategory.BEHAVIOR
    )
    public boolean OnAfterRelease() {
        return this.pokeOnRelease;
    }

    @DesignerProperty(
            defaultValue = "False",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN
    )
    @SimpleProperty(
            description = "Turn the screen on when the wake lock is acquired."
    )
    public void AcquireCausesWakeup(boolean flag) {
        this.wakeupOnAcquire = flag;
    }

    @SimpleProperty(
            description = "Turn the screen on when the wake lock is acquired.",
            category = PropertyCategory.BEHAVIOR
    )
    public boolean AcquireCausesWakeup() {
        return this.wakeupOnAcquire;
    }

    @SimpleProperty(
            description = "Type of established WakeLock: " +
                    "0: none, 1: PARTIAL_WAKE_LOCK, 2: SCREEN_DIM_WAKE_LOCK, " +
                    "3: SCREEN_BRIGHT_WAKE_LOCK, 4: FULL_WAKE_LOCK"
    )
    public int WakeLockType() {
        return wakeLockType;
    }

    // Apply the wake lock flags, depending on "OnAfterRelease" and "AcquireCausesWakeup"
    public final int applyWakeLockFlags(int wlFlags){
        // Partial locks are returned unchanged, as the extra flags only affect the screen.
        // Example: SCREEN_DIM_WAKE_LOCK with both settings true gives SCREEN_DIM_WAKE_LOCK |
        // ON_AFTER_RELEASE | ACQUIRE_CAUSES_WAKEUP.
        if(wlFlags != PowerManager.PARTIAL_WAKE_LOCK){
            if (pokeOnRelease)
            {
                wlFlags |= PowerManager.ON_AFTER_RELEASE;
            }
            if (wakeupOnAcquire)
            {
                wlFlags |= PowerManager.ACQUIRE_CAUSES_WAKEUP;
            }
        }
        return wlFlags;
    }

    // Ensures that the CPU is running and that the screen is on at full brightness.
    @SimpleFunction(
            description = "Ensures that the CPU is running and that the screen is on at full brightness."
    )
    public void AquireScreenBrightWakeLock() {
        try {
            // Releasing a previous lock also stops a running foreground service, because
            // ReleaseWakeLock calls stopForegroundService.
            if (IsWakeLockActive()) {
                ReleaseWakeLock();
            }
            wakeLock = powerManager.newWakeLock(applyWakeLockFlags(PowerManager.SCREEN_BRIGHT_WAKE_LOCK),
                    "URS::WakeLock");
            // Acquired without a timeout, so it is held until ReleaseWakeLock or onDestroy.
            wakeLock.acquire();
            // Set only after acquire succeeds; if newWakeLock or acquire throws, the type is left
            // at 0 or at its earlier value.
            wakeLockType = 3;
        } catch (Exception e) {
            form.ErrorOccurred(this, "AquireScreenBrightWakeLock", 17046, e.toString());
        }
    }

    // Ensures that the CPU is running. The screen and the keyboard backlight will not be allowed to go off.
    @SimpleFunction(
            description = "Ensures that the CPU is running. The screen and the keyboard backlight " +
                    "will not be allowed to go off."
    )
    public void AquireFullWakeLock() {
        try {
            if (IsWakeLockActive()) {
                ReleaseWakeLock();
            }
            wakeLock = powerManager.newWakeLock(applyWakeLockFlags(PowerManager.FULL_WAKE_LOCK),
                    "URS::WakeLock");
            wakeLock.acquire();
            // Code 4 is reported by WakeLockType for the full lock.
            wakeLockType = 4;
        } catch (Exception e) {
            form.ErrorOccurred(this, "AquireFullWakeLock", 17053, e.toString());
        }
    }

    @SimpleFunction(
            description = "Ensures that the CPU is running and that the screen is on (but may be dimmed)."
    )
    public void AquireScreenDimWakeLock() {
        try {
            if (IsWakeLockActive()) {
                ReleaseWakeLock();
            }
            wakeLock = powerManager.newWakeLock(applyWakeLockFlags(PowerManager.SCREEN_DIM_WAKE_LOCK),
                    "URS::WakeLock");
            wakeLock.acquire();
            // Code 2 is reported by WakeLockType for the dim lock.
            wakeLockType = 2;
        } catch (Exception e) {
            form.ErrorOccurred(this, "AquireScreenDimWakeLock", 17047, e.toString());
        }
    }

    // Ensures that the CPU is running (the screen will be allowed to go off). This is the weakest option.
    public void requestPartialWakeLock() {
        try {
            // Checks the lock object rather than the type code, so any earlier lock is replaced,
            // whatever its kind.
            if (wakeLock != null) {
                ReleaseWakeLock();
            }
            // No flags are added: the partial lock keeps only the CPU running, and
            // applyWakeLockFlags would leave it unchanged anyway.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    "URS::WakeLock");
            wakeLock.acquire();
            wakeLockType = PowerManager.PARTIAL_WAKE_LOCK;
        } catch (Exception e) {
            form.ErrorOccurred(this, "AquirePartialWakeLock", 17048,
                    e.toString());
        }
    }

    // Release WakeLock
    @SimpleFunction(
            description = "Release WakeLock."
    )
    public void ReleaseWakeLock() {
        // The type is cleared and the service stopped even when no lock is held.
        wakeLockType = 0;
        stopForegroundService();

        if (wakeLock == null) {
            // With no lock it returns here, so the cached notification values are kept.
            return;
        }
        // Each lock here is acquired once without a timeout, so one release frees it.
        wakeLock.release();
        wakeLock = null;
        // Clears the notification cache, so starts must call fillNotification after their partial
        // lock request, not before.
        channelId = "";
        notificationId = 0;
        currentTitle = "";
        currentText = "";
        currentSmallIconPath = "";
        currentIcon = "";
        currentClassName = "";
        currentStartValue = "";
    }

    //  BatteryOptimization

    @SimpleFunction(
            description = "Show screen for controlling which apps can ignore battery optimizations"
    )
    public void OpenBatteryOptimizationSettings() {
        // The settings screen action exists only from Android 6; on older versions the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                // Started from the form, which is an Activity, so no NEW_TASK flag is needed.
                form.startActivity(intent);
            } catch (Exception e) {
                form.ErrorOccurred(this, "OpenBatteryOptimizationSettings", 17049, e.toString());
            }
        }
    }

    @SimpleProperty(
            description = "Returns whether the given application package name is on the device's power" +
            " whitelist."
    )
    public boolean IsIgnoringBatteryOptimizations() {
        // Below Android 6 there is no Doze whitelist, so it reports false, as it does after a
        // reported error.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            String packageName = form.getPackageName();
            return powerManager.isIgnoringBatteryOptimizations(packageName);
        } catch (Exception e) {
            form.ErrorOccurred(this, "IsIgnoringBatteryOptimizations", 17050, e.toString());
        }
        return false;
    }

    //  Wifi Lock

    @SimpleFunction(
            description = "Ensures that the WiFi keeps awake."
    )
    public void AquireWifiLock(){
        try {
            // Created once and reused, so repeated acquires work on the same lock object.
            if (wifiLock == null) {
                WifiManager wifiManager = (WifiManager)form.getSystemService(Context.WIFI_SERVICE);
                wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "UrsWifiLock");
            }

            // The isHeld check keeps a single hold on this reference-counted lock, so one
            // ReleaseWifiLock frees it after any number of acquires.
            if (! wifiLock.isHeld()) {
                wifiLock.acquire();
            }
        } catch (Exception e) {
            form.ErrorOccurred(this, "AquireWifiLock", 17051, e.toString());
        }
    }

    @SimpleFunction(
            description = "Releases the WiFi lock."
    )
    public void ReleaseWifiLock(){
        // Safe to call before any acquire; onDestroy depends on that.
        if (wifiLock == null) {
            return;
        }

        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    //  Enable Activity on LockScreen

    @SimpleFunction(
            description = "Shows window on LockScreen"
    )
    public void EnableShowOnLockScreen(){
        try {
            // On Android 8.1 and later the window helpers and the keyguard dismiss request are
            // used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                KeyguardManager keyguardManager = (KeyguardManager)form.getSystemService(Context.KEYGUARD_SERVICE);
                WindowFlags.showWhenLocked(form);
                WindowFlags.turnScreenOn(form);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    keyguardManager.requestDismissKeyguard(form, null);
                }
            }

            // These window flags are added on every version, after the newer calls, so older
            // devices also keep the screen on and show over the keyguard.
            form.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        } catch (Exception e) {
            form.ErrorOccurred(this, "EnableShowOnLockScreen", 17052, e.toString());
        }
    }

    //  internal util functions

    public final void fillNotification(String channelId, String title, String text, String smallIconPath,
                                  String smallIcon, String className, String startValue){
        // Every start that reaches this point passes through here, so the cached id is always the
        // fixed 13477 sent to the service.
        Log.d("KEEPAWAKE", "fillNotification, ChannelID: " + channelId + " ID: " + 13477 + " Title: " + title);
        this.channelId = channelId;
        this.notificationId = 13477;
        this.currentTitle = title;
        this.currentText = text;
        this.currentSmallIconPath = smallIconPath;
        // smallIcon is a drawable resource name; updateNotification resolves it into an id on each
        // post.
        this.currentIcon = smallIcon;
        this.currentClassName = className;
        this.currentStartValue = startValue;
    }

    public final void updateNotification(){
        Log.d("KEEPAWAKE", "updateNotification, ChannelID: " + channelId
                + " ID: " + notificationId + " Title: " + currentTitle + " Text: " + currentText
                    + " Icon: " + currentIcon + "/" + currentSmallIconPath);
        // Built again from the cache on each call, so one updated field still re-posts the full
        // notification.
        Notification notification = KeepAwakeUtil.createNotification(form, channelId,
                currentTitle, currentText, currentSmallIconPath,
                KeepAwakeUtil.getDrawableId(form, currentIcon), currentClassName, currentStartValue);
        // Posting with the id the service was given replaces its notification in place rather than
        // adding a second one.
        notificationManager.notify(notificationId, notification);
    }
}
