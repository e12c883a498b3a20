package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;

public final class PreFlagRepositoryWrapper {
    private final CallerInfoRemoteRepository repository;

    public PreFlagRepositoryWrapper(CallerInfoRemoteRepository callerInfoRemoteRepository) {
        this.repository = callerInfoRemoteRepository;
    }

    /**
     * Forwards the number to the remote repository's observer and returns its result flow as is.
     */
    public final Flow loadPreFlag(String str) {
        return this.repository.observeByNumber(str);
    }
}
