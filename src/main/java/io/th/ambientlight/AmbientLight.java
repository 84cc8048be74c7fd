/*
 * Draws a colored glow along the screen edges for an App Inventor app by adding four
 * gradient-filled FrameLayouts to the activity window's root view. The public block methods update
 * fields on the calling thread and, when the light is enabled, hand the view work to task
 * runnables that run on the UI thread. Those tasks reach back through the static accessors and
 * helpers such as createEdges, applyEdgeColor, applyEdgeVisibility and resizeEdges. The pulse and
 * rainbow effects share one Handler, and starting either one stops the other. Visibility, color
 * and thickness settings are stored even while disabled, so createEdges picks them up when it next
 * builds the views.
 */
package io.th.ambientlight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import io.th.ambientlight.repacked.ShowTopEdgeOnlyTask;
import io.th.ambientlight.repacked.ApplyCurrentColorTask;
import io.th.ambientlight.repacked.StartLightTask;
import io.th.ambientlight.repacked.StopLightTask;
import io.th.ambientlight.repacked.BrightnessPulseTask;
import io.th.ambientlight.repacked.ColorRefreshTask;
import io.th.ambientlight.repacked.LightColorTask;
import io.th.ambientlight.repacked.ResizeEdgesTask;
import io.th.ambientlight.repacked.SetBrightnessTask;
import io.th.ambientlight.repacked.ShowBottomEdgeOnlyTask;
import io.th.ambientlight.repacked.ShowLeftEdgeOnlyTask;
import io.th.ambientlight.repacked.ShowRightEdgeOnlyTask;
import io.th.ambientlight.repacked.ShowHorizontalEdgesOnlyTask;
import io.th.ambientlight.repacked.ShowVerticalEdgesOnlyTask;
import io.th.ambientlight.repacked.ShowAllEdgesTask;
import io.th.ambientlight.repacked.HideAllEdgesTask;
import io.th.ambientlight.repacked.HueCycleTask;

public class AmbientLight extends AndroidNonvisibleComponent {
    public final Activity activity;
    /**
     * Default color is an ARGB string with alpha 0x33 (51 of 255, about 20% opaque), so the glow
     * starts semi-transparent.
     */
    public int lightColorValue = Color.parseColor("#3300FFFF");
    /**
     * Kept in 1..100 by the Intensity setter and read by tasks through getIntensity.
     */
    public  int intensityValue = 50;
    /**
     * Thickness in dp, not pixels; createEdges and resizeEdges multiply it by display density, so
     * 40 at density 2.0 becomes 80 px.
     */
    public  int thicknessValue = 40;
    /**
     * Gates every UI update in this class; here it changes only through setEnabled, which the
     * runnables call.
     */
    public  boolean enabled = false;
    public  boolean pulseRunning = false;
    public  boolean rainbowRunning = false;
    /**
     * Each edge view is null whenever it is not attached to the root, and the helpers check for
     * null before touching it.
     */
    public FrameLayout topEdge, bottomEdge, leftEdge, rightEdge;
    /**
     * Hue in degrees, as taken by hueToColor; StartRainbowEffect resets it to 0.
     */
    public  float hue = 0f;
    public  int rainbowSpeed = 10;
    /**
     * Created in the constructor, so it posts to the Looper of the thread that builds the
     * component; both effect runnables are posted here.
     */
    public  final Handler handler;
    /**
     * The exact runnable instances are kept so removeCallbacks can cancel the pending post.
     */
    public  BrightnessPulseTask pulseTask;
    public  HueCycleTask rainbowTask;

    /**
     * Desired visibility per edge; createEdges and applyEdgeVisibility map true to VISIBLE and
     * false to GONE.
     */
    public boolean showTopEdge = true;
    public boolean showBottomEdge = true;
    public boolean showLeftEdge = true;
    public boolean showRightEdge = true;

    public AmbientLight(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        this.handler = new Handler();
    }

    // Accessors used by the task runnables in the repacked package.
    public static float getHue(AmbientLight light) {
        return light.hue;
    }

    /**
     * Returns the stored value so a caller can set and use the new hue in one expression.
     */
    public static float setHue(AmbientLight light, float hue) {
        light.hue = hue;
        return hue;
    }

    public static int getIntensity(AmbientLight light) {
        return light.intensityValue;
    }

    public static Activity getActivity(AmbientLight light) {
        return light.activity;
    }

    public static Handler getHandler(AmbientLight light) {
        return light.handler;
    }

    public static boolean isRainbowRunning(AmbientLight light) {
        return light.rainbowRunning;
    }

    /**
     * Returns the value it stored, like setHue.
     */
    public static boolean setEnabled(AmbientLight light, boolean enabled) {
        light.enabled = enabled;
        return enabled;
    }

    public static int getRainbowSpeed(AmbientLight light) {
        return light.rainbowSpeed;
    }

