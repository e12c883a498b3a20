// Stand-in for ADOP's AdViewListener (not served by any registry): banner ad events.
package com.adop.sdk.adview;

public interface AdViewListener {
    void onLoaded();

    void onLoadFail(int errorCode, String message);

    void onShown();

    void onClicked();
}
