/*
 * Runs a FlowProducer in a new ScopedCoroutine built on the caller's context and continuation. It
 * starts that coroutine through FlowCollectAction.startUndispatchedOrReturn and returns the result
 * unchanged.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public abstract class SuspendUtilsKt {
    public static final Object collectFlow(FlowProducer $this$collectFlow, Continuation $completion) {
        ScopedCoroutine continuation = new ScopedCoroutine($completion.getContext(), $completion);
        Object result = FlowCollectAction.startUndispatchedOrReturn(continuation, continuation, $this$collectFlow);
        // On the suspended marker, the caller's continuation is reported to the suspension probe
        // before the marker is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            CoroutineSuspendUtil.probeCoroutineSuspended($completion);
        }
        return result;
    }
}
