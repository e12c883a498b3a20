/*
 * Wraps a failure cause with a handled flag that starts at 0 or 1 and can move from 0 to 1 once.
 * An atomic field updater on a volatile int lets threads race to mark it without a lock.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FailureState {

    public final Throwable cause;

    private volatile int _handled;

    /**
     * The updater finds the volatile int field named "_handled" by reflection, so renaming that
     * field makes class initialization fail.
     */
    private static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(FailureState.class, "_handled");

    public FailureState(Throwable th, boolean z) {
        this.cause = th;
        this._handled = z ? 1 : 0;
    }

    public final boolean isHandled() {
        return handledUpdater.get(this) != 0;
    }

    /**
     * Returns true only for the caller that flips the flag from 0 to 1; later calls, and calls on
     * an instance built as handled, return false.
     */
    public final boolean markHandled() {
        return handledUpdater.compareAndSet(this, 0, 1);
    }

    public String toString() {
        return ClassNames.simpleName(this) + '[' + this.cause + ']';
    }

    // Default-argument form: bit 2 of the mask means "handled" was omitted and falls back to false.
    public FailureState(Throwable th, boolean z, int defaultsMask, DefaultsMarker marker) {
        this(th, (defaultsMask & 2) != 0 ? false : z);
    }
}
