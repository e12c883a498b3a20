package com.naver.ads.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The TextureView of OutStreamVideoAdPlayback. The playback sizes itself from this view, so it
 * measures to the video's aspect ratio instead of stretching the frame over whatever space the
 * parent offers.
 */
public final class ResizableTextureView extends TextureView {
    /** Keeps the ratio inside the width and height the parent offers. */
    public static final int RESIZE_TYPE_FIT = 0;
    /** Takes the offered width and derives the height from the ratio. */
    public static final int RESIZE_TYPE_FIXED_WIDTH = 1;

    private float aspectRatio;
    private int resizeType = RESIZE_TYPE_FIT;

    public ResizableTextureView(@NonNull Context context) {
        this(context, null);
    }

    public ResizableTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width over height of the video; 0 or less (no ratio known yet) measures like a plain
     * TextureView.
     */
    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public void setResizeType(int resizeType) {
        if (this.resizeType != resizeType) {
            this.resizeType = resizeType;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio <= 0f || Float.isNaN(aspectRatio) || Float.isInfinite(aspectRatio)) {
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // An unbounded height (wrap_content in a scrolling list) can only follow the width.
        boolean heightBounded = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int ratioHeight = Math.round(width / aspectRatio);
        if (resizeType == RESIZE_TYPE_FIXED_WIDTH || !heightBounded || ratioHeight <= height) {
            setMeasuredDimension(width, ratioHeight);
        } else {
            setMeasuredDimension(Math.round(height * aspectRatio), height);
        }
    }
}
