package one.adconnection.sdk.internal;

/**
 * Called when the operation was cancelled instead of ending with a result or an exception.
 */
public interface CancelCallback {
    void onCanceled();
}
