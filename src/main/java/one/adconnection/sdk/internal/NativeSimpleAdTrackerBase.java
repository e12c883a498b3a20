package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

/**
 * The tracker of a native simple ad from one provider: binds the ad to the app's
 * {@code GfpNativeSimpleAdView} with the app's native simple ad options at hand.
 */
public abstract class NativeSimpleAdTrackerBase implements NativeSimpleTracker {

    @NonNull
    private final NativeSimpleAdOptions nativeSimpleAdOptions;

    public NativeSimpleAdTrackerBase(@NonNull final NativeSimpleAdOptions nativeSimpleAdOptions) {
        this.nativeSimpleAdOptions = nativeSimpleAdOptions;
    }

    @NonNull
    public final NativeSimpleAdOptions getNativeSimpleAdOptions() {
        return nativeSimpleAdOptions;
    }
}
