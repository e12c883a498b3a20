package com.talralin.ads.nativeads.adapter;

import android.content.Context;

import com.talralin.ads.nativeads.BaseNativeAd;

import java.util.Map;

/**
 * Base of the native adapters: loads one network's native ad with that network's server extras
 * and reports the outcome once through the listener.
 */
public abstract class NativeCustomEvent {
    public interface CustomEventNativeListener {
        void onNativeAdLoaded(BaseNativeAd nativeAd);

        void onNativeAdFailed();
    }

    protected abstract void loadNativeAd(Context context, CustomEventNativeListener customEventNativeListener,
                                         Map<String, Object> localExtras, Map<String, String> serverExtras);
}
