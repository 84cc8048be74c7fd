/*
 * The constructor stores the light and run passes it straight to applyEdgeVisibility, so the
 * visible edges are chosen by the light's state at run time and not by anything this class
 * records.
 */
package io.th.ambientlight.repacked;

import io.th.ambientlight.AmbientLight;

/**
 * Re-applies the light's edge visibility. Holds no state of its own, so it can be posted any
 * number of times.
 */
public final class ShowTopEdgeOnlyTask implements Runnable {
   public final AmbientLight light;

   public ShowTopEdgeOnlyTask(AmbientLight light) {
      this.light = light;
   }

   @Override
   public final void run() {
      // All work is done by AmbientLight; this task only carries the light reference.
      AmbientLight.applyEdgeVisibility(this.light);
   }
}
