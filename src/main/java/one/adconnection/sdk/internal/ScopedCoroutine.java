package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

final class ScopedCoroutine extends CallerFrameCoroutine {
    public ScopedCoroutine(CoroutineContext context, Continuation<Object> clientContinuation) {
        super(context, clientContinuation);
    }

    // A ChildCancelledException from a child is absorbed; any other cause cancels this coroutine.
    @Override
    public boolean childCancelled(Throwable exception) {
        // Order matters here. Because the instanceof test comes first, cancelWithCause never runs
        // for a ChildCancelledException.
        return exception instanceof ChildCancelledException || this.cancelWithCause(exception);
    }
}
