/*
 * Static helpers for building a foreground-style notification. getDrawableId turns a text name
 * into a drawable resource id, using the drawableIds table, the app's own launcher icon or a fixed
 * fallback. createNotification assembles the Notification: an optional tap action that opens an
 * activity found by class name, and a small icon taken from a bitmap when one loads, otherwise
 * from a resource id. loadBitmap reads that bitmap from external storage or from the app's assets,
 * and assetExists tests whether an asset path can be opened. The only shared state is the static
 * drawableIds map read by getDrawableId.
 */
package de.pelneren.ursai2keepawake;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods and one static map, so callers never create an instance and no
 * per-object state exists.
 */
class KeepAwakeUtil
{
    /**
     * Resolves a name such as " android.R.drawable.ic_menu_add " to a resource id. It trims the
     * name, strips the prefix, and then looks up the rest, here "ic_menu_add", in drawableIds. A
     * null name throws NullPointerException at trim, because nothing checks for it.
     */
    public static int getDrawableId(Context context, String smallIconPath)
    {
        smallIconPath = smallIconPath.trim();
        if (smallIconPath.startsWith("android.R.drawable."))
        {
            // The prefix "android.R.drawable." is exactly 19 characters, so substring(19) keeps
            // only the bare drawable name.
            smallIconPath = smallIconPath.substring(19);
        }
        // This test runs after the prefix is stripped, so both "ic_launcher" and
        // "android.R.drawable.ic_launcher" return the icon declared for this application, not a
        // framework drawable.
        if ("ic_launcher".equals(smallIconPath))
        {
           return context.getApplicationInfo().icon;
        }
        // Lookup is exact and case-sensitive, so "IC_MENU_ADD" or a name missing from the table
        // gets android.R.drawable.title_bar instead. The method never returns null.
        Integer result = drawableIds.get(smallIconPath);
        if (result == null) result = android.R.drawable.title_bar;

        return result;
    }

