// Stand-in for the UrsAI2Notification extension's UrsIntent component (the notification's tap
// intent). The keep-awake extension only checks and passes on its type, so it has no members.
package de.pelneren.ursai2notification;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class UrsIntent extends AndroidNonvisibleComponent {

  public UrsIntent(ComponentContainer container) {
    super(container.$form());
  }
}
