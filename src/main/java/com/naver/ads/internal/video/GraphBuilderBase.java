/*
 * Holds graph-builder settings shared by subclasses: directedness, which is fixed at construction,
 * and mutable options for self-loops, node order, edge order and expected node count.
 */
package com.naver.ads.internal.video;

import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;

@ElementTypesAreNonnullByDefault
public abstract class GraphBuilderBase<N> {
    public boolean allowsSelfLoops = false;
    public ElementOrder<N> nodeOrder = ElementOrder.insertion();
    public ElementOrder<N> edgeOrder = ElementOrder.unordered();
    public Optional<Integer> expectedNodeCount = Optional.absent();
    public final boolean directed;

    public GraphBuilderBase(boolean directed) {
        this.directed = directed;
    }
}
