/*
 * Looks up items by numeric type and returns the repository's findByType Flow unchanged.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ItemUseCase {

    private final BlockMessageDao repository;

    public ItemUseCase(BlockMessageDao repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow getItem(int i) {
        return this.repository.findByType(i);
    }
}
