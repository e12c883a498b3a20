/*
 * Collects ad signals for a Unity ad format through the Google Mobile Ads query API.
 * collectSignals looks up the ad unit for the format and hands off to collectSignalsForAd. That
 * method builds a new request from the injected factory, wraps the listener and params in an
 * adapter and then in a load callback, converts the format and starts generation. Results arrive
 * asynchronously through the callback, not as a return value.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public class GoogleScarSignalProvider extends BaseSignalProvider {
    private AdPlacement adRequestFactory;

    public GoogleScarSignalProvider(AdPlacement adRequestFactory) {
        this.adRequestFactory = adRequestFactory;
    }

    @Override
    public void collectSignals(@NonNull Context context, @NonNull UnityAdFormat adFormat, @NonNull AdSignalListener listener, @NonNull ParamsHolder params) {
        String adUnit = this.getAdUnit(adFormat);
        this.collectSignalsForAd(context, adUnit, adFormat, listener, params);
    }

    @Override
    public void collectSignalsForAd(@NonNull Context context, @NonNull String adUnit, @NonNull UnityAdFormat adFormat, @NonNull AdSignalListener listener, @NonNull ParamsHolder params) {
        AdRequest adRequest = this.adRequestFactory.buildAdRequest();
        AdSignalListenerAdapter adSignalListenerAdapter = new AdSignalListenerAdapter(listener, params);
        QueryInfoLoadCallback callback = new QueryInfoLoadCallback(adUnit, adSignalListenerAdapter);
        AdFormat googleAdFormat = this.toAdFormat(adFormat);
        QueryInfo.generate(context, googleAdFormat, adRequest, callback);
    }

    @NonNull
    public AdFormat toAdFormat(@NonNull UnityAdFormat unityAdFormat) {
        // Formats other than banner, interstitial and rewarded map to UNKNOWN, and that value is
        // still passed to generate.
        switch (unityAdFormat) {
            case BANNER:
                return AdFormat.BANNER;
            case INTERSTITIAL:
                return AdFormat.INTERSTITIAL;
            case REWARDED:
                return AdFormat.REWARDED;
            default:
                return AdFormat.UNKNOWN;
        }
    }
}