    public static boolean isPulseRunning(AmbientLight light) {
        return light.pulseRunning;
    }

    public static int getLightColor(AmbientLight light) {
        return light.lightColorValue;
    }

    public static void removeEdges(AmbientLight light) {
        light.removeEdgeViews();
    }

    public static void stopPulse(AmbientLight light) {
        light.stopPulseInternal();
    }

    public static void stopRainbow(AmbientLight light) {
        light.stopRainbowInternal();
    }

    /**
     * Returns at once when already enabled; otherwise the start work runs on the UI thread through
     * StartLightTask.
     */
    public void EnableAmbientLight() {
        if (enabled) return;
        activity.runOnUiThread(new StartLightTask(this));
    }

    /**
     * Does nothing when already disabled, so tearing down is only queued while the light is on.
     */
    public void DisableAmbientLight() {
        if (!enabled) return;
        activity.runOnUiThread(new StopLightTask(this));
    }

    /**
     * Requires the light to be on and no pulse already running. The rainbow is stopped first so
     * the two effects never drive the edges together. The flag is set before posting, so a
     * repeated call returns early.
     */
    public void StartPulseEffect() {
        if (!enabled || pulseRunning) return;
        stopRainbowInternal();
        pulseRunning = true;
        pulseTask = new BrightnessPulseTask(this);
        handler.post(pulseTask);
    }

    /**
     * Cancels any pending pulse step first, then, if the light is on, restores the static color on
     * the UI thread through ColorRefreshTask.
     */
    public void StopPulseEffect() {
        stopPulseInternal();
        if (enabled) {
            activity.runOnUiThread(new ColorRefreshTask(this));
        }
    }

    /**
     * Resetting hue to 0 makes every rainbow run begin at pure red, because hueToColor(0) gives
     * rgb(255, 0, 0).
     */
    public void StartRainbowEffect() {
        if (!enabled || rainbowRunning) return;
        stopPulseInternal();
        rainbowRunning = true;
        hue = 0f;
        rainbowTask = new HueCycleTask(this);
        handler.post(rainbowTask);
    }

    /**
     * The pending rainbow step is cancelled before ApplyCurrentColorTask runs, so a queued hue
     * step cannot overwrite the restored color.
     */
    public void StopRainbowEffect() {
        stopRainbowInternal();
        if (enabled) {
            activity.runOnUiThread(new ApplyCurrentColorTask(this));
        }
    }

    /**
     * Each edge layout method sets all four flags, even when disabled, so the choice is kept for
     * the next createEdges. Only an enabled light posts a task to update the live views.
     */
    public void ShowAllEdges() {
        showTopEdge = true;
        showBottomEdge = true;
        showLeftEdge = true;
        showRightEdge = true;
        if (enabled) {
            activity.runOnUiThread(new ShowAllEdgesTask(this));
        }
    }

    public void ShowTopEdgeOnly() {
        showTopEdge = true;
        showBottomEdge = false;
        showLeftEdge = false;
        showRightEdge = false;
        if (enabled) {
            activity.runOnUiThread(new ShowTopEdgeOnlyTask(this));
        }
    }

    public void ShowBottomEdgeOnly() {
        showTopEdge = false;
        showBottomEdge = true;
        showLeftEdge = false;
        showRightEdge = false;
        if (enabled) {
            activity.runOnUiThread(new ShowBottomEdgeOnlyTask(this));
        }
    }

    public void ShowLeftEdgeOnly() {
        showTopEdge = false;
        showBottomEdge = false;
        showLeftEdge = true;
        showRightEdge = false;
        if (enabled) {
            activity.runOnUiThread(new ShowLeftEdgeOnlyTask(this));
        }
    }

    public void ShowRightEdgeOnly() {
        showTopEdge = false;
        showBottomEdge = false;
        showLeftEdge = false;
        showRightEdge = true;
        if (enabled) {
            activity.runOnUiThread(new ShowRightEdgeOnlyTask(this));
        }
    }

    public void ShowHorizontalEdgesOnly() {
        showTopEdge = true;
        showBottomEdge = true;
        showLeftEdge = false;
        showRightEdge = false;
        if (enabled) {
            activity.runOnUiThread(new ShowHorizontalEdgesOnlyTask(this));
        }
    }

    public void ShowVerticalEdgesOnly() {
        showTopEdge = false;
        showBottomEdge = false;
        showLeftEdge = true;
        showRightEdge = true;
        if (enabled) {
            activity.runOnUiThread(new ShowVerticalEdgesOnlyTask(this));
        }
    }

    public void HideAllEdges() {
        showTopEdge = false;
        showBottomEdge = false;
        showLeftEdge = false;
        showRightEdge = false;
        if (enabled) {
            activity.runOnUiThread(new HideAllEdgesTask(this));
        }
    }

