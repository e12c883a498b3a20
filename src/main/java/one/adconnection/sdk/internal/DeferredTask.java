/*
 * Interface for an asynchronous task that reports whether it is complete, successful or canceled,
 * and exposes its result or exception. Callers can attach callbacks, optionally on a given
 * Executor, or chain a continuation. The static helper supplies Kotlin-style default arguments for
 * addCompleteCallback.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.deferred.DeferredExecutors;

import java.util.concurrent.Executor;

public interface DeferredTask {

    /**
     * Bit 2 of mask marks the executor as omitted, and DeferredExecutors.g() is used in its place.
     * For example, mask 2 ignores the executor passed in, while mask 0 keeps it. A non-null
     * superCall is always rejected.
     */
    static DeferredTask addCompleteCallback$default(DeferredTask deferred, CompleteCallback callback, Executor executor, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addCompleteCallback");
        }
        return deferred.addCompleteCallback(callback, (mask & 2) != 0 ? DeferredExecutors.g() : executor);
    }

    DeferredTask addSuccessCallback(SuccessCallback callback);

    Exception getException();

    DeferredTask addFailureCallback(FailureCallback callback, Executor executor);

    DeferredTask continueWith(Continuation continuation, Executor executor);

    DeferredTask addCanceledCallback(CanceledCallback callback, Executor executor);

    DeferredTask addCompleteCallback(CompleteCallback callback, Executor executor);

    Object getResult();

    DeferredTask addCanceledCallback(CanceledCallback callback);

    DeferredTask addSuccessCallback(SuccessCallback callback, Executor executor);

    boolean isCanceled();

    boolean isComplete();

    boolean isSuccessful();

    DeferredTask addFailureCallback(FailureCallback callback);
}
