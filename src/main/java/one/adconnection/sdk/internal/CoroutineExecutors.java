/*
 * Converts between coroutine dispatchers and executors without stacking wrappers. asExecutor
 * returns the executor behind an executor-backed dispatcher, and otherwise wraps the dispatcher in
 * a DispatcherExecutor. asCoroutineDispatcher unwraps a DispatcherExecutor back to its dispatcher,
 * and otherwise wraps the executor in a new dispatcher.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public abstract class CoroutineExecutors {
    public static final Executor asExecutor(final CoroutineDispatcher dispatcher) {
        ExecutorCoroutineDispatcher executorDispatcher;
        if (dispatcher instanceof ExecutorCoroutineDispatcher) {
            executorDispatcher = (ExecutorCoroutineDispatcher) dispatcher;
        } else {
            executorDispatcher = null;
        }
        Executor executor;
        if (executorDispatcher != null) {
            executor = executorDispatcher.getExecutor();
            if (executor != null) {
                return executor;
            }
        }
        // Reached for any other dispatcher, or when getExecutor returns null; each call creates a
        // new wrapper.
        executor = new DispatcherExecutor(dispatcher);
        return executor;
    }

    public static final CoroutineDispatcher asCoroutineDispatcher(final Executor executor) {
        DispatcherExecutor dispatcherExecutor;
        if (executor instanceof DispatcherExecutor) {
            dispatcherExecutor = (DispatcherExecutor) executor;
        } else {
            dispatcherExecutor = null;
        }
        CoroutineDispatcher dispatcher;
        if (dispatcherExecutor != null) {
            dispatcher = dispatcherExecutor.dispatcher;
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        // Unwrapping above means that converting a dispatcher to an executor and back returns the
        // original dispatcher.
        dispatcher = new ExecutorCoroutineDispatcherImpl(executor);
        return dispatcher;
    }
}
