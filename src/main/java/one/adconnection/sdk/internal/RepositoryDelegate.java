/*
 * Forwards a named boolean flag update to the repository as a suspend call, returning its result
 * or the coroutine suspension marker unchanged.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.Continuation;

public final class RepositoryDelegate {
    private final Repository repository;

    public RepositoryDelegate(Repository repository) {
        this.repository = repository;
    }

    public final Object load(String name, boolean enabled, Continuation continuation) {
        return this.repository.updateFlag(name, enabled, continuation);
    }
}
