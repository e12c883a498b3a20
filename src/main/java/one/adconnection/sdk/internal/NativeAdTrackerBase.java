package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * The tracker of a native ad from one provider: binds the ad to the app's NativeAdView with the
 * app's native ad options at hand. Subclasses render the ad in trackView and release it in
 * untrackView, calling these first.
 */
public abstract class NativeAdTrackerBase implements NativeAdTracker {

    @NonNull
    protected final NativeAdOptions nativeAdOptions;

    public NativeAdTrackerBase(@NonNull final NativeAdOptions nativeAdOptions) {
        this.nativeAdOptions = nativeAdOptions;
    }

    @NonNull
    public final NativeAdOptions getNativeAdOptions() {
        return nativeAdOptions;
    }

    @Override
    public void trackView(@NonNull final NativeAdView adView,
                          @NonNull final Map<String, ? extends View> clickableViews) {
        Checks.checkNotNull(adView, "adView is null");
        Checks.checkNotNull(clickableViews, "clickableViews is null");
    }

    @Override
    public void untrackView(@NonNull final NativeAdView adView) {
        Checks.checkNotNull(adView, "adView is null");
    }
}
