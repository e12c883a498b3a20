package com.naver.ads.internal.video;

@NonnullByDefault
public abstract class GraphBuilderBase<N> {
    public boolean allowsSelfLoops = false;
    public ElementOrder<N> nodeOrder = ElementOrder.defaultNodeOrder();
    public ElementOrder<N> edgeOrder = ElementOrder.defaultEdgeOrder();
    public OptionalValue<Integer> expectedNodeCount = OptionalValue.empty();
    public final boolean directed;

    public GraphBuilderBase(boolean directed) {
        this.directed = directed;
    }
}
