package com.google.android.material.internal;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Preconditions;

import java.lang.reflect.Constructor;

/**
 * Setters mutate this instance and return it for chaining. build() also rewrites text, end and
 * alignment, so reusing an instance carries those changes into later builds.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
final class StaticLayoutBuilder {
  /**
   * On API 23 and later this matches the documented normal hyphenation default. It is only applied
   * when maxLines is greater than 1.
   */
  public static final int DEFAULT_HYPHENATION_FREQUENCY =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 1 : 0;

  /**
   * These are shared by all instances. The reflected constructor and direction are looked up on
   * the first pre-23 build() and reused afterwards.
   */
  public static boolean initialized;
  public static Constructor<StaticLayout> constructor;
  public static TextDirectionHeuristic textDirection;

  @NonNull public CharSequence text;
  @NonNull public final TextPaint paint;
  public final int width;
  public int end;
  @NonNull public Layout.Alignment alignment;
  public int maxLines;
  public float spacingAdd;
  public float spacingMult;
  public int hyphenationFrequency;
  public boolean includePad;

  @Nullable public TextUtils.TruncateAt ellipsize;
  public boolean isRtl;

  // New instances should be created through the obtain() method.
  public StaticLayoutBuilder(@NonNull CharSequence text, @NonNull TextPaint paint, int width) {
    this.text = text;
    this.paint = paint;
    this.width = width;
    // end defaults to the full text length. build() clamps it to the length of the possibly
    // ellipsized text.
    this.end = text.length();
    this.alignment = Layout.Alignment.ALIGN_NORMAL;
    this.maxLines = Integer.MAX_VALUE;
    this.spacingAdd = 0.0f;
    this.spacingMult = 1.0f;
    this.hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
    this.includePad = true;
    this.ellipsize = null;
  }

  /**
   * Obtain a builder for constructing StaticLayout objects.
   *
   * @param text The text to be laid out, optionally with spans
   * @param paint The base paint used for layout
   * @param width The width in pixels
   * @return a builder object used for constructing the StaticLayout
   */
  @NonNull
  public static StaticLayoutBuilder obtain(
      @NonNull CharSequence text, @NonNull TextPaint paint, @IntRange(from = 0) int width) {
    return new StaticLayoutBuilder(text, paint, width);
  }

  /**
   * Set whether the generated layout is in an RTL context.
   *
   * <p>Default is false.
   */
  @NonNull
  public StaticLayoutBuilder setIsRtl(boolean isRtl) {
    this.isRtl = isRtl;
    return this;
  }

  /**
   * Set the paragraph alignment.
   *
   * <p>Default is {@link Layout.Alignment#ALIGN_NORMAL}.
   */
  @NonNull
  public StaticLayoutBuilder setAlignment(@NonNull Layout.Alignment alignment) {
    this.alignment = alignment;
    return this;
  }

  /**
   * Set whether font padding is included when calculating the height of text.
   *
   * <p>Default is true.
   *
   * @see android.text.StaticLayout.Builder#setIncludePad(boolean)
   * @param includePad whether font padding is included when calculating the height of text
   */
  @NonNull
  public StaticLayoutBuilder setIncludePad(boolean includePad) {
    this.includePad = includePad;
    return this;
  }

  /**
   * Set the maximum number of lines.
   *
   * <p>Default is {@link Integer#MAX_VALUE}.
   *
   * @see android.text.StaticLayout.Builder#setMaxLines(int)
   * @param maxLines the maximum number of lines.
   */
  @NonNull
  public StaticLayoutBuilder setMaxLines(@IntRange(from = 0) int maxLines) {
    this.maxLines = maxLines;
    return this;
  }

  /**
   * Set the line spacing add and multiply.
   *
   * <p>Default is 0.0f for spacingAdd and 1.0f for spacingMult.
   *
   * @see android.text.StaticLayout.Builder#setLineSpacing(float, float)
   * @param spacingAdd the amount of line spacing addition
   * @param spacingMult the line spacing multiplier
   * @return this builder, useful for chaining
   */
  @NonNull
  public StaticLayoutBuilder setLineSpacing(float spacingAdd, float spacingMult) {
    this.spacingAdd = spacingAdd;
    this.spacingMult = spacingMult;
    return this;
  }

  /**
   * Set the hyphenation frequency.
   *
   * <p>Default is {@link android.text.StaticLayout.Builder#HYPHENATION_FREQUENCY_NORMAL}.
   *
   * @see android.text.StaticLayout.Builder#setHyphenationFrequency(int)
   * @param hyphenationFrequency hyphenation frequency for the paragraph. Must be a value from
   *     {@link android.text.StaticLayout#HYPHENATION_FREQUENCY_NONE}, {@link
   *     android.text.StaticLayout#HYPHENATION_FREQUENCY_NORMAL}, {@link
   *     android.text.StaticLayout#HYPHENATION_FREQUENCY_FULL} .
   */
  @NonNull
  public StaticLayoutBuilder setHyphenationFrequency(int hyphenationFrequency) {
    this.hyphenationFrequency = hyphenationFrequency;
    return this;
  }

  /**
   * Set the ellipsize.
   *
   * <p>Default is {@code null}.
   *
   * @see android.text.StaticLayout.Builder#setEllipsize(TextUtils.TruncateAt)
   * @param ellipsize the type of ellipsis placed when text is ellipsized
   */
  @NonNull
  public StaticLayoutBuilder setEllipsize(@Nullable TextUtils.TruncateAt ellipsize) {
    this.ellipsize = ellipsize;
    return this;
  }

  /**
   * Build the {@link StaticLayout}.
   *
   * @see android.text.StaticLayout.Builder#build()
   * @return the {@code StaticLayout} built by this builder.
   */
  public StaticLayout build() throws StaticLayoutBuilderException {

    // Setup defaults.
    if (text == null) {
      text = "";
    }

    // A negative width is clamped to 0 before ellipsizing and layout.
    int textWidth = Math.max(0, width);
    CharSequence layoutText = text;
    if (maxLines == 1) { // In MultiLine, you can't have and EllipSize the text.
      layoutText =
          TextUtils.ellipsize(layoutText, paint, textWidth, ellipsize);
    }
    // Ellipsizing can shorten the text, so end must be clamped to stay in range. For example, end
    // 40 with an ellipsized length of 12 becomes 12.
    end = Math.min(layoutText.length(), end);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Single-line RTL text is aligned opposite. This overwrites the alignment field, so the
      // change persists if the builder is built again.
      if (isRtl && maxLines == 1) {
        alignment = Layout.Alignment.ALIGN_OPPOSITE;
      }

      StaticLayout.Builder layoutBuilder =
          StaticLayout.Builder.obtain(layoutText, 0, end, paint, textWidth);

      layoutBuilder.setAlignment(alignment);

      layoutBuilder.setIncludePad(includePad);

      TextDirectionHeuristic textDirection =
          (isRtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
              ? TextDirectionHeuristics.RTL
              : TextDirectionHeuristics.LTR;
      layoutBuilder.setTextDirection(textDirection);
      if (ellipsize != null) {
        layoutBuilder.setEllipsize(ellipsize);
      }
      layoutBuilder.setMaxLines(maxLines);
      // With the default spacing (add 0, multiply 1), this call is skipped.
      if (spacingAdd != 0.0f || spacingMult != 1.0f) {
        layoutBuilder.setLineSpacing(spacingAdd, spacingMult);
      }
      // Hyphenation frequency is only passed for multi-line layouts.
      if (maxLines > 1) {
        layoutBuilder.setHyphenationFrequency(hyphenationFrequency);
      }
      return layoutBuilder.build();
    } else {
      // Api < 23
      if (!initialized) {
        // initialized is set only after a successful lookup. A failure is wrapped in
        // StaticLayoutBuilderException, and the next build() tries again.
        try {

          textDirection =
              (isRtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                  ? TextDirectionHeuristics.RTL
                  : TextDirectionHeuristics.LTR;
          // The parameter types and their order must match the argument list of the newInstance
          // call below.
          constructor =
              StaticLayout.class.getDeclaredConstructor(
                  new Class[] {
                    CharSequence.class,
                    Integer.TYPE,
                    Integer.TYPE,
                    TextPaint.class,
                    Integer.TYPE,
                    Layout.Alignment.class,
                    TextDirectionHeuristic.class,
                    Float.TYPE,
                    Float.TYPE,
                    Boolean.TYPE,
                    TextUtils.TruncateAt.class,
                    Integer.TYPE,
                    Integer.TYPE
                  });
          constructor.setAccessible(true);
          initialized = true;
        } catch (Exception e) {
          throw new StaticLayoutBuilderException(e);
        }
      }

      try {
        // This path ignores the stored spacing, ellipsize and hyphenation settings and passes
        // fixed 1.0f, 0.0f and null. Single-line text was already ellipsized above.
        return Preconditions.checkNotNull(constructor)
            .newInstance(
                layoutText,
                0,
                end,
                paint,
                textWidth,
                alignment,
                Preconditions.checkNotNull(textDirection),
                1.0f,
                0.0f,
                includePad,
                null,
                textWidth,
                maxLines);

      } catch (Exception e) {
        throw new StaticLayoutBuilderException(e);
      }
    }
  }

  /**
   * Wraps any reflection or construction failure. The message repeats the cause's message.
   */
  public static class StaticLayoutBuilderException extends Exception {
    public StaticLayoutBuilderException(Exception cause) {
      super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
    }
  }
}
