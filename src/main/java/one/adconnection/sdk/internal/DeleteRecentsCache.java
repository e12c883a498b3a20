package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.domains.database.deleterecents.GetDeleteRecentsUseCase;
import com.melvevex.whowho.util.calllog.BaseCache;

/**
 * The two use cases are set once in the constructor and reached from outside only through the
 * static accessors below.
 */
public final class DeleteRecentsCache extends BaseCache {
    private final IsDeleteRecentUseCase isDeleteRecentUseCase;
    private final GetDeleteRecentsUseCase deleteRecentsUseCase;

    public DeleteRecentsCache(IsDeleteRecentUseCase isDeleteRecentUseCase,
                              GetDeleteRecentsUseCase getDeleteRecentsUseCase) {
        // Always 1500 for this cache; the constructor takes no size argument.
        super(1500);
        this.isDeleteRecentUseCase = isDeleteRecentUseCase;
        this.deleteRecentsUseCase = getDeleteRecentsUseCase;
    }

    // Static accessors for the private use cases.
    public static final GetDeleteRecentsUseCase getDeleteRecentsUseCase(DeleteRecentsCache cache) {
        return cache.deleteRecentsUseCase;
    }

    public static final IsDeleteRecentUseCase getIsDeleteRecentUseCase(DeleteRecentsCache cache) {
        return cache.isDeleteRecentUseCase;
    }
}
