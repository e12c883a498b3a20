// Stand-in for Kakao AdFit's AdFitNativeAdView (not served by any registry): an empty frame, as no ad is ever shown in it.
package com.kakao.adfit.ads.na;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands for the container a native ad is bound into. The stand-in shows no ad, so it is a plain FrameLayout that keeps whatever
 * children the caller adds. The two-argument constructor lets layouts inflate it.
 */
public class AdFitNativeAdView extends FrameLayout {

    public AdFitNativeAdView(Context context) {
        super(context);
    }

    public AdFitNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
