package one.adconnection.sdk.internal;

/**
 * Read side of a CancellationTokenSource: work registers what to do when it is cancelled.
 */
public interface CancellationToken {

    /**
     * The callback runs at most once; registering after the cancel runs it at once.
     */
    CancellationToken register(Runnable callback);
}
