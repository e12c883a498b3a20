/*
 * Adapts AdFit SDK native ad loading to the mediation layer's NativeCustomEvent contract.
 * loadNativeAd reads the app code and an optional test flag from the server extras. It fails at
 * once when the code is empty, and otherwise hands both to an AdFitNativeAdService, which builds
 * one request and starts the load. The service reports the outcome through the listener it was
 * given, passing itself to onNativeAdLoaded on success. It keeps the SDK binder so the renderer
 * can bind views to it and destroy can unbind it.
 */
package com.talralin.ads.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.talralin.ads.nativeads.BaseNativeAd;
import com.talralin.ads.nativeads.adapter.NativeCustomEvent;
import com.talralin.util.ADXLogUtil;
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition;
import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;
import com.kakao.adfit.ads.na.AdFitNativeAdRequest;
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy;

import java.util.Map;

public class AdFitNativeAd extends NativeCustomEvent {
    private String TAG = AdFitNativeAd.class.getSimpleName();

    @Override
    protected void loadNativeAd(@NonNull final Context context, @NonNull final CustomEventNativeListener customEventNativeListener,
                                @NonNull Map<String, Object> localExtras, @NonNull final Map<String, String> serverExtras) {
        ADXLogUtil.d(TAG, ":::loadNativeAd:::" + serverExtras);
        // The "app_code" value is used as the AdFit ad unit id. A missing key gives null, which
        // TextUtils.isEmpty treats the same as an empty string.
        final String appCode = serverExtras.get("app_code");
        boolean testMode = false;

        if (TextUtils.isEmpty(appCode)) {
            Log.d(TAG, "The AdUnitId cannot be null.");
            customEventNativeListener.onNativeAdFailed();
            return;
        }

        // Boolean.parseBoolean is true only for "true" in any letter case, so "yes", "1" or a null
        // value all leave test mode off.
        if (serverExtras.containsKey("test_mode")) {
            testMode = Boolean.parseBoolean(serverExtras.get("test_mode"));
        }

        // The service is not stored in a field here; after a successful load the listener receives
        // it.
        AdFitNativeAdService adFitNativeAdService = new AdFitNativeAdService(context, customEventNativeListener, appCode, testMode);
        adFitNativeAdService.load();
    }

    /**
     * One loader and one request are built in the constructor and used by load.
     * mAdFitNativeAdBinder is null until onAdLoaded runs, and null again after destroy.
     */
    static class AdFitNativeAdService extends BaseNativeAd {
        private final CustomEventNativeListener mCustomEventNativeListener;

        private final AdFitNativeAdLoader mAdFitNativeAdLoader;
        private final AdFitNativeAdRequest mAdFitNativeAdRequest;
        private AdFitNativeAdBinder mAdFitNativeAdBinder;

        AdFitNativeAdService(final Context context, CustomEventNativeListener customEventNativeListener, String adUnitId, boolean testMode) {
            mCustomEventNativeListener = customEventNativeListener;
            mAdFitNativeAdLoader = AdFitNativeAdLoader.create(context, adUnitId);
            // The request places the ad info icon at the top right, turns off video autoplay and
            // passes the test flag through.
            mAdFitNativeAdRequest = new AdFitNativeAdRequest.Builder()
                    .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                    .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.NONE)
                    .setTestModeEnabled(testMode)
                    .build();
        }

        private void load() {
            ADXLogUtil.logAdapterEvent("AdFit", "Native", "Load");
            // On error no binder is stored. On success the binder is saved before the listener is
            // notified, so getAdFitNativeAdBinder already returns it when onNativeAdLoaded runs.
            mAdFitNativeAdLoader.loadAd(mAdFitNativeAdRequest, new AdFitNativeAdLoader.AdLoadListener() {
                @Override
                public void onAdLoadError(int errorCode) {
                    ADXLogUtil.logAdapterEvent("AdFit", "Native", "Failure, " + errorCode);

                    if (mCustomEventNativeListener != null) {
                        mCustomEventNativeListener.onNativeAdFailed();
                    }
                }

                @Override
                public void onAdLoaded(final AdFitNativeAdBinder binder) {
                    ADXLogUtil.logAdapterEvent("AdFit", "Native", "Success");
                    mAdFitNativeAdBinder = binder;

                    if (mCustomEventNativeListener != null) {
                        mCustomEventNativeListener.onNativeAdLoaded(AdFitNativeAdService.this);
                    }
                }
            });
        }

        /**
         * prepare and clear do nothing; view binding and click wiring happen in
         * AdFitNativeAdRenderer through the binder.
         */
        @Override
        public void prepare(@NonNull View view) {
        }

        @Override
        public void clear(@NonNull View view) {
        }

        @Override
        public void destroy() {
            // The binder is unbound and then nulled, so a second destroy call does nothing.
            if (mAdFitNativeAdBinder != null) {
                mAdFitNativeAdBinder.unbind();
                mAdFitNativeAdBinder = null;
            }
        }

        /**
         * Returns null before a successful load and after destroy.
         */
        public AdFitNativeAdBinder getAdFitNativeAdBinder() {
            return mAdFitNativeAdBinder;
        }
    }
}
