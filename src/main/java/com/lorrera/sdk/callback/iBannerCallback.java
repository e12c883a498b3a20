package com.lorrera.sdk.callback;

/**
 * Events of a Lorrera banner: the load result (with the reason when it failed) and taps. Both are
 * delivered on the main thread.
 */
public interface iBannerCallback {
    void onLoadedAdInfo(boolean result, String errorCode);

    void onAdClicked();
}
