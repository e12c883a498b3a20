/*
 * Turns an observable source into a single result. Each subscription gets its own observer that
 * remembers the only element, then on completion emits it, or the default value when none came. A
 * second element, or an empty source with no default, ends in an error.
 */
package one.adconnection.sdk.internal;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleElementOrDefault extends SingleBase {

    final Object defaultValue;

    final ObservableSource source;

    /**
     * done blocks events after a terminal signal; value holds the one element seen so far.
     */
    static final class DefaultElementObserver implements Observer, Disposable2 {

        final Object defaultValue;

        final SingleObserver downstream;

        boolean done;

        Disposable2 upstream;

        Object value;

        DefaultElementObserver(SingleObserver singleObserver, Object obj) {
            this.downstream = singleObserver;
            this.defaultValue = obj;
        }

        public void dispose() {
            this.upstream.dispose();
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        /**
         * Clears the stored element before emitting. Example: an empty source with default 5
         * yields success 5; with a null default it yields NoSuchElementException.
         */
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                Object obj2 = this.value;
                this.value = null;
                if (obj2 == null) {
                    obj2 = this.defaultValue;
                }
                if (obj2 != null) {
                    this.downstream.onSuccess(obj2);
                } else {
                    this.downstream.onError(new NoSuchElementException());
                }
            }
        }

        public void onError(Throwable th) {
            // A second terminal signal cannot reach the downstream, so it goes to the global
            // RxJavaPlugins handler.
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        public void onNext(Object obj) {
            if (!this.done) {
                // A second element disposes the source and fails downstream at once; done then
                // turns the later onComplete into a no-op.
                if (this.value != null) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                    return;
                }
                this.value = obj;
            }
        }

        public void onSubscribe(Disposable2 disposable) {
            // The upstream is kept only when DisposableHelper.validate accepts it. This observer
            // is handed downstream, so disposing the result disposes the source.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public SingleElementOrDefault(ObservableSource observableSource, Object obj) {
        this.source = observableSource;
        this.defaultValue = obj;
    }

    public void subscribeActual(SingleObserver singleObserver) {
        this.source.subscribe(new DefaultElementObserver(singleObserver, this.defaultValue));
    }
}
