/*
 * Minimal queue contract over untyped items: offer, poll, isEmpty and clear.
 */
package one.adconnection.sdk.internal;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object item);

    Object poll();
}
