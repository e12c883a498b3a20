/*
 * Forwards a name lookup to the repository's findByName, passing the Kotlin continuation along and
 * returning whatever that suspend call returns.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.Continuation;

public final class RepositoryForwarder {
    private final Repository repository;

    public RepositoryForwarder(Repository repository) {
        this.repository = repository;
    }

    public final Object fetch(String name, Continuation continuation) {
        return this.repository.findByName(name, continuation);
    }
}
