/*
 * Defers AmbientLight.resizeEdges in a Runnable; nothing is computed at construction, so the sizes
 * come from the light as it is when run executes.
 */
package io.th.ambientlight.repacked;

import io.th.ambientlight.AmbientLight;

/**
 * Resizes the light's edges; holds no state beyond the light reference.
 */
public final class ResizeEdgesTask implements Runnable {
   public final AmbientLight light;

   public ResizeEdgesTask(AmbientLight light) {
      this.light = light;
   }

   @Override
   public final void run() {
      AmbientLight.resizeEdges(this.light);
   }
}
