package androidx.vectordrawable.graphics.drawable;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/** API 23 StaticLayout.Builder calls that StaticLayoutBuilder makes. */
public final class c {
  public static StaticLayout.Builder b(CharSequence text, int end, TextPaint paint, int width) {
    return StaticLayout.Builder.obtain(text, 0, end, paint, width);
  }

  public static StaticLayout.Builder j(StaticLayout.Builder builder, Layout.Alignment alignment) {
    return builder.setAlignment(alignment);
  }

  public static StaticLayout.Builder l(StaticLayout.Builder builder, boolean includePad) {
    return builder.setIncludePad(includePad);
  }

  public static StaticLayout.Builder k(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
    return builder.setEllipsize(ellipsize);
  }

  public static StaticLayout.Builder i(StaticLayout.Builder builder, int maxLines) {
    return builder.setMaxLines(maxLines);
  }

  public static StaticLayout.Builder h(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
    return builder.setLineSpacing(spacingAdd, spacingMult);
  }

  public static StaticLayout.Builder q(StaticLayout.Builder builder, int hyphenationFrequency) {
    return builder.setHyphenationFrequency(hyphenationFrequency);
  }
}
