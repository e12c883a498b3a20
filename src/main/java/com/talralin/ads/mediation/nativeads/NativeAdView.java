package com.talralin.ads.mediation.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of a native ad that ADX serves itself (not through a mediated network).
 */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
