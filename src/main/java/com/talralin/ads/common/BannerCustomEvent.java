package com.talralin.ads.common;

import android.content.Context;
import android.view.View;

import java.util.Map;

/**
 * Base of the banner adapters: one network's banner view. The listener given to load is kept, so
 * the impression counted when the view is shown reaches the loader that asked for the banner.
 */
public abstract class BannerCustomEvent {
    private ICustomEventListener mCustomEventListener;

    public void load(Context context, Map<String, String> serverExtras, ICustomEventListener customEventListener) {
        mCustomEventListener = customEventListener;
        loadAd(context, serverExtras, customEventListener);
    }

    protected abstract void loadAd(Context context, Map<String, String> serverExtras, ICustomEventListener customEventListener);

    public abstract View getAdView();

    /**
     * Called by the loader once the banner's view is on screen.
     */
    public void impression() {
        if (mCustomEventListener != null) {
            mCustomEventListener.onAdImpression();
        }
    }

    /**
     * After destroy the loader no longer hears from this banner.
     */
    public void destroy() {
        mCustomEventListener = null;
    }
}
