/*
 * Robolectric tests that drive the keep-awake component on a live Screen1 only through the blocks
 * runtime, as app code would: set and get go through property setters and getters by symbol, and
 * call invokes a method with every argument typed any. Each test starts a fresh Screen1 with the
 * stream registered and resets the static serviceRunning flag. Because Robolectric never runs a
 * started service on its own, runStartedService pops the start intent, builds UrsService from it
 * and runs onStartCommand to get the foreground notification. heldLock checks the latest wake
 * lock's tag, held state and flags, and num unwraps integer results.
 */
package de.pelneren.ursai2keepawake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.WindowManager;

import com.cynetro.bodymindpower.wildstylez_Doze.Screen1;
import com.cynetro.bodymindpower.wildstylez_Doze.Screen2;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import de.pelneren.ursai2notification.UrsAI2NotificationChannel;
import de.pelneren.ursai2notification.UrsIntent;
import de.pelneren.ursai2notification.UrsNotification;

import gnu.lists.LList;
import gnu.mapping.ProcedureN;
import gnu.math.IntNum;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 11-18: UrsAI2KeepAwake1 on Screen1, driven through the blocks runtime. */
@RunWith(RobolectricTestRunner.class)
public class UrsAI2KeepAwakeTest {
  static final String KEEP = "UrsAI2KeepAwake1";

  Application app;
  ActivityController<Screen1> controller;
  Screen1 screen;

  @Before
  public void openScreen1() {
    // Left true by an earlier test, the flag would change how this test's acquire and release
    // behave, because a new app does not reset it.
    UrsAI2KeepAwake.serviceRunning = false; // static, so it outlives the previous test's app
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://streaming.live365.com/YOUR_STATION_ID"),
        new ShadowMediaPlayer.MediaInfo(600000, 0));
    app = RuntimeEnvironment.getApplication();
    controller = Robolectric.buildActivity(Screen1.class).setup();
    screen = controller.get();
    idle();
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static Object sym(String name) {
    return misc.string$To$Symbol(name);
  }

  void set(String property, Object value, String type) throws Throwable {
    // Points the runtime at the current form, so the component symbol is looked up in this test's
    // Screen1; it runs before every runtime call because each test builds a new form.
    runtime.setThisForm();
    // The value is coerced to the named type, text or boolean here, before the property is set, as
    // the blocks would do.
    runtime.setAndCoerceProperty$Ex(sym(KEEP), sym(property), value, sym(type));
    idle();
  }

  Object get(String property) throws Throwable {
    runtime.setThisForm();
    // Results come back as runtime values; booleans compare equal to Boolean, while numbers are
    // IntNum and need num.
    return runtime.get$Mnproperty.apply2(sym(KEEP), sym(property));
  }

  void call(String method, Object... args) throws Throwable {
    Object[] types = new Object[args.length];
    // Every argument is typed any, so the runtime passes components through without coercion.
    for (int i = 0; i < args.length; i++) {
      types[i] = sym("any");
    }
    runtime.setThisForm();
    // Arguments and their types go in as two parallel runtime lists, each built from index 0.
    runtime.callComponentMethod(sym(KEEP), sym(method), LList.makeList(args, 0), LList.makeList(types, 0));
    idle();
  }

