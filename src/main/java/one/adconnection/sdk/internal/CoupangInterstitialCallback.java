/*
 * Callback interface for an interstitial's show, dismiss and show-failure events, plus a click
 * hook that returns a boolean.
 */
package one.adconnection.sdk.internal;

import com.coupang.ads.AdsException;
import com.coupang.ads.config.AdsViewType;

public interface CoupangInterstitialCallback {
    public void onAdShowed();

    public void onAdDismissed();

    public void onAdFailedToShow(AdsException adsException);

    public boolean onClick(AdsViewType adsViewType);
}
