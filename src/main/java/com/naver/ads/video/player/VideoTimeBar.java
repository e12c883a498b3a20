package com.naver.ads.video.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.video.VideoAdState;

import one.adconnection.sdk.internal.AdProgress;
import one.adconnection.sdk.internal.UiElement;

/**
 * The thin progress bar of the video ad controls. As a UiElement inside AdPlaybackControlView it
 * receives every progress sample of the playing ad and draws the played share over a translucent
 * track.
 */
public final class VideoTimeBar extends View implements UiElement {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float playedFraction;

    public VideoTimeBar(@NonNull Context context) {
        this(context, null);
    }

    public VideoTimeBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x66FFFFFF);
        playedPaint.setColor(Color.WHITE);
    }

    @Override
    public void update(@NonNull VideoAdState state, @NonNull AdProgress adProgress, boolean isMuted) {
        long duration = adProgress.getDurationMillis();
        long position = adProgress.getCurrentTimeMillis();
        // Unknown values (-1 before the media is prepared) draw an empty bar.
        float fraction = duration > 0 && position > 0 ? Math.min(1f, (float) position / duration) : 0f;
        if (fraction != playedFraction) {
            playedFraction = fraction;
            invalidate();
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, top, right, bottom, trackPaint);
        canvas.drawRect(left, top, left + (right - left) * playedFraction, bottom, playedPaint);
    }
}
