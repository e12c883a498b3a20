/*
 * Helpers that bridge Callables and a deferred-result type: executeOn runs a callable on an
 * executor and stores its outcome in a MutableDeferred, and awaitDeferred blocks a worker thread
 * until that deferred finishes. Blocking works by registering one latch-based listener for
 * success, failure and cancel, then reading the outcome through getDeferredResult, which turns it
 * into a value or an exception.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.deferred.DeferredExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredUtils {
    public static final DeferredUtils instance = new DeferredUtils();

    /**
     * An Exception is stored as is, while other Throwables such as Errors are wrapped in
     * RuntimeException first, so the deferred always receives an Exception.
     */
    public static final <TResult> void runDeferredCallable(MutableDeferred<TResult> deferred, Callable<TResult> callable) {
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNullParameter(callable, "$callable");
        try {
            deferred.setResult(callable.call());
        } catch (Exception e) {
            deferred.setException(e);
        } catch (Throwable th) {
            deferred.setException(new RuntimeException(th));
        }
    }

    public static final <TResult> TResult awaitDeferred(Deferred<TResult> deferred) throws InterruptedException, ExecutionException {
        Intrinsics.checkNotNullParameter(deferred, "deferred");
        Checks.assertNotMainThread(null, 1, null);
        TResult deferredResult = null;
        // Fast path: a deferred that has already finished is read directly without registering
        // listeners.
        if (deferred.isComplete()) {
            deferredResult = DeferredUtils.instance.getDeferredResult(deferred);
            return deferredResult;
        } else {
            DeferredBlockingListener deferredBlockingListener = new DeferredBlockingListener();
            // Registration must come before await, since await only returns after one listener
            // call counts the latch down.
            instance.addWaitListeners(deferred, deferredBlockingListener);
            deferredBlockingListener.await();
            return DeferredUtils.instance.getDeferredResult(deferred);
        }
    }

    public static final <TResult> Deferred<TResult> executeOn(Callable<TResult> callable, Executor executor) {
        Intrinsics.checkNotNullParameter(callable, "callable");
        Intrinsics.checkNotNullParameter(executor, "executor");
        MutableDeferred deferred = new MutableDeferred();
        executor.execute(() -> runDeferredCallable(deferred, callable));
        return deferred;
    }

    public static final <TResult> Deferred<TResult> executeOnDefault(Callable<TResult> callable) {
        Intrinsics.checkNotNullParameter(callable, "callable");
        return DeferredUtils.executeOn(callable, DeferredExecutors.defaultExecutor());
    }

    public static final <TResult> Deferred<TResult> completedDeferred(TResult result) {
        MutableDeferred deferred = new MutableDeferred();
        deferred.setResult(result);
        return deferred;
    }

    /**
     * Checks success first, then cancellation; anything else counts as failure and is wrapped in
     * ExecutionException with the stored exception as cause. Example: a canceled deferred throws
     * CancellationException, not ExecutionException.
     */
    public final <TResult> TResult getDeferredResult(Deferred<TResult> deferred) throws ExecutionException {
        Intrinsics.checkNotNullParameter(deferred, "deferred");
        if (deferred.isSuccessful()) {
            return deferred.getResult();
        }
        if (deferred.isCanceled()) {
            throw new CancellationException("Deferred is already canceled.");
        }
        throw new ExecutionException(deferred.getException());
    }

    public final <TResult> void addWaitListeners(Deferred<TResult> deferred, DeferredBlockingListener deferredBlockingListener) {
        Intrinsics.checkNotNullParameter(deferred, "deferred");
        Intrinsics.checkNotNullParameter(deferredBlockingListener, "deferredWaitListener");
        // All three outcomes share one listener, so whichever happens first releases the waiting
        // thread.
        deferred.addSuccessCallback(deferredBlockingListener, DeferredExecutors.immediateExecutor());
        deferred.addFailureCallback(deferredBlockingListener, DeferredExecutors.immediateExecutor());
        deferred.addCanceledCallback(deferredBlockingListener, DeferredExecutors.immediateExecutor());
    }

    public static final class DeferredBlockingListener implements SuccessCallback, OnCanceledListener, CancelCallback {
        /**
         * Count of one: the first success, failure or cancel releases await, and later countDown
         * calls have no further effect.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        public final void await() throws InterruptedException {
            this.latch.await();
        }

        @Override
        public void onCanceled() {
            this.latch.countDown();
        }

        @Override
        public void onFailure(Exception exception) {
            Intrinsics.checkNotNullParameter(exception, "e");
            this.latch.countDown();
        }

        @Override
        public void onSuccess(Object object) {
            this.latch.countDown();
        }
    }
}
