/*
 * Subscriber base that keeps its upstream subscription in an atomic reference and makes cancel and
 * dispose the same action on it. After SubscriptionHelper.cancel swaps in the CANCELLED marker,
 * isDisposed reports true.
 */
package one.adconnection.sdk.internal;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableSubscriber implements Disposable, Disposable2 {
    final AtomicReference subscription = new AtomicReference();

    protected final void cancel() {
        dispose();
    }

    // requests an unbounded number of items
    protected void onStart() {
        ((ReactiveSubscription) this.subscription.get()).request(Long.MAX_VALUE);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this.subscription);
    }

    @Override
    public final boolean isDisposed() {
        return this.subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onSubscribe(ReactiveSubscription reactiveSubscription) {
        // onStart, and with it the unbounded request, runs only when this check returns true.
        if (SubscriptionHelper2.d(this.subscription, reactiveSubscription, getClass())) {
            onStart();
        }
    }
}
