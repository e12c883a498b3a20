/*
 * Coroutine that hands its final state back to a waiting caller's continuation. afterCompletion
 * resumes the intercepted continuation through a cancellable dispatch, while afterResume calls
 * resumeWith directly; both first unwrap the state into a Result. It reports itself as scoped and
 * exposes the continuation as its caller frame when that continuation carries stack-frame
 * information, with no stack trace element of its own.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;

public class CallerFrameCoroutine
        extends kotlinx.coroutines.AbstractCoroutine
        implements StackFrameInfo {
    public final Continuation continuation;

    public CallerFrameCoroutine(CoroutineContext context, Continuation<Object> continuation) {
        super(context, true, true);
        this.continuation = continuation;
    }

    @Override
    protected void afterCompletion(Object state) {
        DispatchedResumeKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this.continuation), ResultUtilsKt.resumeWithUnwrapped(state, this.continuation), null, 2, null);
    }

    @Override
    protected void afterResume(Object state) {
        Continuation continuation = this.continuation;
        continuation.resumeWith(ResultUtilsKt.resumeWithUnwrapped(state, continuation));
    }

    @Override
    public final StackFrameInfo getCallerFrame() {
        Continuation continuation = this.continuation;
        if (continuation instanceof StackFrameInfo) {
            return (StackFrameInfo) continuation;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return true;
    }
}
