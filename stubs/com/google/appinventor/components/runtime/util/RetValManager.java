// Stand-in for the component framework's RetValManager, which reports to the live-testing companion.
// The packaged app has no companion, so an error is only logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
