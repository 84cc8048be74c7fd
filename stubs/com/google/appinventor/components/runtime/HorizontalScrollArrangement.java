// Stand-in for the component framework's HorizontalScrollArrangement component: a
// HorizontalScrollView around a LinearLayout laying out its children in a row.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalScrollArrangement extends HVArrangementBase {
  public HorizontalScrollArrangement(ComponentContainer container) {
    super(container, LinearLayout.HORIZONTAL, true);
  }
}
