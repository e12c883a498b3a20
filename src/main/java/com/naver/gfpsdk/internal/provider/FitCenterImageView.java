/*
 * Image view that scales with FIT_CENTER. When its drawable has a positive size, it keeps the
 * given width and chooses the height from the height mode. Factory builds one around an image
 * source.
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
import kotlin.ranges.RangesKt;

public final class FitCenterImageView extends DrawableImageView {

    public FitCenterImageView(@NonNull Context context) {
        this(context, null, 0, 6, null);
    }

    public FitCenterImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Applies default arguments selected by the bit mask
    public FitCenterImageView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public FitCenterImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getDrawableWidth() > 0 && getDrawableHeight() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int measuredHeight = getMeasuredHeight();

            // An AT_MOST height is capped at the height from the previous measure pass; on the
            // first pass the measured height is still 0, so the spec size is kept.
            if (heightMode == MeasureSpec.AT_MOST && height > 0 && measuredHeight > 0) {
                height = RangesKt.coerceAtMost(height, measuredHeight);
            } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                // An unspecified height follows the drawable's aspect ratio; for example, a
                // 400x300 drawable at width 200 gives height 150. An EXACTLY height keeps the spec
                // size.
                height = (int) (((float) getDrawableHeight() / getDrawableWidth()) * width);
            }

            setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                                 MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            // A drawable with a zero dimension is measured by the superclass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public static final class Factory implements ImageViewFactory {

        @Override
        public ImageView createImageView(@NonNull Context context, @NonNull ImageSource image) {
            FitCenterImageView imageView = new FitCenterImageView(context);
            imageView.setImageSource(image);
            return imageView;
        }
    }
}
