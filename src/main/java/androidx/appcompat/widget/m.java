package androidx.appcompat.widget;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

/** API 23 StaticLayout.Builder call for the text direction. */
public final class m {
  public static StaticLayout.Builder r(StaticLayout.Builder builder, TextDirectionHeuristic textDirection) {
    return builder.setTextDirection(textDirection);
  }
}
