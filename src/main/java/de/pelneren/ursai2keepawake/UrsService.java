/*
 * Foreground service that, on each start command, builds or receives a notification and promotes
 * itself to the foreground with it. Failures are logged through ErrorLogger and reported to the
 * app's form through a static component instance.
 */
package de.pelneren.ursai2keepawake;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.google.appinventor.components.annotations.SimpleObject;

@SimpleObject
public class UrsService extends Service {

  @Override
  public int onStartCommand (Intent intent, int flags,int startId) {
    Log.d("KEEPAWAKE", "UrsService.onStartCommand");

    try {
      Notification notification;
      // Two paths: either build a notification from the string and int extras, or take a ready
      // Notification object from the intent.
      boolean from_notification = intent.getBooleanExtra("FROM_NOTIFICATION", false);
      // 13477 is used only when the intent carries no NOTIFICATION_ID extra.
      int id = intent.getIntExtra("NOTIFICATION_ID", 13477);
      if (!from_notification) {
        String channelId = intent.getStringExtra("CHANNEL_ID");
        String title = intent.getStringExtra("Title");
        String text = intent.getStringExtra("Text");
        String smallIconPath = intent.getStringExtra("SmallIconPath");
        int icon = intent.getIntExtra("Icon", 1);
        String click_classname = intent.getStringExtra("ClassName");
        String click_startvalue = intent.getStringExtra("StartValue");
        notification = KeepAwakeUtil.createNotification(this, channelId, title, text, smallIconPath, icon, click_classname, click_startvalue);
        Log.d("KEEPAWAKE", "Create simple notification, ID: " + id);
      } else {
        // On the object path, a NumberID extra replaces the ID read above.
        id = intent.getIntExtra("NumberID", id);
        Log.d("KEEPAWAKE", "Notification from object, ID: " + id);


        // API 33 and later use the type-checked getParcelableExtra overload; older versions use
        // the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          notification = intent.getParcelableExtra("NOTIFICATION_OBJECT", Notification.class);
        } else {
          notification = intent.getParcelableExtra("NOTIFICATION_OBJECT");
        }
      }
      // From API 29, startForeground takes a service type; this call declares media playback.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
      } else {
        startForeground(id, notification);
      }
    } catch (Exception e) {
      ErrorLogger.logError("In Service onStartCommand", e);
      UrsAI2KeepAwake instance = UrsAI2KeepAwake.thisInstance;
      // 17037 is passed as the error number to the form's ErrorOccurred event.
      instance.thisForm.ErrorOccurred(
        instance,
        "onStartCommand",
        17037,
        "In Service onStartCommand: " + e.toString());
    }

    // After the process is killed, the system does not recreate the service on its own.
    return Service.START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    Log.d("KEEPAWAKE", "UrsService: destroy");
    super.onDestroy();
  }

   @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
