package one.adconnection.sdk.internal;

import android.view.View;

import java.util.Map;

/**
 * Binds a loaded native ad to the view that shows it, and releases it again.
 */
public interface NativeAdTracker {
    void trackView(NativeAdView adView, Map<String, ? extends View> clickableViews);

    void untrackView(NativeAdView adView);
}
