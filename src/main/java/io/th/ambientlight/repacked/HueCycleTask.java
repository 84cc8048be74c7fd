/*
 * Self-rescheduling Runnable that cycles the light's hue. Each run advances the hue by one degree,
 * wrapping to 0 at 360, converts it with hueToColor, takes alpha from the intensity percentage,
 * and posts the result through HueColorUiUpdate. It reposts itself while isRainbowRunning holds.
 */
package io.th.ambientlight.repacked;

import android.app.Activity;
import android.graphics.Color;

import io.th.ambientlight.AmbientLight;

public final class HueCycleTask implements Runnable {
   public final AmbientLight light;

   public HueCycleTask(AmbientLight light) {
      this.light = light;
   }

   @Override
   public final void run() {
      if (AmbientLight.isRainbowRunning(this.light)) {
         AmbientLight.setHue(this.light, AmbientLight.getHue(this.light) + 1.0F);
         if (AmbientLight.getHue(this.light) >= 360.0F) {
            AmbientLight.setHue(this.light, 0.0F);
         }

         int hueColor = AmbientLight.hueToColor(AmbientLight.getHue(this.light));
         // Intensity 50 gives alpha (int) 127.5 = 127.
         int argb = Color.argb((int)(AmbientLight.getIntensity(this.light) / 100.0F * 255.0F), Color.red(hueColor), Color.green(hueColor), Color.blue(hueColor));
         Activity activity = AmbientLight.getActivity(this.light);
         HueColorUiUpdate update = new HueColorUiUpdate();
         update.cycle = this;
         update.argb = argb;
         activity.runOnUiThread(update);
         // A higher speed gives a shorter delay between hue steps
         int delay = 105 - AmbientLight.getRainbowSpeed(this.light) * 5;
         // For example, speed 1 waits 100 ms and speed 20 waits 5 ms.
         AmbientLight.getHandler(this.light).postDelayed(this, delay);
      }

   }
}
