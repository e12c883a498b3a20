package one.adconnection.sdk.internal;

/**
 * Adds a single int-in, int-out request step on top of SimpleQueue.
 */
public interface FusionRequester extends SimpleQueue {
    int requestFusion(int fusionFocus);
}
