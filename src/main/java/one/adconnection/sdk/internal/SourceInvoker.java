/*
 * Binds a listener and a source id into a no-argument function; invoke passes the stored id to the
 * listener's resolve and returns the resulting Unit.
 */
package one.adconnection.sdk.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SourceInvoker implements Function0 {
    final Listener listener;
    final int sourceId;

    public interface Listener {
        Unit resolve(int sourceId);
    }

    public SourceInvoker(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return this.listener.resolve(this.sourceId);
    }
}
