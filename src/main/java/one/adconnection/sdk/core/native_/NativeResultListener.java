package one.adconnection.sdk.core.native_;

import one.adconnection.sdk.NativeAdView;

/**
 * Result of AdConnector.requestNativeAd: the ad's view, or an error code (200 no ad, 500 no view
 * could be built).
 */
public interface NativeResultListener {
    void onReceiveAd(NativeAdView view);

    void onError(int errorCode);
}
