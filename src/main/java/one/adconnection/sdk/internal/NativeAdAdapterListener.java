package one.adconnection.sdk.internal;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.provider.NativeAdAdapter;
import com.naver.gfpsdk.provider.NativeAdViewTracker;

/**
 * What a native ad adapter reports to the mediation that asked it for an ad.
 */
public interface NativeAdAdapterListener {
    void onLoaded(NativeAdAdapter adapter, NativeAdViewTracker nativeAdViewTracker);

    void onLoadError(NativeAdAdapter adapter, GfpError error);

    void onStartError(NativeAdAdapter adapter, GfpError error);

    void onClicked(NativeAdAdapter adapter);

    void onViewableImpression(NativeAdAdapter adapter);

    void onMuted(NativeAdAdapter adapter);
}
