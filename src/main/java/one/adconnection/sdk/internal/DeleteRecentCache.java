package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.domains.database.deleterecents.GetDeleteRecentsUseCase;
import com.melvevex.whowho.util.calllog.BaseCache;

import javax.inject.Inject;

/**
 * The two use cases are set once in the constructor and reached from outside only through the
 * static accessors below.
 */
public final class DeleteRecentCache extends BaseCache {
    private final IsDeleteRecentUseCase isDeleteRecentUseCase;
    private final GetDeleteRecentsUseCase deleteRecentsUseCase;

    @Inject
    public DeleteRecentCache(IsDeleteRecentUseCase isDeleteRecentUseCase,
                              GetDeleteRecentsUseCase getDeleteRecentsUseCase) {
        // Always 1500 for this cache; the constructor takes no size argument.
        super(1500);
        this.isDeleteRecentUseCase = isDeleteRecentUseCase;
        this.deleteRecentsUseCase = getDeleteRecentsUseCase;
    }

    // Static accessors for the private use cases.
    public static final GetDeleteRecentsUseCase getDeleteRecentsUseCase(DeleteRecentCache cache) {
        return cache.deleteRecentsUseCase;
    }

    public static final IsDeleteRecentUseCase getIsDeleteRecentUseCase(DeleteRecentCache cache) {
        return cache.isDeleteRecentUseCase;
    }
}
