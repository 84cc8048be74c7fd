// Stand-in for the component framework's Component interface, with only what this project uses.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form whose event dispatching serves this component. */
  HandlesEventDispatching getDispatchDelegate();
}
