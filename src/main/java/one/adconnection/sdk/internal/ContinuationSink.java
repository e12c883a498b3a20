/*
 * Declares what a resumer needs: a CoroutineContext, plus resuming with a value, conditionally, or
 * with a FailureCause.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationSink {
        CoroutineContext getContext();

        void resume(Object value);

        boolean tryResume(Object value, Object idempotent);

        void resumeWithException(FailureCause exception);
    }
