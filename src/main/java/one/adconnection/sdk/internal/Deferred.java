package one.adconnection.sdk.internal;

import com.naver.ads.deferred.DeferredExecutors;

import java.util.concurrent.Executor;

/**
 * Result of work that finishes later: it ends once, as a success with a result, a failure with an
 * exception, or a cancellation. Callbacks added after the end still run, on their executor.
 * The shape follows the sibling DeferredTask, with the result type kept.
 */
public interface Deferred<TResult> {

    /**
     * Called with the deferred itself once it has ended, whatever the outcome.
     */
    interface CompleteCallback<TResult> {
        void onComplete(Deferred<TResult> deferred);
    }

    /**
     * Maps an ended deferred to the value of the next one; whatever it throws fails the next one.
     */
    interface Continuation<TResult, TContinuationResult> {
        TContinuationResult then(Deferred<TResult> deferred) throws Exception;
    }

    boolean isComplete();

    boolean isSuccessful();

    boolean isCanceled();

    /**
     * The result of a success. A failure throws RuntimeExecutionException around its exception,
     * so callers can unwrap the cause; a cancel throws CancellationException.
     */
    TResult getResult();

    Exception getException();

    Deferred<TResult> addSuccessCallback(SuccessCallback callback);

    Deferred<TResult> addSuccessCallback(SuccessCallback callback, Executor executor);

    Deferred<TResult> addFailureCallback(OnCanceledListener callback);

    Deferred<TResult> addFailureCallback(OnCanceledListener callback, Executor executor);

    Deferred<TResult> addCanceledCallback(CancelCallback callback);

    Deferred<TResult> addCanceledCallback(CancelCallback callback, Executor executor);

    Deferred<TResult> addCompleteCallback(CompleteCallback<TResult> callback);

    Deferred<TResult> addCompleteCallback(CompleteCallback<TResult> callback, Executor executor);

    <TContinuationResult> Deferred<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation, Executor executor);

    /**
     * continueWith on the default background executor, so the continuation may block.
     */
    <TContinuationResult> Deferred<TContinuationResult> then(
            Continuation<TResult, TContinuationResult> continuation);

    /**
     * Bridge for the defaulted Kotlin parameter: bit 2 of mask means no executor was given, which
     * gives the callback executor (the main thread). A non-null superCall always throws.
     */
    static <TResult> Deferred<TResult> addCompleteCallback$default(Deferred<TResult> deferred,
            CompleteCallback<TResult> callback, Executor executor, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addCompleteCallback");
        }
        return deferred.addCompleteCallback(callback,
                (mask & 2) != 0 ? DeferredExecutors.callbackExecutor() : executor);
    }

    /**
     * Same bridge under the name the rewarded adapter calls.
     */
    static <TResult> Deferred<TResult> doOnCompleted$default(Deferred<TResult> deferred,
            CompleteCallback<TResult> callback, Executor executor, int mask, Object superCall) {
        return addCompleteCallback$default(deferred, callback, executor, mask, superCall);
    }

    /**
     * Same bridge under the name the native simple adapter calls.
     */
    static <TResult> Deferred<TResult> addCallback$default(Deferred<TResult> deferred,
            CompleteCallback<TResult> callback, Executor executor, int mask, Object superCall) {
        return addCompleteCallback$default(deferred, callback, executor, mask, superCall);
    }
}
