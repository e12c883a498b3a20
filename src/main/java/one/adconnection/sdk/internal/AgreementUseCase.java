/*
 * Forwards fetchAgreement's keyword and coroutine continuation to the injected
 * SearchLogRepository's deleteByKeyword and returns that call's result unchanged. The repository
 * must be non-null at construction.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;

public final class AgreementUseCase {
    private final SearchLogRepository repository;

    @Inject
    public AgreementUseCase(SearchLogRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object fetchAgreement(String keyword, Continuation continuation) {
        return repository.deleteByKeyword(keyword, continuation);
    }
}
