/*
 * Applies one ARGB value, computed by HueCycleTask, to that task's light.
 */
package io.th.ambientlight.repacked;

import io.th.ambientlight.AmbientLight;

final class HueColorUiUpdate implements Runnable {
   public int argb;
   public HueCycleTask cycle;

   @Override
   public final void run() {
      AmbientLight.applyEdgeColor(this.cycle.light, this.argb);
   }
}
