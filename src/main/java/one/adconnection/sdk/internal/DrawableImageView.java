/*
 * Image view that shows the drawable of an ImageSource and reports sizes derived from it.
 * setImageSource puts the source's drawable into the view and remembers the source. The getters
 * compare the drawable's intrinsic height with the source's height to get a scale factor, then
 * apply that factor to the source's required dimensions. With no source set, every scale-based
 * getter returns 0.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public class DrawableImageView extends AppCompatImageView {
    @Nullable
    public ImageSource imageSource;

    public DrawableImageView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    /**
     * A null source clears the drawable and the stored source together. Writing the public field
     * directly changes the source without touching the shown drawable, and the getters can then
     * disagree with what is on screen.
     */
    public final void setImageSource(@Nullable ImageSource imageSource) {
        Drawable drawable;
        if (imageSource != null) {
            drawable = imageSource.getDrawable();
        } else {
            drawable = null;
        }

        this.setImageDrawable(drawable);
        this.imageSource = imageSource;
    }

    public final int getDrawableHeight() {
        Drawable drawable = this.getDrawable();
        int height;
        if (drawable != null) {
            height = drawable.getIntrinsicHeight();
        } else {
            height = 0;
        }

        return height;
    }

    public final int getDrawableWidth() {
        Drawable drawable = this.getDrawable();
        int width;
        if (drawable != null) {
            width = drawable.getIntrinsicWidth();
        } else {
            width = 0;
        }

        return width;
    }

    /**
     * Example: a drawable intrinsic height of 300, a source height of 600 and a required height of
     * 400 give a scale of 0.5, and 0.5 × 400 = 200.
     */
    public final int getScaledHeight() {
        ImageSource source = this.imageSource;
        int height;
        if (source != null) {
            height = MathKt.roundToInt(this.getScale() * (float) source.getRequiredHeight());
        } else {
            height = 0;
        }

        return height;
    }

    public final int getScaledWidth() {
        ImageSource source = this.imageSource;
        int width;
        if (source != null) {
            width = MathKt.roundToInt(this.getScale() * (float) source.getRequiredWidth());
        } else {
            width = 0;
        }

        return width;
    }

    /**
     * Only heights are compared, so one factor serves both scaled getters. A source whose drawable
     * is null gives a scale of 0. A source height of 0 gives Infinity, or NaN when the drawable
     * height is also 0.
     */
    public final float getScale() {
        ImageSource source = this.imageSource;
        float scale;
        if (source != null) {
            scale = (float) this.getDrawableHeight() / (float) source.getHeight();
        } else {
            scale = 0.0F;
        }

        return scale;
    }

    public DrawableImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    // Default-argument bridge: bits of mask select the defaults for attrs (2) and defStyleAttr (4).
    public DrawableImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DrawableImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
