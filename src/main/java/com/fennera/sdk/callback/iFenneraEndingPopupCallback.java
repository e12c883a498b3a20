package com.fennera.sdk.callback;

import com.fennera.sdk.Key;

/**
 * Events of an {@link com.fennera.sdk.EndingDialog}: the load result, taps and its opening and
 * closing.
 */
public interface iFenneraEndingPopupCallback {
    void onLoadedAdInfo(boolean success, String errorMessage);

    void onClickEvent(Key.ENDING_KEYCODE keyCode);

    void onOpened();

    void onClosed();
}
