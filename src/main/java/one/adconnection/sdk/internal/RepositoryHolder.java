/*
 * Keeps a WhoWhoService reference in a private final field, with no accessors.
 */
package one.adconnection.sdk.internal;

public final class RepositoryHolder {

    private final WhoWhoService repository;

    public RepositoryHolder(WhoWhoService repository) {
        this.repository = repository;
    }
}
