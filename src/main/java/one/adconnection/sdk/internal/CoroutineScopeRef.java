/*
 * Declares a continuation that can be cancelled, resumed on a given dispatcher with a value or an
 * exception, or resumed through try-style calls that return an object, with cancellation callbacks
 * attached. The nested Defaults helper supplies the omitted cause for cancel.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.CoroutineDispatcher;

public interface CoroutineScopeRef extends Continuation {
    boolean cancel(Throwable cause);

    void completeResume(Object token);

    void dispatchResume(CoroutineDispatcher $this$dispatchResume, Object value);

    void dispatchResumeException(CoroutineDispatcher $this$dispatchResumeException, Throwable exception);

    void invokeOnCancellation(ActionCallback callback);

    boolean isCancelled();

    void resumeWith2(Object value, ActionCallback onCancellation);

    Object tryResumeWith(Object value, Object idempotent, ActionCallback onCancellation);

    Object tryResumeWithException(Throwable exception);

    public static abstract class Defaults {
        /**
         * Bit 0 of mask means the cause was omitted, so it becomes null before cancel runs; a
         * non-null o marks a super call, which is rejected with an exception.
         */
        public static boolean cancel$default(CoroutineScopeRef continuation, Throwable cause, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            } else {
                if ((mask & 1) != 0) {
                    cause = (Throwable)null;
                }

                return continuation.cancel(cause);
            }
        }
    }
}
