/*
 * Drives Screen1's AmbientLight1 only through the Kawa runtime's callComponentMethod and
 * setAndCoerceProperty$Ex, as compiled blocks would, and checks the four edge strips it places on
 * the window's decor view. Each test starts Screen1, idles the main looper, removes the frame
 * delay and makes Screen1 the runtime's current form. call and set idle the looper after every
 * step, so posted work runs before the assertions. color, shown and assertThickness read the
 * strips' gradient backgrounds, visibility and layout params. Effect timing is checked by moving
 * the looper clock forward with idleFor.
 */
package io.th.ambientlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.cynetro.bodymindpower.wildstylez_Doze.Screen1;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.math.IntNum;

import java.time.Duration;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Jobs 20 to 23: Screen1's AmbientLight1, driven through the runtime as the blocks drive it. */
@RunWith(RobolectricTestRunner.class)
public class AmbientLightTest {
  /**
   * The source given media info before Screen1 is built, so that ShadowMediaPlayer accepts it.
   */
  static final String STREAM = "https://streaming.live365.com/YOUR_STATION_ID";
  /** The colour Screen1's Initialize gives the light. */
  static final int ORANGE = -14336;

  Screen1 screen;
  /**
   * Display density, used in assertThickness to turn dp into pixels.
   */
  float density;

