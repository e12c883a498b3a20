/*
 * Resumes a CoroutineScopeRef with a value or an exception. It routes through the
 * CoroutineDispatcher in the ref's context when one is present and resumes in place when none is.
 */
package one.adconnection.sdk.internal;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ContinuationDispatchKt {
    public static final void resume(CoroutineScopeRef cancellableRef, Object result) {
        resumeDispatched(cancellableRef, result);
    }

    public static final void resumeWithException(CoroutineScopeRef cancellableRef, Throwable exception) {
        resumeWithExceptionDispatched(cancellableRef, exception);
    }

    private static final void resumeDispatched(CoroutineScopeRef cancellableRef, Object result) {
        CoroutineContext context = cancellableRef.getContext();
        // Looks the dispatcher up by its context key; a context without one yields null.
        CoroutineDispatcher coroutineDispatcher = context.get(CoroutineDispatcher.Key);
        if (coroutineDispatcher != null) {
            cancellableRef.dispatchResume(coroutineDispatcher, result);
        } else {
            cancellableRef.resumeWith(result);
        }
    }

    private static final void resumeWithExceptionDispatched(CoroutineScopeRef cancellableRef, Throwable exception) {
        CoroutineContext context = cancellableRef.getContext();
        CoroutineDispatcher coroutineDispatcher = context.get(CoroutineDispatcher.Key);
        if (coroutineDispatcher != null) {
            cancellableRef.dispatchResumeException(coroutineDispatcher, exception);
        } else {
            // Without a dispatcher, the exception is wrapped by createFailure, so resumeWith
            // receives a failed Result rather than a plain value.
            cancellableRef.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
