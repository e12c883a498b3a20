package com.naver.gfpsdk.internal.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

/**
 * The frame an ad's media (image or video) is rendered into; a renderer resets it and picks its
 * background before adding its own views.
 */
public final class NdaMediaView extends FrameLayout {
    /**
     * How much smaller the drawable is painted before being stretched back, which blurs it.
     */
    private static final int BLUR_DOWNSCALE = 16;

    public NdaMediaView(@NonNull Context context) {
        this(context, null, 0);
    }

    public NdaMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NdaMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Default-argument bridge: bits of mask select the defaults for attrs (2) and defStyleAttr (4).
    public NdaMediaView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Clears what an earlier render left: its views and its background.
     */
    public final void reset() {
        removeAllViews();
        setBackground(null);
    }

    /**
     * Shows the drawable, blurred, behind the media: it is painted at a small size and stretched
     * back with filtering. A drawable without a size leaves the background unchanged.
     */
    public final void setBlurredBackground(@NonNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap small = Bitmap.createBitmap(
                Math.max(1, width / BLUR_DOWNSCALE), Math.max(1, height / BLUR_DOWNSCALE), Bitmap.Config.ARGB_8888);
        Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable;
        copy.setBounds(0, 0, small.getWidth(), small.getHeight());
        copy.draw(new Canvas(small));
        BitmapDrawable blurred = new BitmapDrawable(getResources(), small);
        blurred.setFilterBitmap(true);
        setBackground(blurred);
    }
}
