/*
 * Applies one ARGB value, computed by BrightnessPulseTask, to that task's light on the UI thread.
 */
package io.th.ambientlight.repacked;

import io.th.ambientlight.AmbientLight;

final class PulseColorUiUpdate implements Runnable {
   public int argb;
   public BrightnessPulseTask pulse;

   @Override
   public final void run() {
      AmbientLight.applyEdgeColor(this.pulse.light, this.argb);
   }
}
