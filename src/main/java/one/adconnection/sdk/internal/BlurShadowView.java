/*
 * Draws a rounded-rectangle shadow in two optional layers: first an outer blur in blurColor,
 * starting at offsetX/offsetY, then a solid fill in shadowColor over the full bounds. applyStyle
 * fills every drawing field from a style record. It parses the two color strings and multiplies
 * the fractional opacities by 255. setAlpha and setMarginFlags then adjust the fill alpha and
 * which layout margins feed the blur radius. One Paint serves both passes, so each pass sets every
 * paint attribute it relies on. Until applyStyle sets a color, draw adds nothing beyond
 * super.draw.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BlurShadowView extends View implements AdViewContainer {
    public static final Companion Companion = new Companion(null);

    /**
     * Shared by both passes in draw; flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);
    /**
     * Solid fill color, parsed from the record's h() string; null skips the second pass in draw.
     */
    public Integer shadowColor;
    /**
     * Outer blur color, parsed from the record's p() string; null skips the first pass in draw.
     */
    public Integer blurColor;
    public float offsetX;
    public float offsetY;
    public float spreadRadius;
    public float cornerRadius;
    /**
     * The record's g() times 255, kept as an unrounded float and used as the divisor of draw's
     * blur alpha ratio.
     */
    public float opacity;
    /**
     * The record's n() times 255, rounded through NumberRounding.floatToInt; the base alpha of the
     * blur pass.
     */
    public int blurAlpha;
    /**
     * Alpha of the solid fill: g() times 255 rounded in applyStyle, later replaced by any setAlpha
     * call.
     */
    public int alphaValue;

    public int marginFlags;

    public BlurShadowView(Context context) {
        this(context, null, 0, 6, null);
    }

    public BlurShadowView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Bit 2 of defaultsMask replaces attributeSet with null and bit 4 replaces i with 0; the
     * one-argument constructor passes 6 (both), the two-argument one passes 4.
     */
    public BlurShadowView(Context context, AttributeSet attributeSet, int i, int defaultsMask, ConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : i);
    }

    public BlurShadowView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Bit 2 of i replaces f with 0; every call in this class passes 2, so a null number always
     * yields 0.
     */
    public static float numberOrDefaultWithDefaults(BlurShadowView blurShadowView, Number number, float f, int i, Object o) {
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        return blurShadowView.numberOrDefault(number, f);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Integer num = blurColor;
        if (num != null) {
            int intValue = num.intValue();
            // Scales blurAlpha by alphaValue/opacity, bounded through MathRangeUtils.maxFloat with
            // 1.0f: right after applyStyle the two are about equal, while setAlpha(0.5f) with
            // opacity 255 gives floatToInt(127.5)/255, about 0.5, dimming the blur with the fill.
            Float valueOf2 = Float.valueOf(MathRangeUtils.maxFloat(alphaValue / opacity, 1.0f) * blurAlpha);
            // A NaN result, as when alphaValue and opacity are both 0 and the quotient is 0/0,
            // falls back to the View's own getAlpha() times blurAlpha.
            if (Float.isNaN(valueOf2.floatValue())) {
                valueOf2 = null;
            }
            int floatToInt = NumberRounding.floatToInt(valueOf2 != null ? valueOf2.floatValue() : getAlpha() * blurAlpha);
            // The rectangle starts at the offsets but still ends at the view's width and height,
            // so a positive offset shrinks it instead of moving it.
            RectF rectF = new RectF(offsetX, offsetY, getWidth(), getHeight());
            paint.setColor(intValue);
            // OUTER paints only outside the shape's edge; BlurMaskFilter rejects a radius of zero
            // or less, and the resolved radius passes through MathRangeUtils.minFloat with 0.01f
            // first.
            paint.setMaskFilter(new BlurMaskFilter(MathRangeUtils.minFloat(resolveSpreadRadius(), 0.01f), BlurMaskFilter.Blur.OUTER));
            paint.setAlpha(floatToInt);
            paint.setStyle(Paint.Style.FILL);
            if (canvas != null) {
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            }
        }
        Integer num2 = shadowColor;
        if (num2 != null) {
            int intValue2 = num2.intValue();
            RectF rectF2 = new RectF(0.0f, 0.0f, getWidth(), getHeight());
            paint.setColor(intValue2);
            // The blur pass left a mask filter on the shared paint; without clearing it the solid
            // fill would be blurred too.
            paint.setMaskFilter(null);
            paint.setAlpha(alphaValue);
            paint.setStyle(Paint.Style.FILL);
            if (canvas != null) {
                canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, paint);
            }
        }
    }

    public final float numberOrDefault(Number number, float f) {
        if (number != null) {
            return number.floatValue();
        }
        return f;
    }

    /**
     * Both colors are cleared first, so a null record or an absent or blank color string turns
     * that layer off instead of keeping an earlier color.
     */
    public final void applyStyle(com.naver.gfpsdk.internal.u1 styleRecord) {
        this.shadowColor = null;
        this.blurColor = null;
        // Color.parseColor throws on an unrecognized string; the catch leaves that color null, and
        // because both parses share one try, a failure on h() also skips p().
        try {
            if (styleRecord != null) {
                String bgColor = styleRecord.h();
                if (bgColor != null) {
                    if (!(!StringsKt.isBlank(bgColor))) {
                        bgColor = null;
                    }
                    if (bgColor != null) {
                        this.shadowColor = Integer.valueOf(Color.parseColor(bgColor));
                    }
                }
            }
            if (styleRecord != null) {
                String shadowColor = styleRecord.p();
                if (shadowColor != null) {
                    if (!(!StringsKt.isBlank(shadowColor))) {
                        shadowColor = null;
                    }
                    if (shadowColor != null) {
                        this.blurColor = Integer.valueOf(Color.parseColor(shadowColor));
                    }
                }
            }
        } catch (Throwable th) {
            // Swallowed; see above.
        }
        // With a null record each dimension is 0; values pass through toPixelSize before draw uses
        // them.
        this.offsetX = toPixelSize(this, numberOrDefaultWithDefaults(this, styleRecord != null ? Integer.valueOf(styleRecord.c()) : null, 0.0f, 2, null));
        this.offsetY = toPixelSize(this, numberOrDefaultWithDefaults(this, styleRecord != null ? Integer.valueOf(styleRecord.d()) : null, 0.0f, 2, null));
        this.spreadRadius = toPixelSize(this, numberOrDefaultWithDefaults(this, styleRecord != null ? Integer.valueOf(styleRecord.o()) : null, 0.0f, 2, null));
        this.cornerRadius = toPixelSize(this, numberOrDefaultWithDefaults(this, styleRecord != null ? Integer.valueOf(styleRecord.l()) : null, 0.0f, 2, null));
        // opacity keeps the unrounded product while alphaValue is rounded; for g() = 0.5, opacity
        // is 127.5 and alphaValue is floatToInt(127.5).
        float numberOrDefaultWithDefaults = numberOrDefaultWithDefaults(this, styleRecord != null ? Float.valueOf(styleRecord.g()) : null, 0.0f, 2, null);
        float f = 255;
        this.opacity = numberOrDefaultWithDefaults * f;
        this.alphaValue = NumberRounding.floatToInt(numberOrDefaultWithDefaults(this, styleRecord != null ? Float.valueOf(styleRecord.g()) : null, 0.0f, 2, null) * f);
        this.blurAlpha = NumberRounding.floatToInt(f * numberOrDefaultWithDefaults(this, styleRecord != null ? Float.valueOf(styleRecord.n()) : null, 0.0f, 2, null));
    }

    /**
     * Sets which margins are taken into account for the spread radius:
     * 1 left, 2 right, 4 top, 8 bottom.
     */
    public final void setMarginFlags(int flags) {
        marginFlags = flags;
    }

    /**
     * Collects spreadRadius plus each margin selected by marginFlags, using 0 when the layout
     * params are not MarginLayoutParams, then reduces the list with k.v0 and falls back to
     * spreadRadius on null; flags 4|8 with margins 10 and 20 give [spreadRadius, 10, 20].
     */
    public final float resolveSpreadRadius() {
        ViewGroup.LayoutParams layoutParams;
        ViewGroup.LayoutParams layoutParams2;
        ViewGroup.LayoutParams layoutParams3;
        ViewGroup.LayoutParams layoutParams4;
        List mutableListOf = CollectionsKt.mutableListOf(new Float[]{spreadRadius});
        if ((marginFlags & 4) == 4) {
            layoutParams4 = getLayoutParams();
            mutableListOf.add(Float.valueOf(((ViewGroup.MarginLayoutParams)(!(layoutParams4 instanceof ViewGroup.MarginLayoutParams) ? null : layoutParams4)) != null ? ((ViewGroup.MarginLayoutParams) (!(layoutParams4 instanceof ViewGroup.MarginLayoutParams) ? null : layoutParams4)).topMargin : 0));
        }
        if ((marginFlags & 8) == 8) {
            layoutParams3 = getLayoutParams();
            mutableListOf.add(Float.valueOf(((ViewGroup.MarginLayoutParams)(!(layoutParams3 instanceof ViewGroup.MarginLayoutParams) ? null : layoutParams3)) != null ? ((ViewGroup.MarginLayoutParams)(!(layoutParams3 instanceof ViewGroup.MarginLayoutParams) ? null : layoutParams3)).bottomMargin : 0));
        }
        if ((marginFlags & 1) == 1) {
            layoutParams2 = getLayoutParams();
            mutableListOf.add(Float.valueOf(((ViewGroup.MarginLayoutParams)(!(layoutParams2 instanceof ViewGroup.MarginLayoutParams) ? null : layoutParams2)) != null ? ((ViewGroup.MarginLayoutParams)(!(layoutParams2 instanceof ViewGroup.MarginLayoutParams) ? null : layoutParams2)).leftMargin : 0));
        }
        if ((marginFlags & 2) == 2) {
            layoutParams = getLayoutParams();
            mutableListOf.add(Float.valueOf(((ViewGroup.MarginLayoutParams)(!(layoutParams instanceof ViewGroup.MarginLayoutParams) ? null : layoutParams)) != null ? ((ViewGroup.MarginLayoutParams)(!(layoutParams instanceof ViewGroup.MarginLayoutParams) ? null : layoutParams)).rightMargin : 0));
        }
        Float f = (Float) kotlin.collections.k.v0(mutableListOf);
        return f != null ? f.floatValue() : spreadRadius;
    }

    @Override
    public void setAlpha(float f) {
        this.alphaValue = NumberRounding.floatToInt(f * 255);
    }

    /**
     * Holds no members; both constructors create an empty instance.
     */
    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
