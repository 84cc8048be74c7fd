/*
 * Runnable that applies the light's stored RGB with an alpha derived from a percentage.
 */
package io.th.ambientlight.repacked;

import android.graphics.Color;

import io.th.ambientlight.AmbientLight;

public final class SetBrightnessTask implements Runnable {
   public final AmbientLight light;
   public final int percent;

   public SetBrightnessTask(AmbientLight light, int percent) {
      this.light = light;
      this.percent = percent;
   }

   @Override
   public final void run() {
      // The percentage maps to 0..255 by truncation: 100 gives 255, and 50 gives 127.
      int alpha = (int)(this.percent / 100.0F * 255.0F);
      int argb = Color.argb(alpha, Color.red(AmbientLight.getLightColor(this.light)), Color.green(AmbientLight.getLightColor(this.light)), Color.blue(AmbientLight.getLightColor(this.light)));
      AmbientLight.applyEdgeColor(this.light, argb);
   }
}