  NotificationManager notifications() {
    return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /** Runs the service the last acquire asked for, as Android would; returns its notification. */
  Notification runStartedService() {
    Intent intent = shadowOf(app).getNextStartedService();
    assertEquals(UrsService.class.getName(), intent.getComponent().getClassName());
    UrsService service = Robolectric.buildService(UrsService.class, intent).create().startCommand(0, 1).get();
    idle();
    // The service always shows its notification under id 13477; the current-notification test
    // reads the shown notification back by that same id.
    assertEquals(13477, shadowOf(service).getLastForegroundNotificationId());
    return shadowOf(service).getLastForegroundNotification();
  }

  static PowerManager.WakeLock heldLock(int flags) {
    PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
    assertTrue(lock.isHeld());
    assertEquals("URS::WakeLock", shadowOf(lock).getTag());
    // The exact flags are compared, so any extra flag, such as ON_AFTER_RELEASE on a lock that
    // should not have it, fails the check.
    assertEquals(flags, (int) ReflectionHelpers.<Integer>getField(lock, "mFlags"));
    return lock;
  }

  static int num(Object yail) {
    // Throws ClassCastException if the runtime returns anything other than an IntNum.
    return ((IntNum) yail).intValue();
  }

  @Test
  public void partialWakeLockRunsServiceWithItsNotificationUntilReleased() throws Throwable {
    set("ChannelName", "Radio", "text");
    set("ChannelDescription", "Keeps the stream alive", "text");
    set("ChannelImportance", "high", "text");
    set("NotificationTitle", "COOLVIBES", "text");
    set("NotificationText", "Playing", "text");
    set("NotificationIcon", "ic_media_play", "text");
    set("ScreenToOpen", "Screen2", "text");
    set("Startvalue", "merch", "text");
    // The properties are set first, so the channel and notification made when the lock is acquired
    // carry these values.
    call("AquirePartialWakeLock");

    PowerManager.WakeLock lock = heldLock(PowerManager.PARTIAL_WAKE_LOCK);
    NotificationChannel channel = notifications().getNotificationChannel("KEEPAWAKE");
    assertEquals("Radio", channel.getName().toString());
    assertEquals("Keeps the stream alive", channel.getDescription());
    assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    Notification shown = runStartedService();
    assertEquals("KEEPAWAKE", shown.getChannelId());
    assertEquals("COOLVIBES", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Playing", shown.extras.getString(Notification.EXTRA_TEXT));
    assertEquals(android.R.drawable.ic_media_play, shown.getSmallIcon().getResId());
    // getSavedIntent returns the intent wrapped by the tap PendingIntent: ScreenToOpen Screen2
    // becomes its component and Startvalue becomes the APP_INVENTOR_START extra.
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(Screen2.class.getName(), tap.getComponent().getClassName());
    assertEquals("merch", tap.getStringExtra("APP_INVENTOR_START"));
    assertEquals(Boolean.TRUE, get("IsWakeLockActive"));
    // WakeLockType is 1 while a partial lock is held and 0 after release; the screen locks below
    // report 3, 2 and 4.
    assertEquals(1, num(get("WakeLockType")));

    call("ReleaseWakeLock");
    assertFalse(lock.isHeld());
    assertEquals(UrsService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    assertEquals(Boolean.FALSE, get("IsWakeLockActive"));
    assertEquals(0, num(get("WakeLockType")));
  }

  @Test
  public void assetIconBecomesTheNotificationIcon() throws Throwable {
    set("NotificationIconAsset", "play.png", "text");
    call("AquirePartialWakeLock");

    Notification shown = runStartedService();
    // TYPE_BITMAP shows that the asset image was used as the icon instead of a resource id.
    assertEquals(Icon.TYPE_BITMAP, shown.getSmallIcon().getType());
  }

  @Test
  public void unknownScreenClassOrMissingIconAssetStillGiveTheNotification() throws Throwable {
    set("NotificationIcon", "ic_media_play", "text");
    set("ScreenToOpen", "com.example.Missing", "text");
    call("AquirePartialWakeLock");
    // An unknown class in ScreenToOpen leaves the notification without a content intent rather
    // than failing to show it.
    assertNull(runStartedService().contentIntent);

    // Releasing first makes the next acquire start the service again, so runStartedService finds a
    // fresh start intent.
    call("ReleaseWakeLock");
    set("ScreenToOpen", "", "text");
    set("NotificationIconAsset", "missing.png", "text");
    call("AquirePartialWakeLock");
    // A missing icon asset falls back to the NotificationIcon resource set at the start of the
    // test; properties keep their values across acquires.
    assertEquals(android.R.drawable.ic_media_play, runStartedService().getSmallIcon().getResId());
  }

  @Test
  public void screenWakeLocksTakeTheReleaseAndWakeupFlags() throws Throwable {
    set("OnAfterRelease", true, "boolean");
    set("AcquireCausesWakeup", true, "boolean");
    // Both optional flags are ORed onto each screen lock's level; for example SCREEN_DIM_WAKE_LOCK
    // | ON_AFTER_RELEASE | ACQUIRE_CAUSES_WAKEUP.
    int extra = PowerManager.ON_AFTER_RELEASE | PowerManager.ACQUIRE_CAUSES_WAKEUP;
    String[] methods = {"AquireScreenBrightWakeLock", "AquireScreenDimWakeLock", "AquireFullWakeLock"};
    int[] levels = {PowerManager.SCREEN_BRIGHT_WAKE_LOCK, PowerManager.SCREEN_DIM_WAKE_LOCK,
        PowerManager.FULL_WAKE_LOCK};
    // Parallel to methods and levels: the WakeLockType each acquire method reports.
    int[] types = {3, 2, 4};
    PowerManager.WakeLock previous = null;
    for (int i = 0; i < methods.length; i++) {
      call(methods[i]);
      PowerManager.WakeLock lock = heldLock(levels[i] | extra);
      assertEquals(types[i], num(get("WakeLockType")));
      if (previous != null) {
        // Each acquire releases the lock held before it, so at most one of them is held at a time.
        assertFalse(previous.isHeld());
      }
      previous = lock;
    }

    call("AquirePartialWakeLock");
    // Exact flags here mean the partial lock gets neither OnAfterRelease nor AcquireCausesWakeup,
    // even though both are still set.
    heldLock(PowerManager.PARTIAL_WAKE_LOCK);
    assertFalse(previous.isHeld());
  }

  @Test
  public void currentNotificationChangesReplaceTheShownNotificationOnlyWhileRunning() throws Throwable {
    set("CurrentNotificationTitle", "Too early", "text");
    set("CurrentNotificationIcon", "play.png", "text");
    // Before any acquire, setting the current-notification properties posts no notification at
    // all.
    assertEquals(0, shadowOf(notifications()).size());

    call("AquirePartialWakeLock");
    runStartedService();
    set("CurrentNotificationTitle", "Now playing", "text");
    set("CurrentNotificationText", "Track 2", "text");
    set("CurrentNotificationIcon", "play.png", "text");
    // Setting the properties while the service runs replaces the notification shown under the
    // service's id.
    Notification shown = shadowOf(notifications()).getNotification(13477);
    assertEquals("Now playing", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Track 2", shown.extras.getString(Notification.EXTRA_TEXT));
    assertEquals(Icon.TYPE_BITMAP, shown.getSmallIcon().getType());

    set("CurrentNotificationIcon", "ic_media_pause", "text");
    shown = shadowOf(notifications()).getNotification(13477);
    assertEquals(android.R.drawable.ic_media_pause, shown.getSmallIcon().getResId());
    // Still exactly one notification, so each change replaced the shown notification instead of
    // adding another.
    assertEquals(1, shadowOf(notifications()).size());
  }

  /** The notification extension's components, created and set up as the app's blocks do. */
  UrsNotification notification(String title) throws Throwable {
    // Registered in the form environment under UrsNotification1, so the runtime setters below can
    // find it by symbol.
    UrsNotification n = new UrsNotification(screen);
    screen.addToFormEnvironment(misc.string$To$Symbol("UrsNotification1"), n);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(sym("UrsNotification1"), sym("Title"), title, sym("text"));
    runtime.setAndCoerceProperty$Ex(sym("UrsNotification1"), sym("SmallSystemIcon"), "ic_media_play", sym("text"));
    return n;
  }

  UrsAI2NotificationChannel channel(String id) {
    UrsAI2NotificationChannel channel = new UrsAI2NotificationChannel(screen);
    // Only the id is set; the channel itself is created separately in NotificationManager.
    channel.channelID = id;
    return channel;
  }

  @Test
  public void notificationExtensionComponentsGiveTheServiceItsNotification() throws Throwable {
    // Creates the channel with id radio that the channel components below refer to.
    notifications().createNotificationChannel(
        new NotificationChannel("radio", "Radio", NotificationManager.IMPORTANCE_DEFAULT));
    UrsIntent tap = new UrsIntent(screen);
    set("NotificationTitle", "From properties", "text");

    call("AquirePartialWakeLockFromNotification", notification("From notification"), tap);
    Notification shown = runStartedService();
    // The notification component's own title wins over the NotificationTitle property, while the
    // channel stays the default KEEPAWAKE.
    assertEquals("From notification", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("KEEPAWAKE", shown.getChannelId());

    call("AquirePartialWakeLockFromChannel", channel("radio"));
    shown = runStartedService();
    // With only a channel given, the title comes from the properties and the channel from the
    // component.
    assertEquals("From properties", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("radio", shown.getChannelId());

    // The extended form takes channel, notification and intent together, and both the title and
    // the channel come from the components.
    call("AquirePartialWakeLockEX", channel("radio"), notification("Extended"), tap);
    shown = runStartedService();
    assertEquals("Extended", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("radio", shown.getChannelId());
    heldLock(PowerManager.PARTIAL_WAKE_LOCK);
  }

  @Test
  public void componentsOfTheWrongKindAreReportedAndStartNothing() throws Throwable {
    UrsIntent tap = new UrsIntent(screen);
    UrsNotification n = notification("Wrong");
    call("AquirePartialWakeLockFromChannel", n);
    // Each wrong argument is reported as a toast naming the parameter: 17031 for the channel,
    // 17032 for the notification, 17033 for the intent.
    assertEquals("Error 17031: Invalid value at UrsChannelObject", ShadowToast.getTextOfLatestToast());
    // The intent component in the notification slot is rejected before the intent slot is checked.
    call("AquirePartialWakeLockFromNotification", tap, tap);
    assertEquals("Error 17032: Invalid value at UrsNotificationObject", ShadowToast.getTextOfLatestToast());
    // Channel and notification are valid here, so only the notification passed as the intent is
    // rejected.
    call("AquirePartialWakeLockEX", channel("radio"), n, n);
    assertEquals("Error 17033: Invalid value at UrsIntentObject", ShadowToast.getTextOfLatestToast());
    // None of the three rejected calls started the service.
    assertNull(shadowOf(app).getNextStartedService());
  }

  @Test
  public void wifiLockIsAcquiredOnceAndReleased() throws Throwable {
    WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    call("AquireWifiLock");
    // The second acquire adds no second lock, so a single release brings the count back to 0.
    call("AquireWifiLock");
    assertEquals(1, shadowOf(wifi).getActiveLockCount());
    call("ReleaseWifiLock");
    assertEquals(0, shadowOf(wifi).getActiveLockCount());
  }

  @Test
  public void batteryOptimizationSettingsOpenAndExemptionIsRead() throws Throwable {
    call("OpenBatteryOptimizationSettings");
    assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
        shadowOf(screen).getNextStartedActivity().getAction());
    // Reads false until the package is marked as exempt on the shadow PowerManager.
    assertEquals(Boolean.FALSE, get("IsIgnoringBatteryOptimizations"));
    PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
    shadowOf(power).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    assertEquals(Boolean.TRUE, get("IsIgnoringBatteryOptimizations"));
  }

  @Test
  public void showOnLockScreenSetsTheWindowUp() throws Throwable {
    // The keyguard is locked first, so the call runs against a locked device.
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
    call("EnableShowOnLockScreen");
    int flags = screen.getWindow().getAttributes().flags;
    int wanted = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
    // Masks to the four wanted flags, since other window flags may also be set.
    assertEquals(wanted, flags & wanted);
    assertTrue(shadowOf(screen).getShowWhenLocked());
    assertTrue(shadowOf(screen).getTurnScreenOn());
    // No toast means the call reported no error.
    assertNull(ShadowToast.getLatestToast());
  }

  @Test
  public void resumeFiresOnResumeAndDestroyStopsServiceAndLocks() throws Throwable {
    List<Object> fired = new ArrayList<>();
    // The handler is stored under the component name, $ and the event name;
    // registerEventForDelegation then makes the form send the component's onResume to it.
    screen.addToFormEnvironment(misc.string$To$Symbol(KEEP + "$onResume"), new ProcedureN() {
      @Override
      public Object applyN(Object[] args) {
        fired.add("onResume");
        return null;
      }
    });
    EventDispatcher.registerEventForDelegation(screen, KEEP, "onResume");
    // A pause and resume must fire the event exactly once.
    controller.pause().resume();
    idle();
    assertEquals(1, fired.size());

    call("AquirePartialWakeLock");
    call("AquireWifiLock");
    PowerManager.WakeLock lock = heldLock(PowerManager.PARTIAL_WAKE_LOCK);
    // Destroying the screen must release the wake lock, stop the service and drop the Wi-Fi lock
    // without any release call.
    controller.destroy();
    idle();
    assertFalse(lock.isHeld());
    assertEquals(UrsService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    assertEquals(0, shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getActiveLockCount());
  }
}
