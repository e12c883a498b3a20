package one.adconnection.sdk.internal;

/**
 * Minimal queue contract: add with offer, remove with poll, clear.
 */
public interface Queue2 {
    void clear();

    boolean isEmpty();

    boolean offer(Object item);

    Object poll();
}
