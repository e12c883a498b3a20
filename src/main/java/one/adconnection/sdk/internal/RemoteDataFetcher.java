/*
 * Passes a non-null data string straight to WhoWhoService.fetchWidgetInfo and returns its Flow
 * unchanged; a null argument fails the check before the service is called.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;

public final class RemoteDataFetcher {
    private final WhoWhoService repository;


    public RemoteDataFetcher(WhoWhoService repository) {
        NullChecks.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow fetchItem(String data) {
        NullChecks.checkNotNullParameter(data, "data");
        return this.repository.fetchWidgetInfo(data);
    }
}
