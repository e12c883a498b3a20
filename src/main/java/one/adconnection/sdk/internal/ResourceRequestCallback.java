package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

/**
 * Told on the main thread how the loading of one {@link ResourceRequest} ended: every image and
 * VAST document loaded, or the first failure.
 */
public interface ResourceRequestCallback {
    void onSuccess(@NonNull ResourceRequest request, @NonNull ResourceResponse response);

    void onFailure(@NonNull ResourceRequest request, @NonNull Exception exception);
}
