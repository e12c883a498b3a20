package one.adconnection.sdk.internal;

public final class RepositoryForwarder {
    private final Repository repository;

    public RepositoryForwarder(Repository repository) {
        this.repository = repository;
    }

    /**
     * Passes the name and continuation straight to findByName and returns its result.
     */
    public final Object fetch(String str, SuspendContinuation continuation) {
        return this.repository.findByName(str, continuation);
    }
}
