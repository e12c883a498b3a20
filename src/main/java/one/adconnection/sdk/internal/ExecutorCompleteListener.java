/*
 * Hands the result of a successful Deferred to a SuccessCallback on a given Executor. onComplete
 * ignores unsuccessful results. The check for a listener and the later delivery both run under one
 * shared lock object.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class ExecutorCompleteListener implements CancelListener {
    public final Executor executor;
    public SuccessCallback listener;
    public final Object lock;

    /**
     * Only the executor is checked for null. The callback may be null, and then nothing is
     * delivered.
     */
    public ExecutorCompleteListener(Executor executor2, SuccessCallback successCallback) {
        Intrinsics.checkNotNullParameter((Object) executor2, "executor");
        this.executor = executor2;
        this.listener = successCallback;
        this.lock = new Object();
    }

    public final SuccessCallback getListener() {
        return this.listener;
    }

    @Override
    public void onComplete(final Deferred deferred) {
        Intrinsics.checkNotNullParameter((Object) deferred, "deferred");
        if (deferred.isSuccessful()) {
            // Skips scheduling when no listener is set, so the executor gets no task.
            synchronized (this.lock) {
                if (getListener() != null) {
                    this.executor.execute(
                            () -> deliverResult(this,deferred));
                }
                ti4 unit = ti4.a;
            }
        }
    }
    public static final void deliverResult(ExecutorCompleteListener executorCompleteListener, Deferred deferred) {
        Intrinsics.checkNotNullParameter((Object) executorCompleteListener, "this$0");
        Intrinsics.checkNotNullParameter((Object) deferred, "$deferred");
        // The listener is read again under the lock on the executor thread, because the public
        // field can change between scheduling and running; if it is null by then, the result is
        // dropped. The result goes through Checks.requireNonNull with the message "Result is
        // null." before it reaches onSuccess.
        synchronized (executorCompleteListener.lock) {
            SuccessCallback listener2 = executorCompleteListener.getListener();
            if (listener2 != null) {
                listener2.onSuccess(Checks.requireNonNull(deferred.getResult(), "Result is null."));
            }
            ti4 unit = ti4.a;
        }
    }
}
