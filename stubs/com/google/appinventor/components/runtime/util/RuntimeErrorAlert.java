// Stand-in for the component framework's RuntimeErrorAlert: a modal dialog reporting a runtime error
// whose one button ends the screen.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class RuntimeErrorAlert {
  private RuntimeErrorAlert() {
  }

  /** Shows title and message; the button (e.g. "End Application") finishes the activity. */
  public static void alert(Object context, String message, String title, String buttonText) {
    Log.e("RuntimeErrorAlert", title + ": " + message);
    if (!(context instanceof Activity)) {
      return;
    }
    Activity activity = (Activity) context;
    activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> activity.finish())
        .show());
  }
}
