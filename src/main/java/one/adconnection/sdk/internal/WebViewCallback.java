package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.naver.ads.webview.AdWebViewErrorCode;

import java.util.Map;

/**
 * What an ad web view controller tells its owner (the markup renderer) about the ad it shows.
 */
public interface WebViewCallback {
    void onAdLoaded();

    void onAdClicked();

    void onAdMuted();

    void onError(@NonNull AdWebViewErrorCode errorCode);

    /** The page changed the ad's meta data; the values are the page's query parameters. */
    void onMetaChanged(@NonNull Map<String, String> params);

    /** The web view took a new size. */
    void onResized();

    /** The page asked to remove the ad. */
    void onUnloaded();
}
