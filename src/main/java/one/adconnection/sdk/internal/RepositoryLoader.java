/*
 * Wraps a ContactLastRepository and forwards a list to its deleteContacts suspend call.
 */
package one.adconnection.sdk.internal;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryLoader {
    // ContactLastDao2 is this package's other copy of the interface; deleteContacts is
    // ContactLastRepository's.
    private final ContactLastRepository repository;

    public RepositoryLoader(ContactLastRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Passes the list and continuation straight to deleteContacts and returns its result, which
     * may be the coroutine suspension marker.
     */
    public final Object loadItems(List list, Continuation continuation) {
        return this.repository.deleteContacts(list, continuation);
    }
}
