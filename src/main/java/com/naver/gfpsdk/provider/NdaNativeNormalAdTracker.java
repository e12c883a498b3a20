/*
 * Tracker that binds a NativeNormalAd to a NativeAdView. trackView runs the base tracking, moves
 * the view's assets container into a new tagged FrameLayout that it adds back to the ad view, and
 * then has the ad render itself with a NativeAdClickTracker built from the click handler,
 * clickable views, ad view and options. untrackView runs the base untracking and then resets the
 * ad.
 */
package com.naver.gfpsdk.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.internal.provider.NativeNormalAd;

import java.util.Map;

import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.NativeAdClickTracker;
import one.adconnection.sdk.internal.NativeAdOptions;
import one.adconnection.sdk.internal.NativeAdTrackerBase;
import one.adconnection.sdk.internal.NativeAdView;

public final class NdaNativeNormalAdTracker extends NativeAdTrackerBase {

    @NonNull
    public final NativeNormalAd nativeNormalAd;

    @NonNull
    public final AdPolicy clickHandler;

    public NdaNativeNormalAdTracker(
            @NonNull final NativeAdOptions nativeAdOptions,
            @NonNull final NativeNormalAd nativeNormalAd,
            @NonNull final AdPolicy clickHandler) {
        super(nativeAdOptions);
        this.nativeNormalAd = nativeNormalAd;
        this.clickHandler = clickHandler;
    }

    @Override
    public void trackView(@NonNull final NativeAdView adView,
                          @NonNull final Map<String, ? extends View> clickableViews) {
        super.trackView(adView, clickableViews);

        final Context context = adView.getContext();

        final FrameLayout innerAdView = new FrameLayout(context);
        innerAdView.setTag("gfp__ad__inner_ad_view");

        // Move the assets container into an inner wrapper view.
        final ViewGroup assetsView = adView.getAssetsContainer();

        // The container must leave adView before innerAdView can take it, because an Android view
        // that already has a parent cannot be added to another one.
        adView.removeView(assetsView);
        innerAdView.addView(assetsView);
        adView.addView(innerAdView);

        // Rendering comes after the rearrangement, so the ad sees the assets container inside the
        // inner wrapper.
        nativeNormalAd.renderNative(
                adView.getContext(),
                (new NativeAdClickTracker(clickHandler, clickableViews, adView, nativeAdOptions))
        );
    }

    @Override
    public void untrackView(@NonNull final NativeAdView adView) {
        super.untrackView(adView);
        // The base untracking runs first, then the ad's rendering state is reset.
        nativeNormalAd.reset();
    }
}
