/*
 * Robolectric tests that build StaticLayouts through StaticLayoutBuilder with native graphics, so
 * text is really measured and wrapped. Every case uses text size 20 and a narrow width, then reads
 * the options back from the built layout. They include the cases where the builder overrides what
 * was asked for: an ellipsized single line drops the requested hyphenation, and right-to-left text
 * changes the alignment only when a single line is allowed.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaticLayoutBuilderTest {
  private static final String TEXT = "The quick brown fox jumps over the lazy dog again and again";

  private static TextPaint paint() {
    TextPaint paint = new TextPaint();
    paint.setTextSize(20f);
    return paint;
  }

  @Test
  public void buildsALayoutWithTheOptionsSet() throws Exception {
    // A width of 120 is far narrower than the sentence at text size 20, so the text must wrap;
    // getLineCount above 1 confirms this.
    StaticLayout layout = StaticLayoutBuilder.obtain(TEXT, paint(), 120)
        .setAlignment(Layout.Alignment.ALIGN_CENTER)
        .setIncludePad(false)
        .setMaxLines(3)
        .setLineSpacing(4f, 1.5f)
        .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL)
        .build();
    assertEquals(TEXT, layout.getText().toString());
    assertEquals(Layout.Alignment.ALIGN_CENTER, layout.getAlignment());
    assertEquals(0, layout.getTopPadding());
    // The same text built without setIncludePad(false) has non-zero top padding, so the 0 above
    // shows the false setting took effect.
    assertTrue(StaticLayoutBuilder.obtain(TEXT, paint(), 120).build().getTopPadding() != 0);
    assertEquals(3, layout.getMaxLines());
    assertEquals(4f, layout.getSpacingAdd(), 0f);
    assertEquals(1.5f, layout.getSpacingMultiplier(), 0f);
    assertEquals(Layout.HYPHENATION_FREQUENCY_NORMAL, layout.getHyphenationFrequency());
    assertTrue(layout.getLineCount() > 1);
  }

  @Test
  public void aSingleLineIsEllipsizedAndGetsNoHyphenation() throws Exception {
    StaticLayout layout = StaticLayoutBuilder.obtain(TEXT, paint(), 120)
        .setMaxLines(1)
        .setEllipsize(TextUtils.TruncateAt.END)
        .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
        .build();
    assertEquals(1, layout.getLineCount());
    String shown = layout.getText().toString();
    assertTrue(shown, shown.length() < TEXT.length() && shown.endsWith("\u2026"));
    assertTrue(layout.getHyphenationFrequency() != Layout.HYPHENATION_FREQUENCY_FULL);
  }

  @Test
  public void rightToLeftSetsTheDirectionAndFlipsASingleLine() throws Exception {
    StaticLayout single = StaticLayoutBuilder.obtain("abc", paint(), 200).setIsRtl(true).setMaxLines(1).build();
    assertEquals(TextDirectionHeuristics.RTL, single.getTextDirectionHeuristic());
    // With one line allowed, the default ALIGN_NORMAL becomes ALIGN_OPPOSITE; with two lines
    // allowed it stays ALIGN_NORMAL, while the RTL direction is set in both cases.
    assertEquals(Layout.Alignment.ALIGN_OPPOSITE, single.getAlignment());

    StaticLayout several = StaticLayoutBuilder.obtain("abc", paint(), 200).setIsRtl(true).setMaxLines(2).build();
    assertEquals(TextDirectionHeuristics.RTL, several.getTextDirectionHeuristic());
    assertEquals(Layout.Alignment.ALIGN_NORMAL, several.getAlignment());
  }
}
