/*
 * Runnable that creates the light's edges and only then marks it enabled, so the flag is set after
 * the edges exist.
 */
package io.th.ambientlight.repacked;

import io.th.ambientlight.AmbientLight;

public final class StartLightTask implements Runnable {
   public final AmbientLight light;

   public StartLightTask(AmbientLight light) {
      this.light = light;
   }

   @Override
   public final void run() {
      AmbientLight.createEdges(this.light);
      AmbientLight.setEnabled(this.light, true);
   }
}