  @Before
  public void startScreen1() {
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new ShadowMediaPlayer.MediaInfo(600000, 0));
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    // Zero ms runs the queued work without moving the clock.
    idleFor(0);
    density = screen.getResources().getDisplayMetrics().density;
    // Each redraw would otherwise move the clock on by a frame, stretching the effects' 50/5 ms steps.
    ShadowChoreographer.setFrameDelay(Duration.ZERO);
    // Must come before any call or set, because those look up AmbientLight1 by symbol through the
    // runtime.
    runtime.setThisForm();
  }

  static void idleFor(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  static void call(String method) throws Throwable {
    // The argument list and the type list are both empty, because every method used here takes no
    // arguments.
    runtime.callComponentMethod(misc.string$To$Symbol("AmbientLight1"), misc.string$To$Symbol(method), LList.Empty,
        LList.Empty);
    idleFor(0);
  }

  static void set(String property, int value) throws Throwable {
    // The IntNum is coerced as the blocks' "number" type, which is how a number block's value
    // arrives.
    runtime.setAndCoerceProperty$Ex(misc.string$To$Symbol("AmbientLight1"), misc.string$To$Symbol(property),
        IntNum.make(value), misc.string$To$Symbol("number"));
    idleFor(0);
  }

  /** Top, bottom, left, right. */
  FrameLayout[] strips() {
    AmbientLight light = screen.AmbientLight1;
    return new FrameLayout[] {light.topEdge, light.bottomEdge, light.leftEdge, light.rightEdge};
  }

  /** The colour all four strips fade from, at the screen's edge, to transparent. */
  int color() {
    // Indexes match strips(), and each strip must fade away from its own edge of the screen.
    GradientDrawable.Orientation[] fades = {GradientDrawable.Orientation.TOP_BOTTOM,
        GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.LEFT_RIGHT,
        GradientDrawable.Orientation.RIGHT_LEFT};
    int[] first = ((GradientDrawable) strips()[0].getBackground()).getColors();
    for (int i = 0; i < 4; i++) {
      GradientDrawable fade = (GradientDrawable) strips()[i].getBackground();
      assertEquals(fades[i], fade.getOrientation());
      // Index 0 is the edge colour and must be the same on every strip; index 1 must be 0, which
      // is fully transparent.
      assertEquals(first[0], fade.getColors()[0]);
      assertEquals(0, fade.getColors()[1]);
    }
    return first[0];
  }

  /** 1 for a shown strip, 0 for a gone one, top, bottom, left, right. */
  String shown() {
    StringBuilder text = new StringBuilder();
    for (FrameLayout strip : strips()) {
      int visibility = strip.getVisibility();
      // '?' stands for INVISIBLE, which no expected string contains, so such a strip fails the
      // comparison.
      text.append(visibility == View.VISIBLE ? '1' : visibility == View.GONE ? '0' : '?');
    }
    return text.toString();
  }

  void assertThickness(int dp) {
    View root = screen.getWindow().getDecorView();
    // The cast truncates; for example, 30 dp at density 1.5 gives 45 px.
    int px = (int) (dp * density);
    FrameLayout[] strips = strips();
    assertEquals(px, strips[0].getLayoutParams().height);
    assertEquals(px, strips[1].getLayoutParams().height);
    // The bottom strip sits at a top margin of the root height minus its thickness, and the right
    // strip is placed the same way by a left margin.
    assertEquals(root.getHeight() - px, ((FrameLayout.LayoutParams) strips[1].getLayoutParams()).topMargin);
    assertEquals(px, strips[2].getLayoutParams().width);
    assertEquals(px, strips[3].getLayoutParams().width);
    assertEquals(root.getWidth() - px, ((FrameLayout.LayoutParams) strips[3].getLayoutParams()).leftMargin);
  }

  /**
   * Valid only for hues below 60: red is full and green is hue/60 of 255, truncated. Hue 1 gives
   * green 4 (4.25), hue 2 gives 8 (8.5) and hue 4 gives 17.
   */
  static int rainbow(int alpha, int hue) {
    return Color.argb(alpha, 255, (int) (hue / 60f * 255), 0);
  }

  @Test
  public void enableAndDisable_fourStripsOnTheEdgesComeAndGo() throws Throwable {
    FrameLayout[] strips = strips();
    for (FrameLayout strip : strips) {
      // Each strip must be a direct child of the decor view, not of a layout inside it.
      assertSame(screen.getWindow().getDecorView(), strip.getParent());
    }
    assertEquals("1111", shown());

    call("StartPulseEffect");
    call("DisableAmbientLight");
    for (FrameLayout strip : strips) {
      // Disabling must detach the strips, not merely hide them.
      assertNull(strip.getParent());
    }
    call("EnableAmbientLight");
    // Half a second after re-enabling, the pulse started before the disable must not have resumed,
    // so the colour stays plain ORANGE.
    idleFor(500);
    assertEquals(ORANGE, color());
  }

  @Test
  public void pulseAndRainbow_eachStopsTheOther() throws Throwable {
    set("RainbowSpeed", 20);
    call("StartRainbowEffect");
    // At speed 20 the hue starts at 1 and moves one step every 5 ms; alpha 127 is the default
    // here.
    assertEquals(rainbow(127, 1), color());
    idleFor(5);
    assertEquals(rainbow(127, 2), color());

    call("StartPulseEffect");
    // The pulse's first tick keeps ORANGE's red, green and blue and sets alpha to 35.
    assertEquals(Color.argb(35, Color.red(ORANGE), Color.green(ORANGE), Color.blue(ORANGE)), color());

    call("StartRainbowEffect");
    // Restarting the rainbow begins again from hue 1, and that same start ends the pulse.
    assertEquals(rainbow(127, 1), color());
    call("StopRainbowEffect");
    assertEquals(ORANGE, color());
    // After 500 ms the colour must still be ORANGE, which shows no effect is still running.
    idleFor(500);
    assertEquals(ORANGE, color());
  }

  @Test
  public void edgeChoice_showsAndHidesTheStrips() throws Throwable {
    String[] methods = {"ShowTopEdgeOnly", "ShowBottomEdgeOnly", "ShowLeftEdgeOnly", "ShowRightEdgeOnly",
        "ShowHorizontalEdgesOnly", "ShowVerticalEdgesOnly", "HideAllEdges", "ShowAllEdges"};
    String[] expected = {"1000", "0100", "0010", "0001", "1100", "0011", "0000", "1111"};
    for (int i = 0; i < methods.length; i++) {
      call(methods[i]);
      // Each call replaces the whole set of shown strips rather than adding to it.
      assertEquals(methods[i], expected[i], shown());
    }
  }

  @Test
  public void colorIntensityAndThickness_changeTheStripsWhileOn() throws Throwable {
    set("LightColor", 0x3300FF00);
    assertEquals(0x3300FF00, color());
    set("Intensity", 150);
    // Intensity 150 on a colour with alpha 0x33 is expected to give full alpha 0xFF.
    assertEquals(0xFF00FF00, color());
    set("Thickness", 30);
    assertThickness(30);
  }

  @Test
  public void settingsWhileOff_areKeptForTheNextEnable() throws Throwable {
    call("DisableAmbientLight");
    set("LightColor", 0x8000FF00);
    set("Thickness", 30);
    set("Intensity", 100);
    call("ShowVerticalEdgesOnly");
    call("EnableAmbientLight");
    // The colour keeps its own alpha 0x80 on enable, while the rainbow below runs at 255 under
    // intensity 100.
    assertEquals(0x8000FF00, color());
    assertThickness(30);
    assertEquals("0011", shown());
    call("StartRainbowEffect");
    assertEquals(rainbow(255, 1), color());
  }

  @Test
  public void clamps_intensityThicknessAndRainbowSpeed() throws Throwable {
    set("Intensity", 0);
    // Intensity 0 is expected to give alpha 2 and not 0.
    assertEquals(Color.argb(2, Color.red(ORANGE), Color.green(ORANGE), Color.blue(ORANGE)), color());
    set("Thickness", 0);
    // Thickness 0 is expected to become 1 dp, and 150 to become 100 dp.
    assertThickness(1);
    set("Thickness", 150);
    assertThickness(100);

    set("RainbowSpeed", 0);
    call("StartRainbowEffect");
    // At speed 0 one rainbow step takes 100 ms, so the hue is still 1 after 99 ms and becomes 2 at
    // 100 ms.
    idleFor(99);
    assertEquals(rainbow(2, 1), color());
    idleFor(1);
    assertEquals(rainbow(2, 2), color());
    set("RainbowSpeed", 99);
    idleFor(100);
    idleFor(5);
    assertEquals(rainbow(2, 4), color());
  }

  @Test
  public void hueToColor_onePerSixtyDegreeSector_andTheRainbowWrapsAt360() throws Throwable {
    // Example: hue 15 gives green 15/60 of 255, which is 63.75 and truncates to 63; hue 75 gives
    // red (120-75)/60 of 255, which is 191.25 and becomes 191.
    assertEquals(Color.rgb(255, 63, 0), AmbientLight.hueToColor(15));
    assertEquals(Color.rgb(191, 255, 0), AmbientLight.hueToColor(75));
    assertEquals(Color.rgb(0, 255, 63), AmbientLight.hueToColor(135));
    assertEquals(Color.rgb(0, 191, 255), AmbientLight.hueToColor(195));
    assertEquals(Color.rgb(63, 0, 255), AmbientLight.hueToColor(255));
    assertEquals(Color.rgb(255, 0, 191), AmbientLight.hueToColor(315));

    set("RainbowSpeed", 20);
    call("StartRainbowEffect");
    // From hue 1, 358 steps reach hue 359, whose blue is (360-359)/60 of 255, which is 4.25 and
    // becomes 4. One step later the hue wraps to 0, giving pure red.
    idleFor(358 * 5);
    assertEquals(Color.argb(127, 255, 0, 4), color());
    idleFor(5);
    assertEquals(Color.argb(127, 255, 0, 0), color());
  }

  @Test
  public void pulse_sweepsAlphaBetween30And180_andStopRestoresTheColor() throws Throwable {
    call("StartPulseEffect");
    // Alpha moves by 5 on every 50 ms tick in a triangle between 30 and 180. Tick 1 gives 35, tick
    // 30 gives 30+150=180, then it falls back to 30 at tick 60 and rises to 35 at tick 61.
    int[] alphas = {35, 180, 175, 30, 35};
    int[] ticks = {1, 30, 31, 60, 61};
    for (int i = 0; i < alphas.length; i++) {
      if (i > 0) {
        idleFor((ticks[i] - ticks[i - 1]) * 50L);
      }
      assertEquals("tick " + ticks[i], alphas[i], Color.alpha(color()));
    }
    call("StopPulseEffect");
    assertEquals(ORANGE, color());
    idleFor(500);
    assertEquals(ORANGE, color());
  }
}
