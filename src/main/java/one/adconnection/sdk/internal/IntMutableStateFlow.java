/*
 * Integer state holder built on a shared flow that replays only the latest value, with older ones
 * dropped. Reads and add lock the instance, so add applies its delta to the current value as one
 * step.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

final class IntMutableStateFlow extends SharedFlowImpl implements IntStateFlow {

    public IntMutableStateFlow(int initialState) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        a(initialState);
    }

    @Override
    public Integer getValue() {
        synchronized (this) {
            return ((Number) L()).intValue();
        }
    }

    public final boolean add(int delta) {
        synchronized (this) {
            return a(((Number) L()).intValue() + delta);
        }
    }
}
