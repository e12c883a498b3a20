package one.adconnection.sdk.internal;

import com.naver.ads.webview.AdWebViewErrorCode;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listen to callbacks that trigger when an ad request succeeds or fails and when an ad is
 * clicked.
 */
public interface AdWebViewListener {
    void onAdFailed(AdWebViewErrorCode errorCode);

    void onAdLoaded();

    void onAdClicked();

	/**
	 * Only onAdFailed, onAdLoaded and onAdClicked must be implemented. These callbacks default to
	 * doing nothing.
	 */
	default void onAdImpression() {}

    default void onAdClosed() {}

    /**
     * Even when not overridden, a null params map is rejected.
     */
    default void onAdParamsReceived(Map params) {
        Intrinsics.checkNotNullParameter(params, "params");
    }

    default void onAdMuted() {}
}
