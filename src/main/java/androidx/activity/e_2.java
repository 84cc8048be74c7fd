package androidx.activity;

import android.app.Notification;
import android.content.Intent;

/** API 33 call for reading the notification that UrsService is started with. */
public final class e_2 {
  public static Object f(Intent intent) {
    return intent.getParcelableExtra("NOTIFICATION_OBJECT", Notification.class);
  }
}
