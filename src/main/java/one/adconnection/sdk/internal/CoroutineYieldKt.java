/*
 * Yields a coroutine: it fails fast if the job is no longer active, then hands the continuation
 * back to its dispatcher instead of resuming it in place. It returns COROUTINE_SUSPENDED when the
 * continuation was handed off. It returns Unit when the continuation is not a
 * DispatchedContinuation, or when the unconfined path's yieldUndispatched returns false.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public abstract class CoroutineYieldKt {
    // Lets other coroutines on the same dispatcher run before this one resumes.
    public static final Object yieldNow(final Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        // ensureActive throws if the job is cancelled, so a cancelled coroutine never suspends
        // here.
        kotlinx.coroutines.JobKt.ensureActive(context);
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        final DispatchedContinuation dispatched = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;
        final Object result;
        if (dispatched == null) {
            result = Unit.INSTANCE;
        } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.dispatchYield(context, Unit.INSTANCE);
            result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } else {
            // The YieldContext added to the context lets dispatchYield set
            // dispatcherWasUnconfined, which picks the branch below.
            kotlinx.coroutines.YieldContext k = new kotlinx.coroutines.YieldContext();
            CoroutineContext plus = context.plus(k);
            Unit unit = Unit.INSTANCE;
            dispatched.dispatchYield(plus, unit);
            if (k.dispatcherWasUnconfined) {
                result = CoroutineLauncher.yieldUndispatched(dispatched) ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : unit;
            } else {
                result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // The suspension probe is reported only for a real suspension, before the marker goes back
        // to the caller.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            CoroutineSuspendUtil.probeCoroutineSuspended(continuation);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
