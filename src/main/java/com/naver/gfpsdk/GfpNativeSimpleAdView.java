package com.naver.gfpsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import one.adconnection.sdk.internal.AdLayout;

/**
 * The view an app places in its layout to show a native simple ad. It builds its own two
 * containers: the media container, centred, that the ad's image or video is rendered into, and
 * the additional container over it that holds the ad mute view. Trackers empty both when the ad
 * is untracked.
 */
public class GfpNativeSimpleAdView extends FrameLayout {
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
}
