/*
 * Callback that disposes the held mh0 handle each time it runs, whatever Throwable it receives,
 * including null.
 */
package one.adconnection.sdk.internal;

public final class DisposeOnCancel2 extends aw1 {
    private final mh0 handle;

    public DisposeOnCancel2(final mh0 handle) {
        this.handle = handle;
    }

    @Override
    public Object invoke(final Object o) {
        // invoke casts its argument to Throwable and delegates to q, so both entry points dispose.
        this.q((Throwable)o);
        return ti4.a;
    }

    @Override
    public void q(final Throwable t) {
        this.handle.dispose();
    }
}
