/*
 * Forwards a search string to the service's number search by ID and returns the resulting flow
 * unchanged.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;

public final class SearchRepositoryWrapper {
    private final WhoWhoService repository;

    public SearchRepositoryWrapper(WhoWhoService whoWhoService) {
        this.repository = whoWhoService;
    }

    public final Flow search(String str) {
        return this.repository.requestNumberSearchById(str);
    }
}
