package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

/**
 * Whatever can tell how far the current video ad has played (AdProgress.INITIAL when nothing
 * plays).
 */
public interface AdProgressProvider {
    @NonNull
    AdProgress getAdProgress();
}
