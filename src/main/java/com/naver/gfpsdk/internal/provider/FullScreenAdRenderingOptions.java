/*
 * Full-screen ad rendering options that hold a click handler and an optional media view. From them
 * it builds markup options (inline placement, fluid layout, default banner options) or media
 * rendering options. The media variant requires the media view and fails through
 * Checks.checkNotNull when it is null. Equality, hashing and toString cover both fields.
 */
package com.naver.gfpsdk.internal.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.webview.mraid.MraidPlacementType;
import com.naver.gfpsdk.BannerViewLayoutType;
import com.naver.gfpsdk.ResolvedTheme;

import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.BannerAdOptions;
import one.adconnection.sdk.internal.MarkupAdRenderingOptions;
import one.adconnection.sdk.internal.Checks;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.MediaExtensionRenderingOptions;
import one.adconnection.sdk.internal.AdRenderingOptions;

/**
 * FullScreen 광고 렌더링을 위한 옵션
 */
public final class FullScreenAdRenderingOptions implements AdRenderingOptions {

    @NonNull
    @Override
    public final AdPolicy getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public final AdPolicy clickHandler;

    /**
     * May be null; only createMediaRenderingOptions needs it, and there it is mandatory.
     */
    @Nullable
    public final NdaMediaView mediaView;

    public FullScreenAdRenderingOptions(
        @NonNull AdPolicy clickHandler,
        @Nullable NdaMediaView mediaView
    ) {
        Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        this.clickHandler = clickHandler;
        this.mediaView = mediaView;
    }

    @NonNull
    public final MarkupAdRenderingOptions createRenderOptions() {
        BannerAdOptions bannerAdOptions = new BannerAdOptions.Builder().build();
        Intrinsics.checkNotNullExpressionValue(bannerAdOptions, "Builder().build()");
        // The markup options reuse this click handler, so clicks in the markup go through the same
        // policy.
        return new MarkupAdRenderingOptions(getClickHandler(), MraidPlacementType.INLINE, false, BannerViewLayoutType.FLUID, bannerAdOptions);
    }

    @NonNull
    public final MediaRenderingOptions createMediaRenderingOptions() {
        // Media rendering here always uses the system theme, a black background and no mute view.
        return new MediaRenderingOptions(
            getClickHandler(),
            Checks.checkNotNull(mediaView, "MediaView is null on FullScreenAd Layout"),
            new MediaExtensionRenderingOptions(ResolvedTheme.SYSTEM, null, 2, null),
            MediaRenderingOptions.MediaBackgroundType.BLACK,
            null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FullScreenAdRenderingOptions)) {
            return false;
        }
        FullScreenAdRenderingOptions other = (FullScreenAdRenderingOptions) o;
        if (!Intrinsics.areEqual(getClickHandler(), other.getClickHandler())) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaView, other.mediaView)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times the click handler's hash plus the media view's hash, with a null media view
        // counted as 0.
        int result = getClickHandler().hashCode() * 31;
        NdaMediaView mediaView = this.mediaView;
        return result + (mediaView == null ? 0 : mediaView.hashCode());
    }

    @Override
    public String toString() {
        return "FullScreenAdRenderingOptions(clickHandler=" + getClickHandler() + ", mediaView=" + mediaView + ")";
    }
}
