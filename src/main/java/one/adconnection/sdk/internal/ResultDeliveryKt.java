/*
 * Helpers that create a CompletableDeferred, optionally under a parent Job, and complete one from
 * a Kotlin Result.
 */
package one.adconnection.sdk.internal;

import kotlin.Result;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public abstract class ResultDeliveryKt {
    public static final CompletableDeferred wrapScope(kotlinx.coroutines.Job parent) {
        return CompletableDeferredKt.CompletableDeferred(parent);
    }

    public static CompletableDeferred wrapScopeDefault(kotlinx.coroutines.Job parent, int defaultMask, Object marker) {
        // Bit 0 of defaultMask set means the caller omitted parent, so a mask of 1 yields a
        // deferred with no parent; marker is ignored.
        if ((defaultMask & 1) != 0) {
            parent = null;
        }

        return wrapScope(parent);
    }

    public static final boolean deliverResult(CompletableDeferred deferred, Object result) {
        Throwable exception;
        // Only a Result.Failure completes exceptionally; any other object, null included, is the
        // success value, and either call returns false if the deferred was already complete.
        if ((exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null) == null) {
            return deferred.complete(result);
        } else {
            return deferred.completeExceptionally(exception);
        }
    }
}
