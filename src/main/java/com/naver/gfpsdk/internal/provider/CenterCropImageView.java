/*
 * Image view that crops to fill with CENTER_CROP. Once both its scaled size and its drawable size
 * are positive, it computes its own measured size from them instead of the default measurement.
 * Factory builds one around an image source.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.DrawableImageView;
import one.adconnection.sdk.internal.ImageSource;
import one.adconnection.sdk.internal.ImageViewFactory;

public final class CenterCropImageView extends DrawableImageView {

    public CenterCropImageView(@NonNull Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor replaces attrs with null and
        // defStyle with 0.
        this(context, null, 0, 6, null);
    }

    public CenterCropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 defaults only defStyle to 0; the given attrs are kept.
        this(context, attrs, 0, 4, null);
    }

    // Applies default arguments selected by the bit mask
    public CenterCropImageView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public CenterCropImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any zero dimension falls back to the superclass's measuring.
        if (getScaledWidth() > 0 && getScaledHeight() > 0 && getDrawableWidth() > 0
                && getDrawableHeight() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            int scaledWidth = getScaledWidth();
            int scaledHeight = getScaledHeight();
            int drawableWidth = getDrawableWidth();
            int drawableHeight = getDrawableHeight();

            if (drawableWidth >= drawableHeight) {
                // Landscape or square drawable
                if (1 <= height && height < scaledHeight) {
                    // A height below the scaled height shrinks both widths by that ratio; for
                    // example, height 100 against scaled height 200 halves a scaled width of 400
                    // to 200. Otherwise the scaled height is used.
                    float scale = (float) height / scaledHeight;
                    scaledWidth = (int) (scaledWidth * scale);
                    drawableWidth = (int) (drawableWidth * scale);
                } else {
                    height = scaledHeight;
                }
                if (width >= scaledWidth) {
                    // clamp to drawableWidth
                    if (width > drawableWidth) {
                        width = drawableWidth;
                    }
                } else {
                    // A narrower width keeps the aspect ratio: with scaled 400x200 and width 300,
                    // height becomes 300 / (400 / 200) = 150.
                    height = (int) (width / ((float) scaledWidth / height));
                }
            } else {
                // Portrait drawable
                float scale = (float) width / scaledWidth;

                // With an unspecified height, the view takes the full width and the drawable
                // height scaled by width / scaledWidth.
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    height = (int) (drawableHeight * scale);
                } else {
                    if (height >= scaledHeight
                            || (1 <= width && width < scaledWidth)) {
                        // Heights and scaledWidth are rescaled to the given width. For example,
                        // with scaled 200x400, drawable 300x600 and width 100, scale 0.5 gives
                        // scaled height 200, drawable height 300 and scaled width 100.
                        scaledHeight = (int) (scaledHeight * scale);
                        drawableHeight = (int) (drawableHeight * scale);
                        scaledWidth = width;
                    }

                    if (height >= scaledHeight) {
                        // clamp to drawableHeight
                        if (height > drawableHeight) {
                            height = drawableHeight;
                        }
                    } else {
                        // A height below the scaled height narrows the width to match; continuing
                        // the example, height 150 gives width 150 * 100 / 200 = 75.
                        width = (int) (height * ((float) scaledWidth / scaledHeight));
                    }
                }
            }

            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public static final class Factory implements ImageViewFactory {

        @Override
        public ImageView createImageView(@NonNull Context context, @NonNull ImageSource image) {
            CenterCropImageView imageView = new CenterCropImageView(context);
            imageView.setImageSource(image);
            return imageView;
        }
    }
}
