/*
 * Adapts a Call to a reactive stream. Each subscription clones the call, hands a CallSubscriber to
 * the observer, and enqueues the clone unless the observer disposed it during onSubscribe. The
 * subscriber emits the response through onNext and then onComplete, and routes failures to
 * onError. Errors raised after completion, or thrown by onError itself, go to RxJavaPlugins.
 * dispose sets a volatile flag and cancels the call.
 */
package one.adconnection.sdk.internal;

import io.reactivex.exceptions.CompositeException;

final class CallFlowable extends AbstractBaseComponent {
    private final Call call;

    CallFlowable(Call call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(ComponentContract observer) {
        // Each subscription runs its own clone, so the stored call is never enqueued and can be
        // subscribed more than once.
        Call clonedCall = this.call.clone();
        CallSubscriber subscriber = new CallSubscriber(clonedCall, observer);
        observer.onSubscribe(subscriber);
        // The observer may dispose inside onSubscribe; in that case the request is never sent.
        if (!subscriber.isDisposed()) {
            clonedCall.enqueue(subscriber);
        }

    }

    private static final class CallSubscriber implements Disposable2, Callback {
        private final Call call;
        /**
         * Volatile, so a dispose made on one thread is seen by callback checks running on another.
         */
        private volatile boolean disposed;
        /**
         * Set just before onComplete, so an exception thrown by onComplete goes to RxJavaPlugins
         * instead of a second terminal onError.
         */
        boolean done = false;
        private final ComponentContract downstream;

        CallSubscriber(Call call, ComponentContract downstream) {
            this.call = call;
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public void onResponse(Call call, Response2 response) {
            if (!this.disposed) {
                try {
                    this.downstream.onNext(response);
                    // Checked again because onNext may have disposed the subscriber.
                    if (!this.disposed) {
                        this.done = true;
                        this.downstream.onComplete();
                    }
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    if (this.done) {
                        RxJavaPlugins.onError(error);
                    } else if (!this.disposed) {
                        try {
                            this.downstream.onError(error);
                        } catch (Throwable inner) {
                            Exceptions.throwIfFatal(inner);
                            RxJavaPlugins.onError(new CompositeException(error, inner));
                        }
                    }

                }
            }
        }

        @Override
        public void onFailure(Call call, Throwable error) {
            // A call canceled through dispose ends silently, with no error sent downstream.
            if (!call.isCanceled()) {
                try {
                    this.downstream.onError(error);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(error, inner));
                }
            }
        }
    }
}
