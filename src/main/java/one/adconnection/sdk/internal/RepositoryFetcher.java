/*
 * Despite its name, fetch clears the search logs through repository.clearLogs and returns that
 * suspend call's result or its suspension marker.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.Continuation;

public final class RepositoryFetcher {
    private final SearchLogRepository repository;

    public RepositoryFetcher(SearchLogRepository searchLogRepository) {
        this.repository = searchLogRepository;
    }

    public final Object fetch(Continuation continuation) {
        return this.repository.clearLogs(continuation);
    }
}
