// Stand-in for the component framework's text-showing visible components (shared by this project's
// Button and Label): Text, TextColor and FontSize on an Android TextView.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

abstract class TextViewComponent extends AndroidViewComponent {
  protected final TextView textView;

  TextViewComponent(ComponentContainer container, TextView textView) {
    super(container);
    this.textView = textView;
  }

  @Override
  public View getView() {
    return textView;
  }

  public void Text(String text) {
    textView.setText(text);
  }

  /** ARGB colour. */
  public void TextColor(int argb) {
    textView.setTextColor(argb);
  }

  /** Size in scaled pixels. */
  public void FontSize(float size) {
    textView.setTextSize(size);
  }
}