    /**
     * Maps bare drawable names, which are the field names of android.R.drawable, to their resource
     * ids. It is filled once by a double-brace initializer, an anonymous HashMap subclass whose
     * instance block runs the put calls. The field is final but the map stays mutable, so entries
     * put at runtime change what getDrawableId returns.
     */
    public static final Map<String,Integer> drawableIds = new HashMap<String,Integer>()
    {
        {
            put("alert_dark_frame", android.R.drawable.alert_dark_frame);
            put("alert_light_frame", android.R.drawable.alert_light_frame);
            put("arrow_down_float", android.R.drawable.arrow_down_float);
            put("arrow_up_float", android.R.drawable.arrow_up_float);
            put("bottom_bar", android.R.drawable.bottom_bar);
            put("btn_default",android.R.drawable.btn_default);
            put("btn_default_small", android.R.drawable.btn_default_small);
            put("btn_dialog",android.R.drawable.btn_dialog);
            put("btn_dropdown", android.R.drawable.btn_dropdown);
            put("btn_minus",android.R.drawable.btn_minus);
            put("btn_plus",android.R.drawable.btn_plus);
            put("btn_radio",android.R.drawable.btn_radio);
            put("btn_star", android.R.drawable.btn_star);
            put("btn_star_big_off",android.R.drawable.btn_star_big_off);
            put("btn_star_big_on", android.R.drawable.btn_star_big_on);
            put("button_onoff_indicator_off",android.R.drawable.button_onoff_indicator_off);
            put("button_onoff_indicator_on", android.R.drawable.button_onoff_indicator_on);
            put("checkbox_off_background", android.R.drawable.checkbox_off_background);
            put("checkbox_on_background",android.R.drawable.checkbox_on_background);
            put("dark_header", android.R.drawable.dark_header);
            put("dialog_frame", android.R.drawable.dialog_frame);
            put("dialog_holo_dark_frame", android.R.drawable.dialog_holo_dark_frame);
            put("dialog_holo_light_frame", android.R.drawable.dialog_holo_light_frame);
            put("divider_horizontal_bright",android.R.drawable.divider_horizontal_bright);
            put("divider_horizontal_dark",android.R.drawable.divider_horizontal_dark);
            put("divider_horizontal_dim_dark",android.R.drawable.divider_horizontal_dim_dark);
            put("divider_horizontal_textfield",android.R.drawable.divider_horizontal_textfield);
            put("edit_text", android.R.drawable.edit_text);
            put("editbox_background",android.R.drawable.editbox_background);
            put("editbox_background_normal", android.R.drawable.editbox_background_normal);
            put("editbox_dropdown_dark_frame", android.R.drawable.editbox_dropdown_dark_frame);
            put("editbox_dropdown_light_frame",android.R.drawable.editbox_dropdown_light_frame);
            put("gallery_thumb", android.R.drawable.gallery_thumb);
            put("ic_btn_speak_now", android.R.drawable.ic_btn_speak_now);
            put("ic_delete",android.R.drawable.ic_delete);
            put("ic_dialog_alert", android.R.drawable.ic_dialog_alert);
            put("ic_dialog_dialer",android.R.drawable.ic_dialog_dialer);
            put("ic_dialog_email", android.R.drawable.ic_dialog_email);
            put("ic_dialog_info", android.R.drawable.ic_dialog_info);
            put("ic_dialog_map",android.R.drawable.ic_dialog_map);
            put("ic_input_add", android.R.drawable.ic_input_add);
            put("ic_input_delete",android.R.drawable.ic_input_delete);
            put("ic_input_get", android.R.drawable.ic_input_get);
            put("ic_lock_idle_alarm", android.R.drawable.ic_lock_idle_alarm);
            put("ic_lock_idle_charging", android.R.drawable.ic_lock_idle_charging);
            put("ic_lock_idle_lock", android.R.drawable.ic_lock_idle_lock);
            put("ic_lock_idle_low_battery", android.R.drawable.ic_lock_idle_low_battery);
            put("ic_lock_lock", android.R.drawable.ic_lock_lock);
            put("ic_lock_power_off", android.R.drawable.ic_lock_power_off);
            put("ic_lock_silent_mode", android.R.drawable.ic_lock_silent_mode);
            put("ic_lock_silent_mode_off", android.R.drawable.ic_lock_silent_mode_off);
            put("ic_media_ff", android.R.drawable.ic_media_ff);
            put("ic_media_next", android.R.drawable.ic_media_next);
            put("ic_media_pause", android.R.drawable.ic_media_pause);
            put("ic_media_play", android.R.drawable.ic_media_play);
            put("ic_media_previous",android.R.drawable.ic_media_previous);
            put("ic_media_rew", android.R.drawable.ic_media_rew);
            put("ic_menu_add",android.R.drawable.ic_menu_add);
            put("ic_menu_agenda", android.R.drawable.ic_menu_agenda);
            put("ic_menu_always_landscape_portrait",android.R.drawable.ic_menu_always_landscape_portrait);
            put("ic_menu_call", android.R.drawable.ic_menu_call);
            put("ic_menu_camera", android.R.drawable.ic_menu_camera);
            put("ic_menu_close_clear_cancel", android.R.drawable.ic_menu_close_clear_cancel);
            put("ic_menu_compass", android.R.drawable.ic_menu_compass);
            put("ic_menu_crop", android.R.drawable.ic_menu_crop);
            put("ic_menu_day", android.R.drawable.ic_menu_day);
            put("ic_menu_delete", android.R.drawable.ic_menu_delete);
            put("ic_menu_directions", android.R.drawable.ic_menu_directions);
            put("ic_menu_edit", android.R.drawable.ic_menu_edit);
            put("ic_menu_gallery", android.R.drawable.ic_menu_gallery);
            put("ic_menu_help", android.R.drawable.ic_menu_help);
            put("ic_menu_info_details", android.R.drawable.ic_menu_info_details);
            put("ic_menu_manage",android.R.drawable.ic_menu_manage);
            put("ic_menu_mapmode", android.R.drawable.ic_menu_mapmode);
            put("ic_menu_month",android.R.drawable.ic_menu_month);
            put("ic_menu_more", android.R.drawable.ic_menu_more);
            put("ic_menu_my_calendar", android.R.drawable.ic_menu_my_calendar);
            put("ic_menu_mylocation", android.R.drawable.ic_menu_mylocation);
            put("ic_menu_myplaces",android.R.drawable.ic_menu_myplaces);
            put("ic_menu_preferences", android.R.drawable.ic_menu_preferences);
            put("ic_menu_recent_history", android.R.drawable.ic_menu_recent_history);
            put("ic_menu_report_image", android.R.drawable.ic_menu_report_image);
            put("ic_menu_revert",android.R.drawable.ic_menu_revert);
            put("ic_menu_rotate", android.R.drawable.ic_menu_rotate);
            put("ic_menu_save",android.R.drawable.ic_menu_save);
            put("ic_menu_search", android.R.drawable.ic_menu_search);
            put("ic_menu_send", android.R.drawable.ic_menu_send);
            put("ic_menu_set_as", android.R.drawable.ic_menu_set_as);
            put("ic_menu_share",android.R.drawable.ic_menu_share);
            put("ic_menu_slideshow", android.R.drawable.ic_menu_slideshow);
            put("ic_menu_sort_alphabetically", android.R.drawable.ic_menu_sort_alphabetically);
            put("ic_menu_sort_by_size",android.R.drawable.ic_menu_sort_by_size);
            put("ic_menu_today", android.R.drawable.ic_menu_today);
            put("ic_menu_upload",android.R.drawable.ic_menu_upload);
            put("ic_menu_upload_you_tube", android.R.drawable.ic_menu_upload_you_tube);
            put("ic_menu_view",android.R.drawable.ic_menu_view);
            put("ic_menu_week", android.R.drawable.ic_menu_week);
            put("ic_menu_zoom",android.R.drawable.ic_menu_zoom);
            put("ic_notification_clear_all", android.R.drawable.ic_notification_clear_all);
            put("ic_notification_overlay",android.R.drawable.ic_notification_overlay);
            put("ic_partial_secure", android.R.drawable.ic_partial_secure);
            put("ic_popup_disk_full", android.R.drawable.ic_popup_disk_full);
            put("ic_popup_reminder",android.R.drawable.ic_popup_reminder);
            put("ic_popup_sync", android.R.drawable.ic_popup_sync);
            put("ic_search_category_default",android.R.drawable.ic_search_category_default);
            put("ic_secure", android.R.drawable.ic_secure);
            put("list_selector_background", android.R.drawable.list_selector_background);
            put("menu_frame", android.R.drawable.menu_frame);
            put("menu_full_frame", android.R.drawable.menu_full_frame);
            put("menuitem_background", android.R.drawable.menuitem_background);
            put("picture_frame", android.R.drawable.picture_frame);
            put("presence_audio_away", android.R.drawable.presence_audio_away);
            put("presence_audio_busy", android.R.drawable.presence_audio_busy);
            put("presence_audio_online", android.R.drawable.presence_audio_online);
            put("presence_away", android.R.drawable.presence_away);
            put("presence_busy", android.R.drawable.presence_busy);
            put("presence_invisible", android.R.drawable.presence_invisible);
            put("presence_offline",android.R.drawable.presence_offline);
            put("presence_online", android.R.drawable.presence_online);
            put("presence_video_away",android.R.drawable.presence_video_away);
            put("presence_video_busy", android.R.drawable.presence_video_busy);
            put("presence_video_online",android.R.drawable.presence_video_online);
            put("progress_horizontal", android.R.drawable.progress_horizontal);
            put("progress_indeterminate_horizontal",android.R.drawable.progress_indeterminate_horizontal);
            put("radiobutton_off_background", android.R.drawable.radiobutton_off_background);
            put("radiobutton_on_background",android.R.drawable.radiobutton_on_background);
            put("screen_background_dark", android.R.drawable.screen_background_dark);
            put("screen_background_dark_transparent",android.R.drawable.screen_background_dark_transparent);
            put("screen_background_light", android.R.drawable.screen_background_light);
            put("screen_background_light_transparent",android.R.drawable.screen_background_light_transparent);
            put("spinner_background", android.R.drawable.spinner_background);
            put("spinner_dropdown_background",android.R.drawable.spinner_dropdown_background);
            put("star_big_off", android.R.drawable.star_big_off);
            put("star_big_on", android.R.drawable.star_big_on);
            put("star_off", android.R.drawable.star_off);
            put("star_on",android.R.drawable.star_on);
            put("stat_notify_call_mute", android.R.drawable.stat_notify_call_mute);
            put("stat_notify_chat",android.R.drawable.stat_notify_chat);
            put("stat_notify_error", android.R.drawable.stat_notify_error);
            put("stat_notify_missed_call", android.R.drawable.stat_notify_missed_call);
            put("stat_notify_more",android.R.drawable.stat_notify_more);
            put("stat_notify_sdcard", android.R.drawable.stat_notify_sdcard);
            put("stat_notify_sdcard_prepare", android.R.drawable.stat_notify_sdcard_prepare);
            put("stat_notify_sdcard_usb", android.R.drawable.stat_notify_sdcard_usb);
            put("stat_notify_sync",android.R.drawable.stat_notify_sync);
            put("stat_notify_sync_noanim", android.R.drawable.stat_notify_sync_noanim);
            put("stat_notify_voicemail",android.R.drawable.stat_notify_voicemail);
            put("stat_sys_data_bluetooth",android.R.drawable.stat_sys_data_bluetooth);
            put("stat_sys_download",android.R.drawable.stat_sys_download);
            put("stat_sys_download_done", android.R.drawable.stat_sys_download_done);
            put("stat_sys_headset", android.R.drawable.stat_sys_headset);
            put("stat_sys_phone_call",android.R.drawable.stat_sys_phone_call);
            put("stat_sys_phone_call_forward", android.R.drawable.stat_sys_phone_call_forward);
            put("stat_sys_phone_call_on_hold", android.R.drawable.stat_sys_phone_call_on_hold);
            put("stat_sys_speakerphone",android.R.drawable.stat_sys_speakerphone);
            put("stat_sys_upload", android.R.drawable.stat_sys_upload);
            put("stat_sys_upload_done", android.R.drawable.stat_sys_upload_done);
            put("stat_sys_vp_phone_call",android.R.drawable.stat_sys_vp_phone_call);
            put("stat_sys_vp_phone_call_on_hold", android.R.drawable.stat_sys_vp_phone_call_on_hold);
            put("stat_sys_warning",android.R.drawable.stat_sys_warning);
            put("status_bar_item_app_background", android.R.drawable.status_bar_item_app_background);
            put("status_bar_item_background",android.R.drawable.status_bar_item_background);
            put("sym_action_call", android.R.drawable.sym_action_call);
            put("sym_action_chat", android.R.drawable.sym_action_chat);
            put("sym_action_email",android.R.drawable.sym_action_email);
            put("sym_call_incoming", android.R.drawable.sym_call_incoming);
            put("sym_call_missed",android.R.drawable.sym_call_missed);
            put("sym_call_outgoing", android.R.drawable.sym_call_outgoing);
            put("sym_contact_card", android.R.drawable.sym_contact_card);
            put("sym_def_app_icon",android.R.drawable.sym_def_app_icon);
            put("title_bar", android.R.drawable.title_bar);
            put("title_bar_tall",android.R.drawable.title_bar_tall);
            put("toast_frame", android.R.drawable.toast_frame);
            put("zoom_plate",android.R.drawable.zoom_plate);
        }
    };

