/*
 * Wraps an upstream Flow in a kotlinx ChannelFlowOperator. When the flow is fused with a new
 * context, capacity or overflow policy, create builds a fresh operator around the same upstream.
 * Collecting simply forwards the collector to the upstream flow.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class BufferedFlowOperator extends ChannelFlowOperator {
  /**
   * This is the default-argument entry point: each set bit in i replaces the matching argument
   * with its default. For example, i = 6 keeps the given overflow policy but uses the empty
   * context and capacity -3.
   */
  public BufferedFlowOperator(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this(flow, (i & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (i & 4) != 0 ? -3 : capacity, (i & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
  }

  @Override
  protected ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
    return new BufferedFlowOperator(this.flow, context, capacity, onBufferOverflow);
  }

  @Override
  protected Object flowCollect(FlowCollector collector, Continuation $completion) {
    Object collect = this.flow.collect(collector, $completion);
    // The suspension marker is passed through unchanged so that the caller suspends. Any other
    // result means collection finished and is reported as Unit.
    return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
  }

  public BufferedFlowOperator(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
    super(flow, context, capacity, onBufferOverflow);
  }
}
