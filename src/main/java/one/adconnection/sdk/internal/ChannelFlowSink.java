/*
 * Contract for a flow collector that can also take values through offer, expose its channel and be
 * reset.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.FlowCollector;

public interface ChannelFlowSink extends CollectableFlow, FlowCollector {
    boolean offer(Object obj);

    IntStateFlow getChannel();

    @Override
    Object emit(Object obj, Continuation wrappedVar);

    void reset();
}
