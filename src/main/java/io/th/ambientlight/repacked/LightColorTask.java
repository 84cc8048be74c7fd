/*
 * Defers a colour refresh: on run it first reads the colour through getLightColor and then hands
 * it to applyEdgeColor, so the colour current at run time is used.
 */
package io.th.ambientlight.repacked;

import io.th.ambientlight.AmbientLight;

/**
 * Re-applies the stored colour, including its own alpha, to the edges.
 */
public final class LightColorTask implements Runnable {
   public final AmbientLight light;

   public LightColorTask(AmbientLight light) {
      this.light = light;
   }

   @Override
   public final void run() {
      AmbientLight.applyEdgeColor(this.light, AmbientLight.getLightColor(this.light));
   }
}
