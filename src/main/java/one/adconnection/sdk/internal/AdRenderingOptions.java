package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

/**
 * What every renderer is given: the policy that opens landing pages when the ad is clicked.
 * Renderers of a kind extend it with their own settings.
 */
public interface AdRenderingOptions {
    @NonNull
    AdPolicy getClickHandler();
}
