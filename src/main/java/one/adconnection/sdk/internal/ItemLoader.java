/*
 * Injectable wrapper that returns the repository's item Flow for a given id without transforming
 * it.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class ItemLoader {
    private final ItemRepository repository;

    @Inject
    public ItemLoader(ItemRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * A null id throws before the repository is called.
     */
    public final Flow loadItemById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.repository.getItem(id);
    }
}
