/*
 * Runnable that shuts the light down: it removes its edges, clears the enabled flag, then calls
 * stopPulse and stopRainbow.
 */
package io.th.ambientlight.repacked;

import io.th.ambientlight.AmbientLight;

public final class StopLightTask implements Runnable {
   public final AmbientLight light;

   public StopLightTask(AmbientLight light) {
      this.light = light;
   }

   @Override
   public final void run() {
      AmbientLight.removeEdges(this.light);
      AmbientLight.setEnabled(this.light, false);
      AmbientLight.stopPulse(this.light);
      AmbientLight.stopRainbow(this.light);
   }
}
