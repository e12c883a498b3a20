// Stand-in for Kakao AdFit's AdFitNativeAdBinder (not served by any registry): the type of a loaded ad, never created.
package com.kakao.adfit.ads.na;

import android.view.View;

/**
 * Binds a loaded native ad into a layout. The stand-in loader never loads an ad, so no binder is
 * ever made; the type exists for the callers' onAdLoaded branches.
 */
public abstract class AdFitNativeAdBinder {

    public abstract void bind(AdFitNativeAdLayout layout);

    public abstract void unbind();

    public abstract void setOnAdClickListener(OnAdClickListener listener);

    public interface OnAdClickListener {
        void onAdClicked(View view);
    }
}
