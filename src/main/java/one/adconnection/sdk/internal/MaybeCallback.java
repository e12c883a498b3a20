/*
 * Declares four callbacks: subscription with a Disposable2, success with a value, completion and
 * error.
 */
package one.adconnection.sdk.internal;

public interface MaybeCallback {
    void onComplete();

    void onError(Throwable t);

    void onSubscribe(Disposable2 d);

    void onSuccess(Object value);
}
