// Stand-in for the component framework's ComponentContainer interface, with only what this
// project uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
  Form $form();

  Activity $context();

  /** Adds a visible component's view to this container's layout. */
  void $add(AndroidViewComponent component);
}
