/*
 * ImageSpan that draws its drawable no taller than the font ascent, centered vertically in the
 * line and shifted right by paddingX. getSize reports the width as the drawable's right bound plus
 * both paddings, and it copies the paint's font metrics into the caller's metrics. The shorter
 * constructors go through the default-mask constructor, which sets any defaulted padding to zero
 * before the four-argument constructor stores both values.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaddedImageSpan extends ImageSpan {

  public final float paddingX;

  public final float paddingY;

  public PaddedImageSpan(Context context, @DrawableRes int drawableRes) {
    this(context, drawableRes, 0, 0, 12, null);
  }

  public PaddedImageSpan(Context context, @DrawableRes int drawableRes , @FloatRange(from = 0) float paddingX) {
    this(context, drawableRes, paddingX, 0, 8, null);
  }

  // Default-argument constructor: bit 4 defaults paddingX, bit 8 defaults paddingY.
  public PaddedImageSpan(Context context, int drawableRes, float paddingX, float paddingY, int defaultsMask, DefaultConstructorMarker marker) {
    // Example: the three-argument form passes mask 8, so paddingX is kept and paddingY becomes 0;
    // mask 12 sets both to zero.
    this(context, drawableRes, (defaultsMask & 4) != 0 ? 0.0F : paddingX, (defaultsMask & 8) != 0 ? 0.0F : paddingY);
  }

  public PaddedImageSpan(Context context, @DrawableRes int drawableRes , @FloatRange(from = 0) float paddingX, @FloatRange(from = 0) float paddingY) {
    super(context, drawableRes);
    NullChecks.checkNotNullParameter(context, "context");
    this.paddingX = paddingX;
    this.paddingY = paddingY;
  }

  public final float getPaddingX() {
    return this.paddingX;
  }

  public final float getPaddingY() {
    return this.paddingY;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    NullChecks.checkNotNullParameter(canvas, "canvas");
    NullChecks.checkNotNullParameter(paint, "paint");

    canvas.save();
    float aspectRatio = (float) this.getDrawable().getIntrinsicWidth() / (float) this.getDrawable().getIntrinsicHeight();
    int backgroundHeight = -paint.getFontMetricsInt().ascent;
    // -ascent is positive because ascent is negative. For example, a 40x20 drawable with ascent
    // -10 gives ratio 2, height 10 and width 20.
    int preferredWidth = (int) (backgroundHeight * aspectRatio);
    Drawable drawable = this.getDrawable();
    // Bounds change only when this shrinks the drawable; with ascent -30 the width of 60 is not
    // below 40, so the drawable is never enlarged.
    if (preferredWidth < drawable.getIntrinsicWidth()) {
      drawable.setBounds(0, 0, preferredWidth, backgroundHeight);
    }

    // Centers the drawable in the line: top 0, bottom 40 and a bounds height of 10 give 20 - 5 =
    // 15.
    int transY = top + ((bottom - top) / 2) - drawable.getBounds().height() / 2;
    canvas.translate(x + paddingX, (float) transY);
    drawable.draw(canvas);
    canvas.restore();
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
    NullChecks.checkNotNullParameter(paint, "paint");

    int result;
    try {
      int fallbackWidth = (int) (this.getPaddingX() + this.getPaddingY());
      Rect bounds = this.getDrawable().getBounds();
      NullChecks.checkNotNullExpressionValue(bounds, "drawable.bounds");
      if (fmi != null) {
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        fmi.ascent = fontMetricsInt.ascent;
        fmi.descent = fontMetricsInt.descent;
        fmi.top = fontMetricsInt.top;
        fmi.bottom = fontMetricsInt.bottom;
      }

      // Both paddings widen the span; for example, a right bound of 20 with paddings 4 and 2 gives
      // 26.
      result = bounds.right + fallbackWidth;
    } catch (Throwable e) {
      // Any failure while measuring falls back to the two paddings alone, truncated to int.
      result = (int) (this.getPaddingX() + this.getPaddingY());
    }

    return result;
  }
}
