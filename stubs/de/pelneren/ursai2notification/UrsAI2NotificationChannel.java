// Stand-in for the UrsAI2Notification extension's UrsAI2NotificationChannel component, which names
// a notification channel and builds notifications from the extension's other components. Only the
// members the keep-awake extension uses.
package de.pelneren.ursai2notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import java.io.IOException;
import java.io.InputStream;

public class UrsAI2NotificationChannel extends AndroidNonvisibleComponent {
  /** The id of the channel this component stands for. */
  public String channelID = "";

  public UrsAI2NotificationChannel(ComponentContainer container) {
    super(container.$form());
  }

  /**
   * Builds a notification on channel channelId with n's Title and Text and a small icon: n's
   * SmallSystemIcon (an android.R.drawable name) if set, else n's SmallIconImage (an asset) if
   * set, else the app's icon. The channel is created with the given importance (and its id as
   * name) when it does not exist yet. The context is n's form. The intent, the boolean and the two
   * ints are accepted but not used. Throws for an unknown drawable name or an unreadable asset.
   */
  public static Notification buildNotificationFromComponents(UrsNotification n, UrsIntent i,
      String channelId, int importance, boolean unusedFlag, int unusedInt1, int unusedInt2,
      boolean unusedFlag2) throws Exception {
    Context context = n.context();
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    if (manager.getNotificationChannel(channelId) == null) {
      manager.createNotificationChannel(new NotificationChannel(channelId, channelId, importance));
    }
    Notification.Builder builder = new Notification.Builder(context, channelId)
        .setContentTitle(n.Title())
        .setContentText(n.Text());
    String systemIcon = n.SmallSystemIcon().trim();
    String iconImage = n.SmallIconImage().trim();
    if (!systemIcon.isEmpty()) {
      builder.setSmallIcon(systemDrawable(systemIcon));
    } else if (!iconImage.isEmpty()) {
      builder.setSmallIcon(Icon.createWithBitmap(assetBitmap(context, iconImage)));
    } else {
      int appIcon = context.getApplicationInfo().icon;
      builder.setSmallIcon(appIcon != 0 ? appIcon : android.R.drawable.sym_def_app_icon);
    }
    return builder.build();
  }

  // The id of android.R.drawable.<name>; the prefix "android.R.drawable." may be given.
  private static int systemDrawable(String name) {
    String bare = name.startsWith("android.R.drawable.")
        ? name.substring("android.R.drawable.".length()) : name;
    try {
      return android.R.drawable.class.getField(bare).getInt(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No system drawable named " + name, e);
    }
  }

  private static Bitmap assetBitmap(Context context, String path) throws IOException {
    try (InputStream in = context.getAssets().open(path)) {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      if (bitmap == null) {
        throw new IOException("Asset is not an image: " + path);
      }
      return bitmap;
    }
  }
}
