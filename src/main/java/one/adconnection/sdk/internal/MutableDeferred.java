package one.adconnection.sdk.internal;

import com.naver.ads.deferred.DeferredExecutors;
import com.naver.ads.deferred.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The Deferred that its producer completes: exactly one of setResult, setException or cancel
 * takes effect, later ones are refused (the try* forms report that instead of throwing).
 */
public class MutableDeferred<TResult> implements Deferred<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Deferred is not yet complete.");
            }
            if (canceled) {
                throw new CancellationException("Deferred is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Deferred is already complete.");
        }
    }

    public final boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
        }
        flush();
        return true;
    }

    public final void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Deferred is already complete.");
        }
    }

    public final boolean trySetException(Exception exception) {
        Checks.checkNotNull(exception, "Exception must not be null.");
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.exception = exception;
        }
        flush();
        return true;
    }

    /**
     * Cancelling an ended deferred does nothing, so a late cancel cannot hide a result.
     */
    public final boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    public final void setCanceled() {
        cancel();
    }

    /**
     * Runs the callbacks queued before the end; each one posts to its own executor.
     */
    private void flush() {
        List<Runnable> toRun;
        synchronized (lock) {
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    /**
     * Queues the dispatch until the end, or dispatches at once when already ended.
     */
    private void whenComplete(Runnable dispatch) {
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    @Override
    public Deferred<TResult> addSuccessCallback(SuccessCallback callback) {
        return addSuccessCallback(callback, DeferredExecutors.callbackExecutor());
    }

    @Override
    public Deferred<TResult> addSuccessCallback(final SuccessCallback callback, final Executor executor) {
        whenComplete(() -> {
            if (isSuccessful()) {
                executor.execute(() -> callback.onSuccess(result));
            }
        });
        return this;
    }

    @Override
    public Deferred<TResult> addFailureCallback(OnCanceledListener callback) {
        return addFailureCallback(callback, DeferredExecutors.callbackExecutor());
    }

    @Override
    public Deferred<TResult> addFailureCallback(final OnCanceledListener callback, final Executor executor) {
        whenComplete(() -> {
            final Exception e = getException();
            if (e != null) {
                executor.execute(() -> callback.onFailure(e));
            }
        });
        return this;
    }

    @Override
    public Deferred<TResult> addCanceledCallback(CancelCallback callback) {
        return addCanceledCallback(callback, DeferredExecutors.callbackExecutor());
    }

    @Override
    public Deferred<TResult> addCanceledCallback(final CancelCallback callback, final Executor executor) {
        whenComplete(() -> {
            if (isCanceled()) {
                executor.execute(callback::onCanceled);
            }
        });
        return this;
    }

    @Override
    public Deferred<TResult> addCompleteCallback(CompleteCallback<TResult> callback) {
        return addCompleteCallback(callback, DeferredExecutors.callbackExecutor());
    }

    @Override
    public Deferred<TResult> addCompleteCallback(final CompleteCallback<TResult> callback, final Executor executor) {
        whenComplete(() -> executor.execute(() -> callback.onComplete(this)));
        return this;
    }

    /**
     * A cancelled source cancels the next deferred without running the continuation; an
     * exception from the continuation fails it, unwrapped from RuntimeExecutionException.
     */
    @Override
    public <TContinuationResult> Deferred<TContinuationResult> continueWith(
            final Continuation<TResult, TContinuationResult> continuation, Executor executor) {
        final MutableDeferred<TContinuationResult> next = new MutableDeferred<>();
        addCompleteCallback(deferred -> {
            if (deferred.isCanceled()) {
                next.cancel();
                return;
            }
            try {
                next.setResult(continuation.then(deferred));
            } catch (Exception e) {
                next.setException(ExceptionUnwrapper.unwrap(e, RuntimeExecutionException.class));
            }
        }, executor);
        return next;
    }

    @Override
    public <TContinuationResult> Deferred<TContinuationResult> then(
            Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(continuation, DeferredExecutors.defaultExecutor());
    }
}
