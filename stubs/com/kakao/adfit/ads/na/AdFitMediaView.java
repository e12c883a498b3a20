// Stand-in for Kakao AdFit's AdFitMediaView (not served by any registry): an empty frame, as no ad is ever shown in it.
package com.kakao.adfit.ads.na;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands for the view that would show a native ad's image or video. The stand-in shows no ad, so it is a plain FrameLayout that keeps whatever
 * children the caller adds. The two-argument constructor lets layouts inflate it.
 */
public class AdFitMediaView extends FrameLayout {

    public AdFitMediaView(Context context) {
        super(context);
    }

    public AdFitMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
