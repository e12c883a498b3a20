/*
 * Wraps a blocking Call as a one-shot reactive source. Each subscription hands the observer a
 * CallDisposable, runs execute on the subscribing thread, then emits the single Response2 followed
 * by completion. The disposed flag is checked between steps, so a dispose during execute
 * suppresses later events. Failures reach onError unless the observer has already been completed
 * or disposed.
 */
package one.adconnection.sdk.internal;

import io.reactivex.exceptions.CompositeException;

final class CallObservable extends AbstractBaseComponent {
    private final Call originalCall;

    CallObservable(Call originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    protected void subscribeActual(ComponentContract observer) {
        // Each subscription executes its own clone, leaving originalCall itself unexecuted.
        Call call = this.originalCall.clone();
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        boolean terminated = false;
        try {
            Response2 response = call.execute();
            if (!disposable.isDisposed()) {
                observer.onNext(response);
            }
            if (disposable.isDisposed()) {
                return;
            }
            // Set before onComplete so that a throw from inside onComplete goes to RxJavaPlugins.k
            // instead of producing a second terminal onError.
            terminated = true;
            observer.onComplete();
        } catch (Throwable t) {
            Exceptions.a(t);
            if (terminated) {
                RxJavaPlugins.k(t);
                return;
            }
            if (disposable.isDisposed()) {
                return;
            }
            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.a(inner);
                RxJavaPlugins.k(new CompositeException(t, inner));
            }
        }
    }

    private static final class CallDisposable implements Disposable2 {
        /**
         * Volatile because dispose can run on another thread while execute blocks the subscribing
         * one.
         */
        private volatile boolean disposed;
        private final Call call;

        CallDisposable(Call call) {
            this.call = call;
        }

        @Override // one.adconnection.sdk.internal.Disposable2
        public void dispose() {
            this.disposed = true;
            this.call.cancel();
        }

        @Override // one.adconnection.sdk.internal.Disposable2
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
