/*
 * Implements ScopeState by returning the ScopeDispatcher passed to its constructor. isActive
 * reports false for every instance, and toString defers to Object's default.
 */
package one.adconnection.sdk.internal;

public final class ContextScope implements ScopeState {
    private final ScopeDispatcher dispatcher;

    public ContextScope(ScopeDispatcher dispatcher) { this.dispatcher = dispatcher;
    }

    @Override
    public ScopeDispatcher getDispatcher() { return this.dispatcher; }

    @Override
    public boolean isActive() { return false; }

    @Override
    public String toString() { return super.toString(); }
}
