package one.adconnection.sdk.internal;

import java.util.List;

import kotlin.coroutines.intrinsics.a_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UpdateListUseCase {

    private final CallerInfoLocalRepository repository;

    public UpdateListUseCase(CallerInfoLocalRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    // Passes the suspension marker through while the repository call is still pending.
    public final Object updateAll(List list, Continuation continuation) {
        // Despite the method name, this deletes the given items; once the call completes, it
        // returns Unit.
        Object objDeleteItems = this.repository.deleteItems(list, continuation);
        return objDeleteItems == a_2.d() ? objDeleteItems : Unit.INSTANCE;
    }
}