    public int LightColor() {
        return lightColorValue;
    }

    /**
     * The color is stored even while disabled; a live update is posted only when enabled.
     */
    public void LightColor(int color) {
        this.lightColorValue = color;
        if (enabled) {
            activity.runOnUiThread(new LightColorTask(this));
        }
    }

    public int Intensity() {
        return intensityValue;
    }

    /**
     * Clamps to 1..100 before storing, so 150 becomes 100 and 0 becomes 1. The clamped value is
     * passed to the task, not the raw argument.
     */
    public void Intensity(int intensity) {
        this.intensityValue = Math.max(1, Math.min(100, intensity));
        if (enabled) {
            activity.runOnUiThread(new SetBrightnessTask(this, intensityValue));
        }
    }

    public int RainbowSpeed() {
        return rainbowSpeed;
    }

    /**
     * Clamps to 1..20 and only stores the value; no task is posted.
     */
    public void RainbowSpeed(int speed) {
        this.rainbowSpeed = Math.max(1, Math.min(20, speed));
    }

    public int Thickness() {
        return thicknessValue;
    }

    /**
     * Clamps to 1..100 dp; when enabled, ResizeEdgesTask applies the new size to the existing
     * views.
     */
    public void Thickness(int thickness) {
        this.thicknessValue = Math.max(1, Math.min(100, thickness));
        if (enabled) {
            activity.runOnUiThread(new ResizeEdgesTask(this));
        }
    }