    /**
     * Builds the notification without posting it. className chooses the activity opened on tap,
     * and APP_INVENTOR_START is handed to that activity as an extra. A non-empty smallIconUrl is
     * tried before smallIconId. Null className or smallIconUrl throws NullPointerException at
     * isEmpty.
     */
    public static Notification createNotification(Context context, String channelid, String title, String content, String smallIconUrl, int smallIconId, String className, String APP_INVENTOR_START)
    {
        Log.d("KEEPAWAKE","Util:createNotification, smallIconPath: "+smallIconUrl+ " notificationIcon: "+smallIconId);
        PendingIntent appIntent = null;
        Intent activityIntent = null;

        // An empty className skips the whole intent setup, so the notification opens nothing when
        // tapped.
        if (!className.isEmpty())
        {
            try
            {
                Log.d("KEEPAWAKE","Util, className: " + className);
                // Class.forName needs a fully qualified name, for example a package-qualified
                // activity class. Every exception is caught, so a wrong name only writes a debug
                // log entry.
                Class<?> activityClass = Class.forName(className);
                activityIntent = new Intent(context, activityClass);
            }
            catch (Exception e)
            {
                Log.d("KEEPAWAKE", "KeepAwake: Klasse nicht gefunden:" + className);
            }
            // A class that cannot be found leaves activityIntent null, and the notification gets no
            // tap action, as with an empty className.
            if (activityIntent != null)
            {
                // SINGLE_TOP reuses the activity if it is already on top of its task, delivering
                // the intent to it instead of creating another instance. REORDER_TO_FRONT moves an
                // existing instance of that activity to the front of its task.
                activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The activity reads the value under the key "APP_INVENTOR_START". It arrives as a
                // String, and it is carried even when the value is empty.
                activityIntent.putExtra("APP_INVENTOR_START", APP_INVENTOR_START);
                // FLAG_IMMUTABLE exists only from API 23, so the flag set is chosen by platform
                // version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    // Request code 0 and the same target class make later calls match the same
                    // PendingIntent. FLAG_UPDATE_CURRENT then replaces its extras with the newest
                    // APP_INVENTOR_START value. FLAG_IMMUTABLE stops the receiver from altering
                    // the intent.
                    appIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
                else
                {
                    // With flags 0 on older platforms, a matching PendingIntent that already
                    // exists is returned as it is.
                    appIntent = PendingIntent.getActivity(context, 0, activityIntent, 0);
                }
            }
        }

        // The two-argument Builder constructor ties the notification to the notification channel
        // whose id is channelid.
        Notification.Builder notificationBuilder = new Notification.Builder(context, channelid);

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(content);
        // Hides the timestamp that the notification would otherwise show.
        notificationBuilder.setShowWhen(false);
        Icon icon = null;
        // A non-empty smallIconUrl takes precedence. smallIconId is used when the URL is empty or
        // its image cannot be loaded, because icon stays null in those cases.
        if (!smallIconUrl.isEmpty()) {
            // loadBitmap returns null when the file or asset is missing or cannot be decoded,
            // which keeps icon null.
            Bitmap bitmap = loadBitmap(context, smallIconUrl);
            // The bitmap is wrapped in an Icon so it can be passed to the Icon overload of
            // setSmallIcon instead of a resource id.
            if (bitmap != null) icon = Icon.createWithBitmap(bitmap);
        }
        if (icon == null)
        {
            Log.d("KEEPAWAKE","CreateNotification: from symbol");
            // smallIconId is used as given. A value from getDrawableId is always a real id, and
            // any other caller must supply one that exists.
            notificationBuilder.setSmallIcon(smallIconId);
        }
        else
        {
            Log.d("KEEPAWAKE","CerateNotification: from icon");
            notificationBuilder.setSmallIcon(icon);
        }
        // appIntent is null here when className was empty or names no class.
        notificationBuilder.setContentIntent(appIntent);

        // build() produces the final Notification from every setting applied above. The builder is
        // not used after this.
        return notificationBuilder.build();
    }

