// Stand-in for the component framework's OnResumeListener interface.
package com.google.appinventor.components.runtime;

public interface OnResumeListener {
  void onResume();
}
