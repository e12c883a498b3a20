// Stand-in for Coupang Ads' full-screen display interface (not served by any registry).
package com.coupang.ads.interstitial;

import android.content.Context;

import com.coupang.ads.viewmodels.AdsViewModel;

import one.adconnection.sdk.internal.CoupangInterstitialCallback;

/**
 * Something that can show a full-screen ad for a view model and report to one callback. The app's
 * AdsDisplayDelegate and the stand-in displays implement it.
 */
public interface AdsDisplayController {
    void setCallback(CoupangInterstitialCallback callback);

    void setViewModel(AdsViewModel viewModel);

    void show(Context context);

    void dismiss();
}
