package com.fennera.sdk.callback;

import com.fennera.sdk.Key;

/**
 * Events of an {@link com.fennera.sdk.InterstitialDialog}: the load result, taps and its opening
 * and closing.
 */
public interface iFenneraInterstitialAdCallback {
    void onLoadedAdInfo(boolean success, String errorMessage);

    void onClickEvent(Key.INTERSTITIAL_KEYCODE keyCode);

    void onOpened();

    void onClosed();
}
