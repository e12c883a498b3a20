/*
 * Holds one CoroutineContext, given at construction and never replaced, and exposes it through
 * CoroutineContextOwner. toString embeds that context, so two instances print the same only when
 * their contexts print the same.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeImpl implements CoroutineContextOwner {
    private final CoroutineContext coroutineContext;

    public CoroutineScopeImpl(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ")";
    }
}
