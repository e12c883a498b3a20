package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class FetchUseCase {
    private final CallerInfoLocalRepository repository;

    /**
     * Fails early on a null repository rather than at the first load.
     */
    public FetchUseCase(CallerInfoLocalRepository callerInfoLocalRepository) {
        Intrinsics.checkNotNullParameter(callerInfoLocalRepository, "repository");
        this.repository = callerInfoLocalRepository;
    }

    /**
     * Passes the continuation through and returns whatever the repository returns.
     */
    public final Object load(String key, Continuation continuation) {
        // The one local read keyed by a single id: the just-arrived MMS.
        return this.repository.fetchRealTimeMmsData(key, continuation);
    }
}
