/*
 * Hands latitude and longitude straight to LocationRepository.requestByLocation and returns its
 * Flow unchanged; the constructor rejects a null repository.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyLocationUseCase {
    private final LocationRepository repository;

    public NearbyLocationUseCase(LocationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow fetch(double lat, double lng) {
        return this.repository.requestByLocation(lat, lng);
    }
}
