/*
 * Callbacks a subscriber receives: subscription start, each item, error, completion.
 */
package one.adconnection.sdk.internal;

public interface ReactiveSubscriber {
    void onComplete();
    void onError(Throwable p0);
    void onNext(Object p0);
    void onSubscribe(ReactiveSubscription subs);
}
