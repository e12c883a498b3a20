package com.talralin.ads.common;

import android.content.Context;

import java.util.Map;

/**
 * Base of the interstitial adapters: one network's interstitial, loaded with that network's
 * server extras and shown on demand.
 */
public abstract class IntersCustomEvent {
    public abstract void loadAd(Context context, Map<String, String> serverExtras, ICustomEventListener customEventListener);

    public abstract void show();

    /**
     * Subclasses release their network's ad here; the base holds nothing.
     */
    public void destroy() {
    }
}
