package one.adconnection.sdk.internal;

/**
 * Holds the nodes that are waiting or running; a node leaves it when it ends.
 */
public interface DeferredQueue {
    void remove(DeferredNode node);
}
