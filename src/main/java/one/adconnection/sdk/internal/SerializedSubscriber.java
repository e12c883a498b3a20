/*
 * Serializes signals with one lock and an emitting flag. The first caller to claim emitting
 * delivers its signal directly. Callers that arrive meanwhile store theirs as NotificationLite
 * values in a ChunkedBuffer, and drainQueue replays that buffer to the source until it is empty.
 * The volatile done flag, set once by onComplete or onError, stops later signals. subscribeActual
 * hands subscribers straight to the source.
 */
package one.adconnection.sdk.internal;

import io.reactivex.internal.util.NotificationLite;

/**
 * Wraps another SourceFlowable and serializes calls to its onXXX methods. Signals that arrive
 * while another signal is being delivered are queued and delivered afterwards.
 */
final class SerializedSubscriber extends SourceFlowable {

  final SourceFlowable source;

  /**
   * This flag is read without the lock as a fast path, then read again inside the lock, because
   * another thread may terminate in between.
   */
  volatile boolean done;

  boolean emitting;
  ChunkedBuffer queue;

  /**
   * Construct a SerializedSubscriber by wrapping the given SourceFlowable.
   *
   * @param source the flowable to wrap
   */
  SerializedSubscriber(SourceFlowable source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(ReactiveSubscriber subscriber) {
    source.subscribe(subscriber);
  }

  void drainQueue() {
    for (; ; ) {
      ChunkedBuffer localQueue;
      // The buffer is taken under the lock but delivered outside it. emitting is cleared only
      // inside the lock once no buffer remains, so a signal queued during delivery is always
      // picked up by this loop.
      synchronized (this) {
        localQueue = queue;
        if (localQueue == null) {
          emitting = false;
          return;
        }
        queue = null;
      }

      localQueue.accept(source);
    }
  }

  @Override
  public void onComplete() {
    if (done) {
      return;
    }
    synchronized (this) {
      if (done) {
        return;
      }

      done = true;
      if (emitting) {
        ChunkedBuffer q = queue;
        if (q == null) {
          q = new ChunkedBuffer(4);
          queue = q;
        }
        q.add(NotificationLite.complete());
        return;
      }
      emitting = true;
    }

    // No drain follows. With emitting false the buffer was already empty, and done now keeps new
    // signals out.
    source.onComplete();
  }

  @Override
  public void onError(Throwable t) {
    if (done) {
      RxJavaPlugins.onError(t);
      return;
    }
    boolean reportError;
    synchronized (this) {
      if (done) {
        reportError = true;
      } else {
        done = true;
        if (emitting) {
          ChunkedBuffer q = queue;
          if (q == null) {
            q = new ChunkedBuffer(4);
            queue = q;
          }
          // An error is stored with setFirst, unlike the other signals, which are stored with add.
          q.setFirst(NotificationLite.error(t));
          return;
        }
        emitting = true;
        reportError = false;
      }
    }
    if (reportError) {
      // An error that arrives after termination goes to RxJavaPlugins.onError instead of the
      // source.
      RxJavaPlugins.onError(t);
    } else {
      source.onError(t);
    }
  }

  @Override
  public void onNext(Object t) {
    if (done) {
      return;
    }
    synchronized (this) {
      if (done) {
        return;
      }
      if (emitting) {
        ChunkedBuffer q = queue;
        if (q == null) {
          q = new ChunkedBuffer(4);
          queue = q;
        }
        q.add(NotificationLite.next(t));
        return;
      }
      emitting = true;
    }

    source.onNext(t);
    drainQueue();
  }

  @Override
  public void onSubscribe(ReactiveSubscription s) {
    boolean cancel;
    if (done) {
      cancel = true;
    } else {
      synchronized (this) {
        if (done) {
          cancel = true;
        } else {
          if (emitting) {
            ChunkedBuffer q = queue;
            if (q == null) {
              q = new ChunkedBuffer(4);
              queue = q;
            }
            q.add(NotificationLite.subscription(s));
            return;
          }
          emitting = true;
          cancel = false;
        }
      }
    }

    if (cancel) {
      // A subscription that arrives after termination is cancelled at once.
      s.cancel();
    } else {
      source.onSubscribe(s);
      drainQueue();
    }
  }
}
