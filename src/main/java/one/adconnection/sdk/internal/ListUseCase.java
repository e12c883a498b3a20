/*
 * Deletes memos by handing the given list and continuation straight to the repository's
 * deleteMemos and returning whatever it returns.
 */
package one.adconnection.sdk.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListUseCase {
    private final MemoRepository repository;

    public ListUseCase(final MemoRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object process(final List data, final Continuation continuation) {
        return this.repository.deleteMemos(data, continuation);
    }
}
