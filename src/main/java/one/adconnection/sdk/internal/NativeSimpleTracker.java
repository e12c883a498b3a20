package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpNativeSimpleAdView;

/**
 * Binds a loaded native simple ad to the view that shows it, and releases it again.
 */
public interface NativeSimpleTracker {
    void trackView(@NonNull GfpNativeSimpleAdView adView);

    void untrackView(@NonNull GfpNativeSimpleAdView adView);
}
