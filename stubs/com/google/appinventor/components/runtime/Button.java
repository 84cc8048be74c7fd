// Stand-in for the component framework's Button component: an android.widget.Button whose Image is
// an asset shown as its background, firing Click when pressed.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;

public class Button extends TextViewComponent {
  private final android.widget.Button button;
  private final Drawable defaultBackground;
  private Integer backgroundColor;
  private String imageName = "";
  private Drawable image;
  private boolean showFeedback = true;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$context()));
    button = (android.widget.Button) textView;
    defaultBackground = button.getBackground();
    // Click is the only event this button fires, while the framework's button also fires
    // LongClick, TouchDown, TouchUp, GotFocus and LostFocus.
    button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    // Feedback: the button dims while it is held down.
    button.setOnTouchListener((view, event) -> {
      if (showFeedback) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
          view.setAlpha(0.7f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
          view.setAlpha(1f);
        }
      }
      return false;
    });
    addToContainer();
  }

  /** ARGB colour, shown when no Image is set. */
  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    updateBackground();
  }

  /** The asset name of the image shown as the button's background ("" for none). */
  public String Image() {
    return imageName;
  }

  public void Image(String name) {
    imageName = name == null ? "" : name;
    image = assetDrawable(form, imageName);
    updateBackground();
  }

  private void updateBackground() {
    showBackground(button, image, backgroundColor, defaultBackground);
  }

  public void ShowFeedback(boolean showFeedback) {
    this.showFeedback = showFeedback;
  }

  /** 0 left, 1 center, 2 right. */
  public void TextAlignment(int alignment) {
    int horizontal = alignment == 1 ? Gravity.CENTER_HORIZONTAL
        : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
    button.setGravity(horizontal | Gravity.CENTER_VERTICAL);
  }
}
