package one.adconnection.sdk.internal;

/**
 * Defines the order in which queue items are processed.
 */
public enum QueueOrder {
    /**
     * Default for a plain queue.
     */
    FIFO,  // First In, First Out
    LIFO   // Last In, First Out
}