    /**
     * Rebuilds all four edges from current settings. Existing views are removed first, so repeated
     * calls do not stack duplicates. Each edge gets a gradient from the light color at the screen
     * border to transparent inward. The views are added in the order top, bottom, left, right, so
     * later views are drawn over earlier ones where they meet at the corners.
     */
    public static void createEdges(AmbientLight light) {
        Activity activity = light.activity;
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        light.removeEdgeViews();
        // Converts dp to pixels with truncation; 40 dp at density 2.625 gives 105 px.
        int thickness = (int) (light.thicknessValue * activity.getResources().getDisplayMetrics().density);
        light.topEdge = new FrameLayout(activity);
        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, thickness);
        light.topEdge.setLayoutParams(topParams);
        light.topEdge.setVisibility(light.showTopEdge ? View.VISIBLE : View.GONE);
        light.bottomEdge = new FrameLayout(activity);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, thickness);
        // The bottom edge is pushed down by a top margin of root height minus thickness; a 1920 px
        // root with 80 px thickness gives 1840. The right edge below uses leftMargin the same way.
        bottomParams.topMargin = root.getHeight() - thickness;
        light.bottomEdge.setLayoutParams(bottomParams);
        light.bottomEdge.setVisibility(light.showBottomEdge ? View.VISIBLE : View.GONE);
        light.leftEdge = new FrameLayout(activity);
        FrameLayout.LayoutParams leftParams = new FrameLayout.LayoutParams(
                thickness, FrameLayout.LayoutParams.MATCH_PARENT);
        light.leftEdge.setLayoutParams(leftParams);
        light.leftEdge.setVisibility(light.showLeftEdge ? View.VISIBLE : View.GONE);
        light.rightEdge = new FrameLayout(activity);
        FrameLayout.LayoutParams rightParams = new FrameLayout.LayoutParams(
                thickness, FrameLayout.LayoutParams.MATCH_PARENT);
        rightParams.leftMargin = root.getWidth() - thickness;
        light.rightEdge.setLayoutParams(rightParams);
        light.rightEdge.setVisibility(light.showRightEdge ? View.VISIBLE : View.GONE);
        GradientDrawable topDraw = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {light.lightColorValue, Color.TRANSPARENT});
        GradientDrawable bottomDraw = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {light.lightColorValue, Color.TRANSPARENT});
        GradientDrawable leftDraw = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {light.lightColorValue, Color.TRANSPARENT});
        GradientDrawable rightDraw = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {light.lightColorValue, Color.TRANSPARENT});
        light.topEdge.setBackground(topDraw);
        light.bottomEdge.setBackground(bottomDraw);
        light.leftEdge.setBackground(leftDraw);
        light.rightEdge.setBackground(rightDraw);
        root.addView(light.topEdge);
        root.addView(light.bottomEdge);
        root.addView(light.leftEdge);
        root.addView(light.rightEdge);
    }

    /**
     * Detaches and clears each edge that exists and skips those already null, so it can be called
     * with no edges present.
     */
    public final void removeEdgeViews() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        if (topEdge != null) {
            root.removeView(topEdge);
            topEdge = null;
        }
        if (bottomEdge != null) {
            root.removeView(bottomEdge);
            bottomEdge = null;
        }
        if (leftEdge != null) {
            root.removeView(leftEdge);
            leftEdge = null;
        }
        if (rightEdge != null) {
            root.removeView(rightEdge);
            rightEdge = null;
        }
    }

    /**
     * Changes the existing layout params in place and sets them again so the views are laid out
     * anew. The bottom and right margins are recomputed too, because they depend on thickness.
     */
    public static void resizeEdges(AmbientLight light) {
        if (!light.enabled) return;
        Activity activity = light.activity;
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        int thickness = (int) (light.thicknessValue * activity.getResources().getDisplayMetrics().density);
        if (light.topEdge != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) light.topEdge.getLayoutParams();
            params.height = thickness;
            light.topEdge.setLayoutParams(params);
        }
        if (light.bottomEdge != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) light.bottomEdge.getLayoutParams();
            params.height = thickness;
            params.topMargin = root.getHeight() - thickness;
            light.bottomEdge.setLayoutParams(params);
        }
        if (light.leftEdge != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) light.leftEdge.getLayoutParams();
            params.width = thickness;
            light.leftEdge.setLayoutParams(params);
        }
        if (light.rightEdge != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) light.rightEdge.getLayoutParams();
            params.width = thickness;
            params.leftMargin = root.getWidth() - thickness;
            light.rightEdge.setLayoutParams(params);
        }
    }

    /**
     * Takes the color as an argument, so an effect can show a computed color without changing
     * lightColorValue. Each edge needs its own drawable because the gradient direction differs per
     * side.
     */
    public static void applyEdgeColor(AmbientLight light, int color) {
        if (!light.enabled) return;
        GradientDrawable topDraw = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {color, Color.TRANSPARENT});
        GradientDrawable bottomDraw = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {color, Color.TRANSPARENT});
        GradientDrawable leftDraw = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {color, Color.TRANSPARENT});
        GradientDrawable rightDraw = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {color, Color.TRANSPARENT});
        if (light.topEdge != null) light.topEdge.setBackground(topDraw);
        if (light.bottomEdge != null) light.bottomEdge.setBackground(bottomDraw);
        if (light.leftEdge != null) light.leftEdge.setBackground(leftDraw);
        if (light.rightEdge != null) light.rightEdge.setBackground(rightDraw);
    }

    /**
     * Reapplies the four show flags to whichever edge views exist; does nothing while disabled.
     */
    public static void applyEdgeVisibility(AmbientLight light) {
        if (!light.enabled) return;
        if (light.topEdge != null) light.topEdge.setVisibility(light.showTopEdge ? View.VISIBLE : View.GONE);
        if (light.bottomEdge != null) light.bottomEdge.setVisibility(light.showBottomEdge ? View.VISIBLE : View.GONE);
        if (light.leftEdge != null) light.leftEdge.setVisibility(light.showLeftEdge ? View.VISIBLE : View.GONE);
        if (light.rightEdge != null) light.rightEdge.setVisibility(light.showRightEdge ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the flag and removes any queued post of the current pulse runnable. The flag is
     * cleared even when there is no runnable to remove.
     */
    public final void stopPulseInternal() {
        if (pulseRunning) {
            pulseRunning = false;
            if (handler != null && pulseTask != null) {
                handler.removeCallbacks(pulseTask);
            }
        }
    }

    /**
     * Same steps as stopPulseInternal, for the rainbow runnable.
     */
    public final void stopRainbowInternal() {
        if (rainbowRunning) {
            rainbowRunning = false;
            if (handler != null && rainbowTask != null) {
                handler.removeCallbacks(rainbowTask);
            }
        }
    }

    /**
     * Maps a hue in degrees to a fully saturated, full-brightness RGB color. The hue is split into
     * 60-degree sectors: i is the sector index and f is the fraction within it. In each sector one
     * channel is 1, one is 0, and one rises (f) or falls (q). For hue 90: h = 1.5, i = 1, f = 0.5,
     * q = 0.5, giving red 0.5, green 1, blue 0.
     */
    public static int hueToColor(float hue) {
        float h = hue / 60f;
        int i = (int) h;
        float f = h - i;
        float q = 1f - f;
        float red, green, blue;

        switch(i) {
            case 0: red = 1f; green = f; blue = 0f; break;
            case 1: red = q; green = 1f; blue = 0f; break;
            case 2: red = 0f; green = 1f; blue = f; break;
            case 3: red = 0f; green = q; blue = 1f; break;
            case 4: red = f; green = 0f; blue = 1f; break;
            // Any sector index other than 0 to 4 takes this branch, so a hue from 300 upward ends
            // here with red 1 and blue falling as f rises.
            default: red = 1f; green = 0f; blue = q; break;
        }
        // Channels are scaled by 255 and truncated, so 0.5 becomes 127, not 128.
        return Color.rgb((int)(red * 255), (int)(green * 255), (int)(blue * 255));
    }
}
