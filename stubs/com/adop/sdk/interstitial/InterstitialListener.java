// Stand-in for ADOP's InterstitialListener (not served by any registry): interstitial ad events.
package com.adop.sdk.interstitial;

public interface InterstitialListener {
    void onLoaded();

    void onLoadFail(int errorCode, String message);

    void onShown();

    void onShowFail();

    void onClicked();

    void onClosed();

    void onExpired();
}
