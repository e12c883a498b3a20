/*
 * Forwards a cancellation from a Deferred to an optional callback, run on a chosen executor.
 * onDeferredStateChanged acts only when the deferred reports canceled, and it schedules
 * dispatchCancel$lambda$1 only if a callback is set at that moment. Both steps hold the shared
 * lock object. The scheduled task takes the lock again and rereads the callback, so a callback set
 * to null between scheduling and running is not invoked.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CancelCallbackHolder implements CancelListener {
    public final Executor executor;
    public CancelCallback callback;
    public final Object lock;

    public CancelCallbackHolder(Executor executor, CancelCallback callback) {
        Intrinsics.f(executor, "executor");
        this.executor = executor;
        this.callback = callback;
        this.lock = new Object();
    }

    public static final void dispatchCancel$lambda$1(CancelCallbackHolder this$0) {
        Intrinsics.f(this$0, "this$0");
        synchronized (this$0.lock) {
            CancelCallback callback = this$0.getCallback();
            if (callback != null) {
                callback.onCanceled();
            }
            Unit unit = Unit.a;
        }
    }

    @Override
    public void onDeferredStateChanged(Deferred deferred) {
        Intrinsics.f(deferred, "deferred");
        if (deferred.isCanceled()) {
            synchronized (this.lock) {
                if (getCallback() != null) {
                    this.executor.execute(() -> dispatchCancel$lambda$1(this));
                    Unit unit = Unit.a;
                }
            }
        }
    }

    public final CancelCallback getCallback() {
        return this.callback;
    }
}
