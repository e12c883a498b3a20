/*
 * Collects ad signals through the Google Mobile Ads QueryInfo API for a Unity ad format. A request
 * without a placement id collects nothing: c hands a fixed message, the listener and the params
 * holder to the inherited f. With a placement id, d wraps the listener, the shared signalCallbacks
 * and the holder in a c04, wraps that and the placement id in an nd3, and passes it to
 * QueryInfo.generate, which reports back through it asynchronously.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public class GmaSignalCollector extends g04 {

    private i04 signalCallbacks;

    public GmaSignalCollector(i04 signalCallbacks) {
        this.signalCallbacks = signalCallbacks;
    }

    @Override
    public void c(Context context, UnityAdFormat adFormat, vg0 listener, h04 paramsHolder) {
        f("GMA v2000 - SCAR signal retrieval without a placementId not relevant", listener, paramsHolder);
    }

    @Override
    public void d(Context context, String placementId, UnityAdFormat unityAdFormat,
                                            vg0 listener, h04 paramsHolder) {
        AdRequest adRequest = new AdRequest.Builder().build();

        c04 signalListener = new c04(listener, signalCallbacks, paramsHolder);
        nd3 signalCollectionListener = new nd3(placementId, signalListener);

        //Convert supported ad formats to Google Mobile Ads SDK ad format
        AdFormat adFormat = toAdFormat(unityAdFormat);
        QueryInfo.generate(context, adFormat, adRequest, signalCollectionListener);
    }

    public AdFormat toAdFormat(UnityAdFormat unityAdFormat) {
        AdFormat adFormat;

        switch (unityAdFormat) {
            case BANNER:
                adFormat = AdFormat.BANNER;
                break;
            case INTERSTITIAL:
                adFormat = AdFormat.INTERSTITIAL;
                break;
            case REWARDED:
                adFormat = AdFormat.REWARDED;
                break;
            // Any format other than the three listed falls back to BANNER; a null format throws
            // NullPointerException at the switch.
            default:
                adFormat = AdFormat.BANNER;
        }
        return adFormat;
    }
}
