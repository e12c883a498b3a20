package one.adconnection.sdk.internal;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Resumes a continuation on its own dispatcher when the context has one, otherwise directly with a
 * Result.
 */
public abstract class ContinuationDispatchKt {
    public static final void resume(CoroutineScopeRef cancellableRef, Object result) {
        resumeDispatched(cancellableRef, result);
    }

    public static final void resumeWithException(CoroutineScopeRef cancellableRef, Throwable exception) {
        resumeWithExceptionDispatched(cancellableRef, exception);
    }

    private static final void resumeDispatched(CoroutineScopeRef cancellableRef, Object result) {
        CoroutineContext context = cancellableRef.getContext();
        // A context without a dispatcher yields null here, which selects the plain resumeWith
        // path.
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) context.get(CoroutineDispatcher.Key);
        if (coroutineDispatcher != null) {
            cancellableRef.resumeUndispatched(coroutineDispatcher, result);
        } else {
            cancellableRef.resumeWith(Result.constructor_impl(result));
        }
    }

    private static final void resumeWithExceptionDispatched(CoroutineScopeRef cancellableRef, Throwable exception) {
        CoroutineContext context = cancellableRef.getContext();
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) context.get(CoroutineDispatcher.Key);
        if (coroutineDispatcher != null) {
            cancellableRef.resumeUndispatchedWithException(coroutineDispatcher, exception);
        } else {
            Result.Companion companion = Result.Companion;
            // The exception is wrapped as a failure Result so the continuation resumes by throwing
            // it.
            cancellableRef.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
        }
    }
}
