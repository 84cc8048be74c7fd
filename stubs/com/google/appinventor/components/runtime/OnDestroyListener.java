// Stand-in for the component framework's OnDestroyListener interface.
package com.google.appinventor.components.runtime;

public interface OnDestroyListener {
  void onDestroy();
}
