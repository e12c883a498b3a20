package com.talralin.ads.common;

/**
 * What a banner or interstitial adapter reports to the ADX loader that started it.
 */
public interface ICustomEventListener {
    void onAdLoaded();

    void onAdError();

    void onAdClicked();

    void onAdImpression();

    /** The eCPM the network was paid at, reported together with the impression. */
    void onPaidEvent(double ecpm);

    void onAdClosed();

    void onAdFailedToShow();
}
