package com.naver.gfpsdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.internal.StyleRecord;

import one.adconnection.sdk.internal.AdLayout;

/**
 * The view an app places in its layout to show a native simple ad. It builds its own two
 * containers: the media container, centred, that the ad's image or video is rendered into, and
 * the additional container over it that holds the ad mute view. Trackers empty both when the ad
 * is untracked. Behind both lies the content background that the ad's style draws.
 */
public class GfpNativeSimpleAdView extends FrameLayout {
    /**
     * The renderer's colour when a style has none or an unparsable one, so the view and the
     * media extension draw the same default.
     */
    private static final String DEFAULT_BACKGROUND_COLOR = "#F5F6F8";

    /** Hidden until an ad with a style is rendered. */
    @NonNull
    private final View contentBackground;

    @NonNull
    private final AdLayout mediaView;

    @NonNull
    private final FrameLayout additionalContainer;

    public GfpNativeSimpleAdView(@NonNull Context context) {
        this(context, null);
    }

    public GfpNativeSimpleAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GfpNativeSimpleAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentBackground = new View(context);
        contentBackground.setVisibility(GONE);
        addView(contentBackground, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mediaView = new AdLayout(context);
        addView(mediaView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        additionalContainer = new FrameLayout(context);
        addView(additionalContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public final AdLayout getMediaView() {
        return mediaView;
    }

    @NonNull
    public final ViewGroup getAdditionalContainer() {
        return additionalContainer;
    }

    /**
     * Draws the content background from the ad's resolved style: its colour, alpha, corner radius
     * and margins, the last two in dp as the style gives them. No style (the ad's data has none)
     * hides the background. The renderer calls this on each render, before the media is drawn.
     */
    public final void applyBackgroundOption(@Nullable StyleRecord style) {
        if (style == null) {
            contentBackground.setVisibility(GONE);
            return;
        }
        int color;
        try {
            color = Color.parseColor(style.getBgColor());
        } catch (RuntimeException e) {
            color = Color.parseColor(DEFAULT_BACKGROUND_COLOR);
        }
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(style.getRadius() * density);
        contentBackground.setBackground(drawable);
        updateBackgroundMargins(Math.round(style.getLeftMargin() * density), Math.round(style.getTopMargin() * density),
            Math.round(style.getRightMargin() * density), Math.round(style.getBottomMargin() * density));
        updateBackgroundAlpha(style.getAlpha());
        contentBackground.setVisibility(VISIBLE);
    }

    /** Moves the content background's edges in from the view's, in pixels. */
    public final void updateBackgroundMargins(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) contentBackground.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        contentBackground.setLayoutParams(params);
    }

    /** Sets the content background's alpha, 0 (clear) to 1. */
    public final void updateBackgroundAlpha(float alpha) {
        contentBackground.setAlpha(alpha);
    }
}
