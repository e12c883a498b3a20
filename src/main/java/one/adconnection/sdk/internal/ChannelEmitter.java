/*
 * Adapts a flow collector to a channel by passing each emitted value, together with the caller's
 * continuation, to channel.a.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.h;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ChannelEmitter implements FlowCollector {

    private final h channel;

    public ChannelEmitter(h channel) {
        this.channel = channel;
    }


    @Override
    public Object emit(final Object value, Continuation continuation) {
        Object result = channel.a(value, continuation);
        // The coroutine-suspended marker is passed up so the caller suspends, and any other result
        // is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
