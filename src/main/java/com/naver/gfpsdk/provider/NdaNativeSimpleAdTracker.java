/*
 * Tracker that renders a NativeSimpleAd into a GfpNativeSimpleAdView. trackView calls renderNative
 * with the click handler, a one-entry map that binds "main_image" to the view's media view, the ad
 * view and the simple-ad options. untrackView empties the view's additional container and media
 * view and then resets the ad.
 */
package com.naver.gfpsdk.provider;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpNativeSimpleAdView;
import com.naver.gfpsdk.internal.provider.NativeSimpleAd;

import kotlin.collections.MapsKt;

import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.NativeSimpleAdOptions;
import one.adconnection.sdk.internal.NativeSimpleAdTrackerBase;
import one.adconnection.sdk.internal.NativeSimpleRenderingOptions;
import kotlin.TuplesKt;

public final class NdaNativeSimpleAdTracker extends NativeSimpleAdTrackerBase {

    @NonNull
    public final NativeSimpleAd nativeSimpleAd;

    @NonNull
    public final AdPolicy clickHandler;

    public NdaNativeSimpleAdTracker(
            @NonNull final NativeSimpleAdOptions nativeSimpleAdOptions,
            @NonNull final NativeSimpleAd nativeSimpleAd,
            @NonNull final AdPolicy clickHandler
    ) {
        super(nativeSimpleAdOptions);
        this.nativeSimpleAd = nativeSimpleAd;
        this.clickHandler = clickHandler;
    }

    @NonNull
    public final NativeSimpleAd getNativeSimpleAd() {
        return nativeSimpleAd;
    }

    @NonNull
    public final AdPolicy getClickHandler() {
        return clickHandler;
    }

    @Override
    public void trackView(@NonNull final GfpNativeSimpleAdView adView) {
        nativeSimpleAd.renderNative(
                adView.getContext(),
                new NativeSimpleRenderingOptions(
                        clickHandler,
                        MapsKt.mapOf(TuplesKt.to("main_image", adView.getMediaView())),
                        adView,
                        getNativeSimpleAdOptions()
                )
        );
    }

    @Override
    public void untrackView(@NonNull final GfpNativeSimpleAdView adView) {
        // All children of both containers are removed before the ad is reset, whatever added them.
        adView.getAdditionalContainer().removeAllViews();
        adView.getMediaView().removeAllViews();
        nativeSimpleAd.reset();
    }
}
