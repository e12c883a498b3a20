// Stand-in for Coupang Ads' AdsLegacyInterstitial (not served by any registry): showing always fails with "no ad".
package com.coupang.ads.interstitial;

import android.content.Context;

import com.coupang.ads.AdsException;
import com.coupang.ads.viewmodels.AdsViewModel;

import one.adconnection.sdk.internal.CoupangInterstitialCallback;

/**
 * Stands for the interstitial used from a plain Activity. Its view model never holds an ad, so show reports the failure to the callback
 * at once and nothing is put on screen; dismiss has nothing to close.
 */
public class AdsLegacyInterstitial implements AdsDisplayController {
    private CoupangInterstitialCallback callback;
    private AdsViewModel viewModel;

    @Override
    public void setCallback(CoupangInterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setViewModel(AdsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void show(Context context) {
        if (callback != null) {
            callback.onAdFailedToShow(new AdsException(null, "no ad", null, 0, 12, null));
        }
    }

    @Override
    public void dismiss() {
    }
}
