// Stand-in for ADOP's NativeListener (not served by any registry): native ad events.
package com.adop.sdk.nativead;

public interface NativeListener {
    void onLoaded();

    void onLoadFail(int errorCode, String message);

    void onShown();

    void onClicked();
}
