/*
 * Runnable that reads the light's stored color with getLightColor and applies it unchanged through
 * applyEdgeColor, on each run.
 */
package io.th.ambientlight.repacked;

import io.th.ambientlight.AmbientLight;

public final class ColorRefreshTask implements Runnable {
   public final AmbientLight light;

   public ColorRefreshTask(AmbientLight light) {
      this.light = light;
   }

   @Override
   public final void run() {
      AmbientLight.applyEdgeColor(this.light, AmbientLight.getLightColor(this.light));
   }
}
