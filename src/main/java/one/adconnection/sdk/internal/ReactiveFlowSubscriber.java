/*
 * Subscriber contract that redeclares onSubscribe to take a ReactiveSubscription.
 */
package one.adconnection.sdk.internal;

public interface ReactiveFlowSubscriber extends ReactiveSubscriber {
    @Override
    public abstract void onSubscribe(ReactiveSubscription subscription);
}
