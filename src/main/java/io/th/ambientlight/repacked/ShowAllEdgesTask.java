/*
 * Packs a call to AmbientLight.applyEdgeVisibility into a Runnable; no edge choice is passed, so
 * which edges show is decided by the light's own state.
 */
package io.th.ambientlight.repacked;

import io.th.ambientlight.AmbientLight;

/**
 * Re-applies the light's edge visibility; carries only the light reference.
 */
public final class ShowAllEdgesTask implements Runnable {
   public final AmbientLight light;

   public ShowAllEdgesTask(AmbientLight light) {
      this.light = light;
   }

   @Override
   public final void run() {
      AmbientLight.applyEdgeVisibility(this.light);
   }
}
