// Stand-in for Bidmad's BidmadInterstitialAd (not served by any registry): loads always fail with "no ad".
package ad.helper.openbidding.interstitial;

import android.app.Activity;

import ad.helper.openbidding.NoAd;

import com.adop.sdk.interstitial.InterstitialListener;

/**
 * An interstitial for one ad unit. Nothing ever loads, so it is never loaded and showing fails.
 */
public class BidmadInterstitialAd {
    private final String adUnitId;
    private InterstitialListener listener;

    public BidmadInterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadFail(NoAd.CODE, NoAd.MESSAGE);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        if (listener != null) {
            listener.onShowFail();
        }
    }
}
