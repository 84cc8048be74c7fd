/*
 * Robolectric tests that drive Screen1 the way a user does: each test starts a freshly set-up
 * activity with the stream registered as playable media, clicks the real views, then runs the main
 * looper so posted work and dialogs settle before asserting. The helpers share that flow: pick
 * opens the menu button's dropdown and clicks an entry by its position in MENU, nextStarted pops
 * the next started activity, and player reaches the player component's MediaPlayer by reflection.
 * The tests cover the start state, the menu and its dialogs, the play toggle, the link buttons,
 * keep-awake behaviour on leaving, and error reporting.
 */
package com.cynetro.bodymindpower.wildstylez_Doze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.Adapter;
import android.widget.TextView;

import de.pelneren.ursai2keepawake.UrsService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  static final String STREAM = "https://streaming.live365.com/YOUR_STATION_ID";
  /**
   * The order must match the spinner's entries exactly, because pick uses an entry's index here as
   * the dropdown position to click.
   */
  static final List<String> MENU = Arrays.asList("Close Menu", "Home", "Merch", "Djs",
      "About this application", "Reset", "Discord", "Stop this application");

  ActivityController<Screen1> controller;
  Screen1 screen;

  @Before
  public void launch() {
    // MediaInfo(600000, 0) gives a duration of 600000 ms and a preparation delay of 0, so
    // preparing the stream completes at once and the start test can see PREPARED.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new ShadowMediaPlayer.MediaInfo(600000, 0));
    // setup() takes the activity through create, start and resume and makes it visible, so
    // Initialize has run before any test body starts.
    controller = Robolectric.buildActivity(Screen1.class).setup();
    screen = controller.get();
    // Runs the work that setup posted to the main looper, so the state checked by each test is
    // settled.
    idle();
  }

  static void idle() {
    // Runs every task now queued on the main looper; clicks and lifecycle steps post work there,
    // so each action is followed by idle before its effects are checked.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Opens the menu with its button and picks the entry. */
  void pick(String entry) {
    screen.BtMenu.getView().performClick();
    idle();
    // clickOnItem takes a position, so the entry's index in MENU is used; for example Reset is
    // index 5 and Discord index 6.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(MENU.indexOf(entry));
    idle();
  }

  String nextStarted() {
    Intent intent = shadowOf(screen).getNextStartedActivity();
    // getNextStartedActivity consumes the intent it returns, so each call sees only activities
    // started since the last one; null means nothing was started.
    return intent == null ? null : intent.getComponent().getClassName();
  }

  MediaPlayer player() {
    // Reads the field named player from Player1 by reflection, so renaming that field breaks these
    // tests.
    return ReflectionHelpers.getField(screen.Player1, "player");
  }

  /** Job 1: the start shows the designer properties and runs Initialize. */
  @Test
  public void startShowsMenuStreamLightAndTitleBar() {
    Adapter menu = ((android.widget.Spinner) screen.Spinner1.getView()).getAdapter();
    // The size and the position-by-position check together fix both the count and the order of the
    // entries.
    assertEquals(MENU.size(), menu.getCount());
    for (int i = 0; i < MENU.size(); i++) {
      assertEquals(MENU.get(i), menu.getItem(i));
    }
    assertEquals(DataSource.toDataSource(STREAM), shadowOf(player()).getDataSource());
    // PREPARED but not STARTED shows that start-up prepares the stream without playing it.
    assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player()).getState());
    assertTrue(screen.AmbientLight1.enabled);
    // The edge thickness is 12 dp converted to pixels and truncated; at density 1.0 it is 12 px,
    // at density 2.0 it is 24 px.
    int thickness = (int) (12 * screen.getResources().getDisplayMetrics().density);
    assertEquals(thickness, screen.AmbientLight1.topEdge.getLayoutParams().height);
    assertEquals(thickness, screen.AmbientLight1.leftEdge.getLayoutParams().width);
    assertTrue(screen.AmbientLight1.bottomEdge.isAttachedToWindow());
    // Only the first colour of the right edge's gradient is compared.
    assertEquals(0xFFFFC800, ((GradientDrawable) screen.AmbientLight1.rightEdge.getBackground()).getColors()[0]);
    assertEquals(0xFF3F51B5, ((ColorDrawable) screen.TitleBar.getView().getBackground()).getColor());
    assertEquals("Home", ((TextView) screen.IbTitle.getView()).getText().toString());
  }

  /** Job 2: the menu button opens the dropdown at entry 1, whatever was picked before. */
  @Test
  public void menuButtonOpensDropdownAtFirstEntry() {
    // Picking Reset first leaves the spinner at a later entry, so the next assertions show the
    // button resets the selection to entry 0.
    pick("Reset");
    screen.BtMenu.getView().performClick();
    idle();
    AlertDialog dropdown = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dropdown.isShowing());
    // Both the dropdown's checked row and the spinner's selection must be 0, so the reset is done
    // on the spinner itself and not only in the dialog.
    assertEquals(0, dropdown.getListView().getCheckedItemPosition());
    assertEquals(0, ((android.widget.Spinner) screen.Spinner1.getView()).getSelectedItemPosition());
  }

  /** Job 3. */
  @Test
  public void aboutShowsMessageDialog() {
    pick("About this application");
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("About this app", shadowOf(dialog).getTitle().toString());
    String message = shadowOf(dialog).getMessage().toString();
    assertEquals("\n\nSpecially Created By Owner BOSS Of Example Station, \n\nAll Our DJ's Are Simply The Best", message);
    assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
  }

  /** Job 4: only STOP AND EXIT closes the screen. */
  @Test
  public void stopExitsOnlyOnStopAndExit() {
    pick("Stop this application");
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Stop Application", shadowOf(dialog).getTitle().toString());
    assertEquals("Stop this application and exit?", shadowOf(dialog).getMessage().toString());
    assertEquals("DON'T STOP", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    // The negative button must close the dialog without finishing the screen; isFinishing stays
    // false.
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    idle();
    assertFalse(screen.isFinishing());
    // The menu is opened again because the first dialog was dismissed by its button.
    pick("Stop this application");
    dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("STOP AND EXIT", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(screen.isFinishing());
  }

  /** Job 5: the menu texts that name no screen do nothing. */
  @Test
  public void menuOpensScreensAndCloseMenuAndResetDoNothing() {
    pick("Merch");
    // Each nextStarted call consumes one intent, so every pick is checked right after it is made
    // and the order of the checks matters.
    assertEquals(Screen2.class.getName(), nextStarted());
    pick("Home");
    // Home starts Screen1 again even though Screen1 is already the current screen.
    assertEquals(Screen1.class.getName(), nextStarted());
    pick("Djs");
    assertEquals(Djs.class.getName(), nextStarted());
    pick("Discord");
    assertEquals(Discord.class.getName(), nextStarted());
    pick("Close Menu");
    // Close Menu and Reset are both picked before the single null check, so neither of them may
    // start any activity.
    pick("Reset");
    assertNull(nextStarted());
    // The latest dialog is the dropdown from the Reset pick; it must already be closed after the
    // pick.
    assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
  }

  /** Whether the play button shows the picture in the asset. */
  boolean playButtonShows(String asset) throws IOException {
    Drawable shown = screen.PLAYBUTTON.getView().getBackground();
    // The asset is decoded afresh and compared pixel by pixel with sameAs, so the check is on the
    // picture and not on the drawable object; a background that is not a BitmapDrawable counts as
    // not showing it.
    try (InputStream in = screen.getAssets().open(asset)) {
      return shown instanceof BitmapDrawable
          && ((BitmapDrawable) shown).getBitmap().sameAs(BitmapFactory.decodeStream(in));
    }
  }

  /** Job 6. */
  @Test
  public void playButtonTogglesPlayerAndImage() throws IOException {
    assertTrue(playButtonShows("play.png"));
    screen.PLAYBUTTON.getView().performClick();
    idle();
    // The first click starts the player and switches the image to pause; the second click pauses
    // it and switches the image back to play.
    assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());
    assertTrue(playButtonShows("pause.png"));
    screen.PLAYBUTTON.getView().performClick();
    idle();
    assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player()).getState());
    assertTrue(playButtonShows("play.png"));
  }

  /** Job 7: the shared ActivityStarter gets each button's own URL. */
  @Test
  public void instagramAndFacebookOpenTheirPages() {
    screen.insta.getView().performClick();
    idle();
    // The intent is consumed here, so the Facebook click below is read on its own and cannot be
    // confused with this one.
    Intent instagram = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, instagram.getAction());
    assertEquals("https://www.instagram.com/example_station/", instagram.getDataString());
    screen.Facebook.getView().performClick();
    idle();
    Intent facebook = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, facebook.getAction());
    assertEquals("https://www.facebook.com/examplestation", facebook.getDataString());
  }

  /** Job 8. */
  @Test
  public void leavingKeepsAwakeInForegroundAndReturningReleases() {
    Application app = RuntimeEnvironment.getApplication();
    // Pausing and stopping takes the screen out of the foreground, which is when the keep-awake
    // component acquires its lock and asks for the service.
    controller.pause().stop();
    idle();
    PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
    assertTrue(lock.isHeld());
    // The lock's level flags are not exposed by WakeLock, so the private mFlags field is read by
    // reflection.
    assertEquals(PowerManager.PARTIAL_WAKE_LOCK, (int) ReflectionHelpers.getField(lock, "mFlags"));
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(UrsService.class.getName(), started.getComponent().getClassName());
    NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("KEEPAWAKE");
    assertEquals("URS KeepAwake", channel.getName().toString());
    assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    // Robolectric does not run a started service by itself, so the test builds UrsService from the
    // start intent and calls onStartCommand with flags 0 and start id 1 to get its foreground
    // notification.
    UrsService service = Robolectric.buildService(UrsService.class, started).create().startCommand(0, 1).get();
    assertEquals("KEEPAWAKE", shadowOf(service).getLastForegroundNotification().getChannelId());
    // Returning to the foreground must release the lock and stop the service that leaving started.
    controller.restart().resume();
    idle();
    assertFalse(lock.isHeld());
    assertEquals(UrsService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
  }

  /** Job 10: no app opens the page, so the click handler fails and its error shows in an alert. */
  @Test
  public void handlerErrorEndsInErrorAlert() {
    // checkActivities(true) makes startActivity throw when no activity resolves the intent, which
    // is what makes the click handler fail.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    screen.insta.getView().performClick();
    idle();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // The failure ends in an alert titled Runtime Error rather than being thrown out of the click.
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    // Robolectric's ActivityNotFoundException names the intent's action.
    assertEquals(Intent.ACTION_VIEW, shadowOf(alert).getMessage().toString());
  }

  /** Job 10: UrsAI2KeepAwake reports a missing ScreenToOpen on leaving; the default ErrorOccurred shows it. */
  @Test
  public void extensionErrorReachesErrorOccurred() {
    // Setting the property alone reports nothing; the error appears only once the stop below makes
    // the component use the screen name.
    screen.UrsAI2KeepAwake1.ScreenToOpen("Nowhere");
    controller.pause().stop();
    idle();
    // The extension's error number and text reach the default ErrorOccurred, which shows them as a
    // toast and not as an alert.
    assertEquals("Error 17034: Screen not found: Nowhere", ShadowToast.getTextOfLatestToast());
  }
}
