// Stand-in for the component framework's Label component: a TextView in its container.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextViewComponent {
  public Label(ComponentContainer container) {
    super(container, new TextView(container.$context()));
    addToContainer();
  }
}