    /**
     * Reports whether the trimmed path names a file inside the app's assets. For example "
     * icon.png " is checked as "icon.png". Null, empty or blank input returns false without
     * touching the AssetManager.
     */
    public static boolean assetExists(Context context, String url)
    {
        if (url == null) return false;
        url = url.trim();
        if (url.isEmpty()) return false;
        final AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try
        {
            // Opening the asset is the existence test itself. AssetManager.open throws IOException
            // for a path that is not packaged, which the catch turns into false.
            inputStream = assetManager.open(url);
	        if (inputStream == null) return false;
            Log.d("KEEPAWAKE", "Asset file exists: " + url);
        }
        catch(IOException ioe)
        {
            Log.d("KEEPAWAKE", "Asset not existing: " + url);
            return false;
        }
        finally
        {
            // The finally block runs on every path, including both early returns, so a stream that
            // opened is always closed. A failure while closing is ignored, because the answer is
            // already known by then.
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {}
            }
        }
        // Reached only when open succeeded and returned a stream.
        return true;
    }

    /**
     * Loads a bitmap from one of two sources. A url containing "/sdcard/" is read as a file under
     * external storage, and any other url is read as an asset path relative to the assets root.
     * The url is used without trimming, and the method returns null on any failure.
     */
    public static Bitmap loadBitmap(Context context, String url)
    {
        Bitmap bitmap = null;
        // The test is a plain substring match, so "/sdcard/" anywhere in the string selects the
        // file branch, not only at the start.
        if (url.contains("/sdcard/"))
        {
            Log.d("KEEPAWAKE","getBitmap from file");
            // bitmap from SD Card
            url = url.replace("/sdcard/", Environment.getExternalStorageDirectory() + "/");
            File file = new File(url);
            // decodeFile returns null if the file is missing, unreadable or not a decodable image.
            // It does not throw for these cases, so the file branch needs no try.
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        else
        {
            Log.d("KEEPAWAKE","getBitmap from asset");
            // try to open asset
            AssetManager assets = context.getAssets();
            InputStream inputStream = null;
            try
            {
                // Throws IOException for an asset path that is not packaged, and the catch below
                // handles it.
                inputStream = assets.open(url);
                // decodeStream returns null when the asset exists but is not an image format
                // BitmapFactory can decode.
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            catch (IOException e)
            {
                // The failure goes to ErrorLogger under the tag "getBitmap", and bitmap stays
                // null.
                ErrorLogger.logError("getBitmap", e);
            }
            finally
            {
                // The stream is closed whether or not decoding succeeded. A close failure is
                // swallowed, because the bitmap has already been read.
                try { if (inputStream != null) inputStream.close(); } catch (IOException e) {}
            }
        }
        // A null result tells createNotification to fall back to the resource id as the small
        // icon.
        return bitmap;
    }
}
