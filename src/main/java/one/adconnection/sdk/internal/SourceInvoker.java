package one.adconnection.sdk.internal;

public final class SourceInvoker implements ZeroArgFunction {
    final Listener listener;
    final int sourceId;

    public interface Listener {
        Unit resolve(int sourceId);
    }

    public SourceInvoker(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    /**
     * sourceId is bound at construction, so the listener can be invoked later with no arguments.
     */
    @Override
    public Unit invoke() {
        return this.listener.resolve(this.sourceId);
    }
}
