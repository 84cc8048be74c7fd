/*
 * Runnable that passes the color returned by getLightColor straight back into applyEdgeColor for
 * the same light, each time it runs.
 */
package io.th.ambientlight.repacked;

import io.th.ambientlight.AmbientLight;

public final class ApplyCurrentColorTask implements Runnable {
   public final AmbientLight light;

   public ApplyCurrentColorTask(AmbientLight light) {
      this.light = light;
   }

   @Override
   public final void run() {
      AmbientLight.applyEdgeColor(this.light, AmbientLight.getLightColor(this.light));
   }
}
