/*
 * Wraps the service it is given and returns the Flow from its fetchMvnoList call; the constructor
 * rejects a null service.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class DataSourceProvider {
    private final WhoWhoService service;

    public DataSourceProvider(WhoWhoService whoWhoService) {
        Intrinsics.checkNotNullParameter(whoWhoService, "repository");
        this.service = whoWhoService;
    }

    public final Flow getData() {
        return this.service.fetchMvnoList();
    }
}
