// Stand-in for the component framework's base of visible components: the properties every visible
// component of this project takes (Width, Height, their percent forms, Visible, HeihMargin,
// HeihPadding) and the shared helpers for sizes, alignment and asset images.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.io.IOException;
import java.io.InputStream;

public abstract class AndroidViewComponent implements Component {
  private static final String LOG_TAG = "AndroidViewComponent";

  /** Width/Height value for "automatic" (wrap content). */
  static final int LENGTH_PREFERRED = -1;
  /** Width/Height value for "fill parent". */
  static final int LENGTH_FILL_PARENT = -2;
  /** Width/Height values at or below this one mean (LENGTH_PERCENT_TAG - value) percent. */
  static final int LENGTH_PERCENT_TAG = -1000;

  protected final Form form;
  private final ComponentContainer container;
  private int width = LENGTH_PREFERRED;
  private int height = LENGTH_PREFERRED;
  private final int[] margins = new int[4];

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
    this.form = container.$form();
  }

  /** The component's Android view. */
  public abstract View getView();

  /** Subclass constructors call this once getView() returns their view. */
  protected final void addToContainer() {
    container.$add(this);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Layout parameters for this component inside a container's LinearLayout. */
  LinearLayout.LayoutParams makeLayoutParams(LinearLayout parent) {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
    sizeParams(params, parent);
    return params;
  }

  private void updateLayout() {
    View view = getView();
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params == null) {
      return;
    }
    sizeParams(params, view.getParent());
    view.setLayoutParams(params);
  }

  private void sizeParams(ViewGroup.LayoutParams params, Object parent) {
    params.width = toPixels(width, true);
    params.height = toPixels(height, false);
    if (params instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) params)
          .setMargins(margins[0], margins[1], margins[2], margins[3]);
    }
    // Fill parent along a linear layout's direction shares the space its siblings leave.
    if (params instanceof LinearLayout.LayoutParams && parent instanceof LinearLayout) {
      LinearLayout.LayoutParams linear = (LinearLayout.LayoutParams) params;
      boolean vertical = ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
      boolean fills = (vertical ? height : width) == LENGTH_FILL_PARENT;
      linear.weight = fills ? 1 : 0;
      if (fills && vertical) {
        linear.height = 0;
      } else if (fills) {
        linear.width = 0;
      }
    }
  }

  private int toPixels(int length, boolean horizontal) {
    if (length == LENGTH_PREFERRED) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    if (length == LENGTH_FILL_PARENT) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    if (length <= LENGTH_PERCENT_TAG) {
      int percent = LENGTH_PERCENT_TAG - length;
      int screen = horizontal
          ? form.getResources().getDisplayMetrics().widthPixels
          : form.getResources().getDisplayMetrics().heightPixels;
      return screen * percent / 100;
    }
    return Math.max(length, 0);
  }

  /** Pixels; -1 automatic, -2 fill parent, -1000-p p percent of the screen width. */
  public void Width(int width) {
    this.width = width;
    updateLayout();
  }

  /** Pixels; -1 automatic, -2 fill parent, -1000-p p percent of the screen height. */
  public void Height(int height) {
    this.height = height;
    updateLayout();
  }

  public void WidthPercent(int percent) {
    Width(LENGTH_PERCENT_TAG - percent);
  }

  public void HeightPercent(int percent) {
    Height(LENGTH_PERCENT_TAG - percent);
  }

  /**
   * Only setters exist for these properties here, while the framework's component also has Width,
   * Height and Visible getters.
   */
  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** Margins in pixels as the text "left,top,right,bottom". */
  public void HeihMargin(String margins) {
    int[] values = parseEdges("HeihMargin", margins);
    System.arraycopy(values, 0, this.margins, 0, 4);
    updateLayout();
  }

  /** Padding in pixels as the text "left,top,right,bottom". */
  public void HeihPadding(String padding) {
    int[] values = parseEdges("HeihPadding", padding);
    getView().setPadding(values[0], values[1], values[2], values[3]);
  }

  private static int[] parseEdges(String property, String text) {
    String[] parts = text == null ? new String[0] : text.split(",");
    if (parts.length == 4) {
      try {
        int[] values = new int[4];
        for (int i = 0; i < 4; i++) {
          values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
      } catch (NumberFormatException e) {
        // Reported below.
      }
    }
    throw new YailRuntimeError(property + " needs four whole numbers \"left,top,right,bottom\","
        + " not \"" + text + "\"", "Invalid Value");
  }

  /** Gravity for AlignHorizontal: 1 left, 2 right, 3 center. */
  static int horizontalGravity(int alignment) {
    switch (alignment) {
      case 2:
        return Gravity.RIGHT;
      case 3:
        return Gravity.CENTER_HORIZONTAL;
      default:
        return Gravity.LEFT;
    }
  }

  /** Gravity for AlignVertical: 1 top, 2 center, 3 bottom. */
  static int verticalGravity(int alignment) {
    switch (alignment) {
      case 2:
        return Gravity.CENTER_VERTICAL;
      case 3:
        return Gravity.BOTTOM;
      default:
        return Gravity.TOP;
    }
  }

  /** Shows the image if there is one, else the colour if one is set, else the fallback. */
  static void showBackground(View view, Drawable image, Integer color, Drawable fallback) {
    if (image != null) {
      view.setBackground(image);
    } else if (color != null) {
      view.setBackgroundColor(color);
    } else {
      view.setBackground(fallback);
    }
  }

  /** The named asset as a drawable, or null (logged) if it cannot be read. */
  static Drawable assetDrawable(Form form, String name) {
    if (name == null || name.isEmpty()) {
      return null;
    }
    try (InputStream in = form.getAssets().open(name)) {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      if (bitmap == null) {
        Log.w(LOG_TAG, "Asset " + name + " is not an image");
        return null;
      }
      return new BitmapDrawable(form.getResources(), bitmap);
    } catch (IOException e) {
      Log.w(LOG_TAG, "Cannot read asset " + name, e);
      return null;
    }
  }
}
