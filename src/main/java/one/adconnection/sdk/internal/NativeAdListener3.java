/*
 * Offers no-op callbacks for ad events: click, metadata change, mute, banner size change, error
 * with load metrics, and impression. A subclass overrides only those it needs.
 */
package one.adconnection.sdk.internal;

import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;

import java.util.Map;

public class NativeAdListener3 {

    public void onAdClicked() {
    }

    public void onAdMetaChanged(Map meta) {
    }

    public void onAdMuted() {
    }

    public void onAdSizeChanged(GfpBannerAdSize adSize) {
    }

    public void onError(GfpError error, AdLoadMetrics metrics) {
    }

    public void onAdImpression() {
    }
}
