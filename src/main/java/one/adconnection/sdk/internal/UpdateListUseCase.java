package one.adconnection.sdk.internal;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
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
        // The repository in the build names this deleteNumbers (it hides the entries from the
        // app's lists), its one delete that takes a list.
        Object objDeleteItems = this.repository.deleteNumbers(list, continuation);
        return objDeleteItems == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objDeleteItems : Unit.INSTANCE;
    }
}
