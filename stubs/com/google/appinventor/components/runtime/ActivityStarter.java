// Stand-in for the component framework's ActivityStarter component: a non-visible component that
// starts an activity from an action and a data URI. Only the members this project calls.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter extends AndroidNonvisibleComponent {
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

  /** Starts new Intent(Action) with data Uri.parse(DataUri) on the form. */
  public void StartActivity() {
    // Unlike the framework's ActivityStarter, this stub catches no ActivityNotFoundException and
    // reports no error.
    Intent intent = new Intent(action);
    if (!dataUri.isEmpty()) {
      intent.setData(Uri.parse(dataUri));
    }
    form.startActivity(intent);
  }
}
