package one.adconnection.sdk.internal;

/**
 * What a node is built from; the token, when present, cancels the node's work.
 */
public interface DeferredNodeItem {
    CancellationToken getCancellationToken();
}
