/*
 * Singleton whose coroutine context is always EmptyCoroutineContext, so it supplies no job and no
 * dispatcher of its own.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyCoroutineScope implements CoroutineContextOwner {
    public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

    private EmptyCoroutineScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
