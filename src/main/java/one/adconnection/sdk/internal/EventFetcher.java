/*
 * Passes an event id straight to the injected repository and returns its Flow, adding only a null
 * check on the id.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class EventFetcher {

    private final WhoWhoService repository;

    @Inject
    public EventFetcher(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The Flow is raw-typed, so callers must know the element type the repository emits.
     */
    public final Flow fetchEvent(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        return repository.requestEvent(eventId);
    }
}
