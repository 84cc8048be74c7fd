package androidx.core.view.accessibility;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** API 29 call for starting a foreground service with the type that the manifest declares. */
public final class d {
  public static void t(Service service, int id, Notification notification) {
    service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
  }
}
