/*
 * Declares the entry points for starting ad SDKs and loading banner, interstitial and rewarded
 * ads. Results come back through listener and callback objects, not return values.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public interface UnityAdsBridge {
    /**
     * Signal collection results are reported through the listener.
     */
    void initialize(Context context, boolean flag, SignalsCollectionListener signalsCollectionListener);

    void initializeGame(Activity activity, String str, String str2);

    void loadAd(Context context, String str, UnityAdFormat unityAdFormat, SignalsCollectionListener signalsCollectionListener);

    void loadBannerAd(Context context, RelativeLayout relativeLayout, AdConfig adConfig, int i, int i2, BannerListener bannerListener);

    void loadInterstitialAd(Context context, AdConfig adConfig, InterstitialListener2 interstitialListener);

    void loadRewardedAd(Context context, AdConfig adConfig, AdCallbacks adCallbacks);
}
