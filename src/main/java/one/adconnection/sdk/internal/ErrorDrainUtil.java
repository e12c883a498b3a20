/*
 * Serializes onNext, onError and onComplete calls from several threads onto one observer, using a
 * shared work counter and a shared error holder. Only the caller that raises the counter from zero
 * delivers. A terminal event that arrives while a value is being emitted bumps the counter
 * instead, and the emitting thread delivers that terminal event after its onNext returns. The
 * Maybe and Completable variants run the same logic against ComponentContract and
 * ReactiveSubscriber targets.
 */
package one.adconnection.sdk.internal;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ErrorDrainUtil {

    public static void drainMaybeTerminal(ComponentContract observer, AtomicInteger wip, AtomicThrowable errors) {
        // If an emission is in progress, this increment leaves the terminal signal for the
        // emitting thread, which sees a non-zero count when it decrements.
        if(wip.getAndIncrement() == 0) {
            Throwable error = errors.terminate();
            if(error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }

    }

    public static void drainCompletableTerminal(ReactiveSubscriber subscriber, AtomicInteger wip, AtomicThrowable errors) {
        if(wip.getAndIncrement() == 0) {
            Throwable error = errors.terminate();
            if(error != null) {
                subscriber.onError(error);
            } else {
                subscriber.onComplete();
            }
        }

    }

    public static void onErrorDrainMaybe(ComponentContract observer, Throwable error, AtomicInteger wip, AtomicThrowable errors) {
        // addThrowable fails once the holder has been terminated, so an error arriving after the
        // terminal event goes to jo3.k rather than to the observer.
        if(errors.addThrowable(error)) {
            if(wip.getAndIncrement() == 0) {
                observer.onError(errors.terminate());
            }
        } else {
            jo3.k(error);
        }

    }

    public static void onErrorDrainCompletable(ReactiveSubscriber subscriber, Throwable error, AtomicInteger wip, AtomicThrowable errors) {
        if(errors.addThrowable(error)) {
            if(wip.getAndIncrement() == 0) {
                subscriber.onError(errors.terminate());
            }
        } else {
            jo3.k(error);
        }

    }

    public static void emitNextMaybe(ComponentContract observer, Object value, AtomicInteger wip, AtomicThrowable errors) {
        // When the counter is already non-zero, the value is not delivered at all.
        if(wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            // A result of 1 or more means a terminal call arrived while onNext was running, so the
            // terminal event is delivered here.
            if(wip.decrementAndGet() != 0) {
                Throwable error = errors.terminate();
                if(error != null) {
                    observer.onError(error);
                } else {
                    observer.onComplete();
                }
            }
        }

    }

    public static void emitNextCompletable(ReactiveSubscriber subscriber, Object value, AtomicInteger wip, AtomicThrowable errors) {
        if(wip.get() == 0 && wip.compareAndSet(0, 1)) {
            subscriber.onNext(value);
            if(wip.decrementAndGet() != 0) {
                Throwable error = errors.terminate();
                if(error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
            }
        }

    }
}
