/*
 * Runs a FlowProducer block as a coroutine body. The block is wrapped in an unintercepted
 * continuation when the object is built and is started, in cancellable mode, from onCancelled.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

final class CoroutineJobRunner extends DeferredCoroutine {
    private final Continuation job;

    public CoroutineJobRunner(CoroutineContext context, FlowProducer flowProducer) {
        super(context, false);
        // 블록을 감싼 continuation 을 미리 만들어 두고 나중에 시작한다
        this.job = IntrinsicsKt.createCoroutineUnintercepted(flowProducer, this, this);
    }

    @Override
    protected void onCancelled() {
        CoroutineStarter.startCancellable(job, this);
    }
}
