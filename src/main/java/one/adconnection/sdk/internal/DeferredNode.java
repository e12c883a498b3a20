package one.adconnection.sdk.internal;

/**
 * One unit of work held in a DeferredQueue until it has run.
 */
public interface DeferredNode {
    /**
     * What the queue hands to its executor; null when there is nothing left to run.
     */
    Runnable toRunnable();

    void fail(Exception e);

    boolean isCompleted();
}
