/*
 * Injectable wrapper whose loadAll returns WhoWhoService's gold price Flow unchanged, taking no
 * parameters and adding no filtering.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class RepositoryDataLoader {
    private final WhoWhoService repository;

    @Inject
    public RepositoryDataLoader(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow loadAll() {
        return this.repository.getGoldPrice();
    }
}
