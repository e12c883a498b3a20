/*
 * Adapts a component that reports to a disposable-based observer into one that feeds a subscriber
 * holding a subscription. Each subscription wraps the subscriber in a SourceObserver. The wrapper
 * passes next, error and completion through unchanged and turns cancel into disposing the source's
 * handle.
 */
package one.adconnection.sdk.internal;

public final class SourceSubscriberAdapter extends AdBaseView {
    private final AbstractBaseComponent source;

    public SourceSubscriberAdapter(AbstractBaseComponent source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(ReactiveSubscriber reactiveSubscriber) {
        // Each subscriber gets its own observer and its own subscription to the source.
        this.source.subscribe(new SourceObserver(reactiveSubscriber));
    }

    // Forwards the source's events to the subscriber; requests are ignored, cancel disposes the source.
    static final class SourceObserver implements ComponentContract, ReactiveSubscription {
        final ReactiveSubscriber downstream;
        Disposable2 upstream;

        SourceObserver(ReactiveSubscriber reactiveSubscriber) {
            this.downstream = reactiveSubscriber;
        }

        @Override
        public void onSubscribe(Disposable2 disposable2) {
            this.upstream = disposable2;
            // Stores the handle before passing itself downstream, so a cancel issued inside the
            // downstream onSubscribe already finds the handle.
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void request(long count) {
        }

        @Override
        public void cancel() {
            // Relies on onSubscribe having run first; before that there is no handle to dispose.
            this.upstream.dispose();
        }
    }
}
