package one.adconnection.sdk.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryLoader {
    private final ContactLastDao2 repository;

    public RepositoryLoader(ContactLastDao2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object loadItems(List list, Continuation continuation) {
        return this.repository.deleteContacts(list, continuation);
    }
}
