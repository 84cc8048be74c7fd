/*
 * Runs UrsService under Robolectric in two ways. First, it sends an intent that carries a
 * Notification that is already built, and checks which object and id end up in the foreground.
 * Second, it sends an intent with only plain text extras and makes startForeground throw, then
 * checks that the failure surfaces as a toast. The second test builds Screen1 first, after
 * registering a 600000 ms duration for the stream URL, because Robolectric's ShadowMediaPlayer
 * needs media info for a data source it is given.
 */
package de.pelneren.ursai2keepawake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cynetro.bodymindpower.wildstylez_Doze.Screen1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Job 19: UrsService started with a finished Notification, and its failure report. */
@RunWith(RobolectricTestRunner.class)
public class UrsServiceTest {
  @Test
  public void finishedNotificationIsShownInTheForegroundUnderItsNumber() {
    Context app = RuntimeEnvironment.getApplication();
    Notification notification = new Notification.Builder(app, "KEEPAWAKE")
        .setContentTitle("Radio").setSmallIcon(android.R.drawable.ic_media_play).build();
    Intent intent = new Intent(app, UrsService.class)
        .putExtra("FROM_NOTIFICATION", true)
        .putExtra("NOTIFICATION_ID", 13477)
        .putExtra("NumberID", 7)
        .putExtra("NOTIFICATION_OBJECT", notification);

    // create() runs first, then onStartCommand with flags 0 and start id 1; get() hands back the
    // service that the shadow recorded against.
    UrsService service = Robolectric.buildService(UrsService.class, intent).create().startCommand(0, 1).get();

    // The foreground id must be 7, the NumberID extra, not 13477 from NOTIFICATION_ID.
    assertEquals(7, shadowOf(service).getLastForegroundNotificationId());
    // assertSame demands the very object put into the intent, so a rebuilt or copied Notification
    // fails here.
    assertSame(notification, shadowOf(service).getLastForegroundNotification());
  }

  @Test
  public void aFailedStartIsReportedAsError17037() {
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://streaming.live365.com/YOUR_STATION_ID"),
        new ShadowMediaPlayer.MediaInfo(600000, 0));
    Robolectric.buildActivity(Screen1.class).setup();
    // This intent has no NOTIFICATION_OBJECT; it has only a title, a channel, and empty text, icon
    // path and class name.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrsService.class)
        .putExtra("Title", "Radio").putExtra("Text", "").putExtra("SmallIconPath", "")
        .putExtra("ClassName", "").putExtra("CHANNEL_ID", "KEEPAWAKE");
    ServiceController<UrsService> controller = Robolectric.buildService(UrsService.class, intent).create();
    // The throw is armed after create() and before startCommand, so that it is the start attempt
    // that meets it.
    shadowOf(controller.get()).setThrowInStartForeground(
        new ForegroundServiceStartNotAllowedException("app is in the background"));

    controller.startCommand(0, 1);
    // The toast is only expected once the work queued on the main looper has run.
    shadowOf(Looper.getMainLooper()).idle();

    // The expected text is the prefix followed by the exception's toString, which is the class
    // name, a colon and the message.
    assertTrue(ShadowToast.showedToast("Error 17037: In Service onStartCommand: "
        + "android.app.ForegroundServiceStartNotAllowedException: app is in the background"));
  }
}
