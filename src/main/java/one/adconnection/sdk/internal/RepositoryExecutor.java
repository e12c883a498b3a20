package one.adconnection.sdk.internal;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RepositoryExecutor {

    private final SearchLogRepository repository;

    public RepositoryExecutor(SearchLogRepository repository) {
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Returns COROUTINE_SUSPENDED while the load is still pending, and Unit once it has finished.
     * The loaded logs themselves are never returned.
     */
    public final Object execute(CoroutineContinuation continuation) {
        Object obj = this.repository.getAllLogs(continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : CoroutineUnit.INSTANCE;
    }
}
