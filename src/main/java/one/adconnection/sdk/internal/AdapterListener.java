package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.provider.NativeSimpleAdAdapter;
import com.naver.gfpsdk.provider.NativeSimpleAdTracker;

/**
 * What a native simple ad adapter reports to the mediation that asked it for an ad.
 */
public interface AdapterListener {
    void onAdLoaded(@NonNull NativeSimpleAdAdapter adapter, @NonNull NativeSimpleAdTracker tracker);

    void onAdLoadError(@NonNull NativeSimpleAdAdapter adapter, @NonNull GfpError error);

    void onAdStartError(@NonNull NativeSimpleAdAdapter adapter, @NonNull GfpError error);

    void onAdViewableImpression(@NonNull NativeSimpleAdAdapter adapter);

    void onAdClicked(@NonNull NativeSimpleAdAdapter adapter);

    void onAdMuted(@NonNull NativeSimpleAdAdapter adapter);
}
