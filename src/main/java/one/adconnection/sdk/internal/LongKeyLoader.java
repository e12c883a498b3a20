package one.adconnection.sdk.internal;

import kotlin.coroutines.Continuation;

public final class LongKeyLoader {
    private final CallerInfoLocalRepository repository;

    public LongKeyLoader(CallerInfoLocalRepository repository) {
        this.repository = repository;
    }

    /**
     * Loads the SMS at timeMillis; the continuation passes through unchanged.
     */
    public final Object load(long timeMillis, Continuation continuation) {
        // The repository's one read keyed by a single long: the just-arrived SMS, by its time
        // (FetchUseCase is the same read for an MMS by its id).
        return this.repository.fetchRealTimeSmsData(timeMillis, continuation);
    }
}
