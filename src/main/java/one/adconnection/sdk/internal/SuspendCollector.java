/*
 * Feeds an iterable's items to emitAll. collectFrom passes the suspension marker through so the
 * caller suspends, and maps any other result to Unit.
 */
package one.adconnection.sdk.internal;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public abstract class SuspendCollector {
    public abstract Object emit(Object obj, Continuation continuation);

    public abstract Object emitAll(Iterator iterator, Continuation continuation);

    public final Object collectFrom(ItemIterable itemIterable, Continuation continuation) {
        Object emit = emitAll(itemIterable.iterator(), continuation);
        if (emit != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
        }
        return emit;
    }
}
