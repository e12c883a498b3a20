/*
 * Listens for a Deferred to finish and feeds its outcome into a second MutableDeferred. onComplete
 * posts runContinuation to the given executor, so the continuation never runs on the completing
 * thread. A canceled source cancels the target, and otherwise the continuation's parse result
 * becomes the target's result. Any exception it throws is passed to ExceptionUnwrapper.unwrap
 * together with RuntimeExecutionException and stored as the target's exception.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.deferred.RuntimeExecutionException;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationCompletionListener implements CancelListener {

    public final Executor executor;
    public final JsonConverter continuation;
    public final MutableDeferred continuationDeferred;

    public ContinuationCompletionListener(Executor executor, JsonConverter continuation, MutableDeferred continuationDeferred) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        Intrinsics.checkNotNullParameter(continuationDeferred, "continuationDeferred");

        this.executor = executor;
        this.continuation = continuation;
        this.continuationDeferred = continuationDeferred;
    }

    @Override
    public void onComplete(Deferred deferred) {
        Intrinsics.checkNotNullParameter(deferred, "deferred");

        this.executor.execute(() -> {
            runContinuation(deferred, this);
        });
    }

    public static final void runContinuation(Deferred deferred, ContinuationCompletionListener listener) {
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNullParameter(listener, "this$0");

        // Cancellation is checked first, so parse is never called for a canceled Deferred.
        if (deferred.isCanceled()) {
            listener.continuationDeferred.setCanceled();
        } else {
            try {
                Object result = listener.continuation.parse(deferred);
                listener.continuationDeferred.setResult(result);
            } catch (Exception ex) {
                listener.continuationDeferred.setException(ExceptionUnwrapper.unwrap(ex, RuntimeExecutionException.class));
            }
        }
    }
}
