package com.talralin.ads.nativeads;

import android.view.View;

/**
 * One network's loaded native ad, as an adapter hands it to the waterfall. Its renderer tells it
 * when the ad was seen or tapped, and the {@link NativeAd} wrapping it passes that on.
 */
public abstract class BaseNativeAd {
    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();
    }

    private NativeEventListener mNativeEventListener;

    public void setNativeEventListener(NativeEventListener nativeEventListener) {
        mNativeEventListener = nativeEventListener;
    }

    /** Called when the rendered view goes on screen. */
    public abstract void prepare(View view);

    /** Called when the view is taken off screen or reused for another ad. */
    public abstract void clear(View view);

    public abstract void destroy();

    /**
     * Public so that renderers, which live beside the adapters rather than in this package, can
     * report the impression.
     */
    public void notifyAdImpressed() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdImpressed();
        }
    }

    public void notifyAdClicked() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdClicked();
        }
    }
}
