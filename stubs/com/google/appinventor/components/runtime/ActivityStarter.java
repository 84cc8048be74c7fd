// Stand-in for the component framework's ActivityStarter component: a non-visible component that
// starts an activity from an action and a data URI. Only the members this project calls.
package com.google.appinventor.components.runtime;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class ActivityStarter extends AndroidNonvisibleComponent {
  /** Error number (chosen for this stand-in) for an intent no activity handles. */
  static final int ERROR_NO_ACTIVITY = 1802;

  private String action = Intent.ACTION_MAIN;
  private String dataUri = "";

  public ActivityStarter(ComponentContainer container) {
    super(container.$form());
  }

  /** The intent action, e.g. "android.intent.action.VIEW". */
  public void Action(String action) {
    this.action = action == null ? "" : action.trim();
  }

  /** The intent's data URI; empty means no data. */
  public void DataUri(String dataUri) {
    this.dataUri = dataUri == null ? "" : dataUri.trim();
  }

  /**
   * Starts new Intent(Action) with data Uri.parse(DataUri) on the form. When no activity handles
   * it, the form's ErrorOccurred gets ERROR_NO_ACTIVITY.
   */
  public void StartActivity() {
    Intent intent = new Intent(action);
    if (!dataUri.isEmpty()) {
      intent.setData(Uri.parse(dataUri));
    }
    try {
      form.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      form.ErrorOccurred(this, "StartActivity", ERROR_NO_ACTIVITY,
          "No activity found for " + intent);
    }
  }
}
