/*
 * Self-rescheduling Runnable that animates the alpha of the light's color. Each run steps
 * brightness by 5 toward the current bound, builds an ARGB value from that alpha and the stored
 * color's RGB, hands it to the UI thread through PulseColorUiUpdate, and reposts itself on the
 * light's handler after 50 ms.
 */
package io.th.ambientlight.repacked;

import android.app.Activity;
import android.graphics.Color;

import io.th.ambientlight.AmbientLight;

public final class BrightnessPulseTask implements Runnable {
   public final AmbientLight light;
   public boolean rising;
   /**
    * Current alpha, starting at 30; in steps of 5 it lands exactly on 180 and 30.
    */
   public int brightness;

   public BrightnessPulseTask(AmbientLight light) {
      this.light = light;
      this.rising = true;
      this.brightness = 30;
   }

   @Override
   public final void run() {
      // The loop ends on the first run that finds isPulseRunning false, because nothing is
      // reposted.
      if (AmbientLight.isPulseRunning(this.light)) {
         // Move the alpha back and forth between 30 and 180
         if (this.rising) {
            this.brightness += 5;
            if (this.brightness >= 180) {
               this.brightness = 180;
               this.rising = false;
            }
         } else {
            this.brightness -= 5;
            if (this.brightness <= 30) {
               this.brightness = 30;
               this.rising = true;
            }
         }

         int argb = Color.argb(this.brightness, Color.red(AmbientLight.getLightColor(this.light)), Color.green(AmbientLight.getLightColor(this.light)), Color.blue(AmbientLight.getLightColor(this.light)));
         Activity activity = AmbientLight.getActivity(this.light);
         PulseColorUiUpdate update = new PulseColorUiUpdate();
         update.pulse = this;
         update.argb = argb;
         activity.runOnUiThread(update);
         AmbientLight.getHandler(this.light).postDelayed(this, 50L);
      }

   }
}
