package one.adconnection.sdk.internal;

/**
 * Adds no members of its own; it only re-declares poll from Queue2.
 */
public interface PollingQueue extends Queue2 {

    @Override
    Object poll();
}
