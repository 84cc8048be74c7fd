// Stand-in for the component framework's arrangement components (shared by this project's
// HorizontalArrangement, VerticalArrangement and HorizontalScrollArrangement): a LinearLayout,
// optionally inside a HorizontalScrollView, holding the child components.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

abstract class HVArrangementBase extends AndroidViewComponent implements ComponentContainer {
  private final LinearLayout layout;
  private final View view;
  private int alignHorizontal = 1;
  private int alignVertical = 1;
  private Integer backgroundColor;
  private Drawable image;

  HVArrangementBase(ComponentContainer container, int orientation, boolean scrollable) {
    super(container);
    Activity context = container.$context();
    layout = new LinearLayout(context);
    layout.setOrientation(orientation);
    if (scrollable) {
      HorizontalScrollView scrollView = new HorizontalScrollView(context);
      scrollView.addView(layout, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
      view = scrollView;
    } else {
      view = layout;
    }
    updateGravity();
    addToContainer();
  }

  @Override
  public View getView() {
    return view;
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public Activity $context() {
    return form;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView(), component.makeLayoutParams(layout));
  }

  /** 1 left, 2 right, 3 center. */
  public void AlignHorizontal(int alignment) {
    alignHorizontal = alignment;
    updateGravity();
  }

  /** 1 top, 2 center, 3 bottom. */
  public void AlignVertical(int alignment) {
    alignVertical = alignment;
    updateGravity();
  }

  private void updateGravity() {
    layout.setGravity(horizontalGravity(alignHorizontal) | verticalGravity(alignVertical));
  }

  /** ARGB colour, shown when no Image is set. */
  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    updateBackground();
  }

  /** The asset name of the background image ("" for none). */
  public void Image(String name) {
    image = assetDrawable(form, name);
    updateBackground();
  }

  private void updateBackground() {
    showBackground(view, image, backgroundColor, null);
  }
}
