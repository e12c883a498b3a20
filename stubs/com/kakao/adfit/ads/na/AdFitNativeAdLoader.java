// Stand-in for Kakao AdFit's AdFitNativeAdLoader (not served by any registry): loads always fail with "no ad".
package com.kakao.adfit.ads.na;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads native ads for one ad unit. No ad server is reachable from the stand-in, so every load
 * ends in {@link AdLoadListener#onAdLoadError}, posted to the main looper the way a network answer
 * would arrive, never inside the caller's loadAd call.
 */
public final class AdFitNativeAdLoader {
    /** The stand-in's own code for "no ad"; the callers only log it. */
    private static final int ERROR_NO_AD = 1;

    private final String adUnitId;

    private AdFitNativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static AdFitNativeAdLoader create(Context context, String adUnitId) {
        return new AdFitNativeAdLoader(adUnitId);
    }

    public void loadAd(AdFitNativeAdRequest request, final AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadError(ERROR_NO_AD);
            }
        });
    }

    public interface AdLoadListener {
        void onAdLoadError(int errorCode);

        void onAdLoaded(AdFitNativeAdBinder binder);
    }
}
