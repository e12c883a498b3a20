/*
 * Callback contract exposing a task, a cancellation check and failure reporting.
 */
package one.adconnection.sdk.internal;

public interface TaskCallback {
    void onFailure(Exception e);

    boolean isCancelled();

    Runnable getTask();

}
