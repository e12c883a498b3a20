package one.adconnection.sdk.internal;

public final class LongKeyLoader {
    private final CallerInfoLocalRepository repository;

    public LongKeyLoader(CallerInfoLocalRepository callerInfoLocalRepository) {
        this.repository = callerInfoLocalRepository;
    }

    /**
     * Looks up id j through findById and passes the continuation through unchanged.
     */
    public final Object load(long j, Continuation continuation) {
        return this.repository.findById(j, continuation);
    }
}
