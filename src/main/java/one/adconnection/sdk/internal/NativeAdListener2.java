package one.adconnection.sdk.internal;

import com.naver.gfpsdk.GfpError;

/**
 * Callbacks for an ad's load success, load failure and show failure, where each failure also
 * carries an error.
 */
public interface NativeAdListener2 {

  void onAdLoaded(AdHolder ad);

  void onAdFailedToLoad(AdHolder ad, GfpError gfpError);

  void onAdFailedToShow(AdHolder ad, GfpError gfpError);
}
