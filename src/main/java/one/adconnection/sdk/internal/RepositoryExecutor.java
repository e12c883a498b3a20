/*
 * Calls the repository's suspending getAllLogs and drops its value. It returns the coroutine
 * suspension marker when the call suspends and Unit otherwise, as a suspend function returning
 * Unit would.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class RepositoryExecutor {

    private final SearchLogRepository repository;

    public RepositoryExecutor(SearchLogRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object execute(Continuation continuation) {
        Object result = this.repository.getAllLogs(continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
