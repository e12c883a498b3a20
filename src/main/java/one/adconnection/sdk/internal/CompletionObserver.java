/*
 * Callback interface that receives a subscription handle, a completion signal or an error.
 */
package one.adconnection.sdk.internal;

public interface CompletionObserver {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable2 disposable2);
}
