package one.adconnection.sdk.internal;

/**
 * Adds no members of its own; it only re-declares poll from SimpleQueue.
 */
public interface PollingQueue extends SimpleQueue {

    @Override
    Object poll();
}
