/*
 * Abstract native ad exposing getProvider, plus a listener called with the ad once a simple native
 * ad loads.
 */
package one.adconnection.sdk.internal;

public abstract class NativeAdBase implements NativeAdApi {

    public abstract com.naver.gfpsdk.provider.d getProvider();

    public static interface NativeSimpleAdLoadedListener {
        void onNativeSimpleAdLoaded(NativeAdBase nativeAd);
    }
}
