package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;

public final class PreFlagRepositoryWrapper {
    private final CallerInfoRemoteRepository repository;

    public PreFlagRepositoryWrapper(CallerInfoRemoteRepository callerInfoRemoteRepository) {
        this.repository = callerInfoRemoteRepository;
    }

    /**
     * Forwards the flag to the repository's count of entries of that type and returns its flow as
     * is.
     */
    public final Flow loadPreFlag(String type) {
        return this.repository.observeFlagCount(type);
    }
}
