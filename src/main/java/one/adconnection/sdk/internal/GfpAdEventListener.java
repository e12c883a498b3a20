/*
 * Callback set for native ad events from the GFP SDK, each carrying the NativeAdAdapter involved.
 * The events are load, impression, click and close, plus separate request and show failures
 * reported with a GfpError.
 */
package one.adconnection.sdk.internal;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.provider.NativeAdAdapter;
import com.naver.gfpsdk.provider.NativeAdViewTracker;

public interface GfpAdEventListener {
   void onAdClicked(NativeAdAdapter adapter);

   void onAdClosed(NativeAdAdapter adapter);

   void onAdImpressed(NativeAdAdapter adapter);

   /**
    * Only the load callback also hands over the view tracker for the loaded ad.
    */
   void onAdLoaded(NativeAdAdapter adapter, NativeAdViewTracker tracker);

   void onAdRequestFailed(NativeAdAdapter adapter, GfpError error);

   void onAdShowFailed(NativeAdAdapter adapter, GfpError error);
}
