/*
 * Interrupts the thread that built it when a cancellation arrives, and keeps that interrupt in
 * order with a later disposal through one atomic int. State 0 is armed, 1 disposed, 2 interrupting
 * and 3 interrupted. register installs this handler on the continuation and keeps the returned
 * handle. onCancel moves the state from 0 to 2, interrupts, then sets 3. disposeHandle either
 * moves 0 to 1 and disposes the handle, or, after an interrupt, clears the interrupt flag. Build
 * it on the thread to be interrupted, call register, then call disposeHandle only once, because a
 * second call finds state 1 and throws.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;

final class ContinuationCancelHandler implements SingleArgFunction {
    /**
     * A field updater on _state gives atomic compare-and-set without a separate AtomicInteger
     * object per instance.
     */
    private static final AtomicIntegerFieldUpdater STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ContinuationCancelHandler.class, "_state");

    private final Thread blockingThread;

    private Disposable handle;

    private final kotlinx.coroutines.y continuation;

    private volatile int _state;

    public ContinuationCancelHandler(kotlinx.coroutines.y continuation) {
        this.continuation = continuation;
        // Captures the constructing thread. onCancel interrupts this thread, whichever thread
        // delivers the cancel.
        blockingThread = Thread.currentThread();
    }

    private final Void illegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    public final void disposeHandle() {
        while (true) {
            int i = STATE_UPDATER.get(this);
            if (i != 0) {
                if (i != 2) {
                    if (i != 3) {
                        illegalState(i);
                        throw new KotlinNothingValueException();
                    }
                    // In state 3 the interrupt has already landed, so this clears the calling
                    // thread's pending interrupt flag. Otherwise the flag would leak into later
                    // blocking calls on that thread.
                    Thread.interrupted();
                    return;
                }
                // a cancellation is interrupting the thread; spin until it is done
                continue;
            }
            // Winning the change from 0 to 1 shuts out any later onCancel, so the handle is
            // disposed with no interrupt racing it.
            if (STATE_UPDATER.compareAndSet(this, i, 1)) {
                Disposable disposableHandle = this.handle;
                if (disposableHandle != null) {
                    disposableHandle.dispose();
                }
                return;
            }
        }
    }

    public void onCancel(Throwable th) {
        int i;
        do {
            i = STATE_UPDATER.get(this);
            if (i != 0) {
                if (i != 1) {
                    if (i != 2 && i != 3) {
                        illegalState(i);
                        throw new KotlinNothingValueException();
                    }
                    return;
                }
                return;
            }
        } while (!STATE_UPDATER.compareAndSet(this, i, 2));
        // Only the caller that won the change from 0 to 2 interrupts. Setting 3 afterwards ends
        // the spin in disposeHandle.
        this.blockingThread.interrupt();
        STATE_UPDATER.set(this, 3);
    }

    public final void register() {
        // The handle is stored before the state check so disposeHandle can find it. A cancel that
        // already ran leaves state 2 or 3 and returns. State 1 here means disposal came first, so
        // it throws. The swap from 0 to 0 only confirms the state is still 0.
        this.handle = this.continuation.z(true, true, this);
        int i;
        do {
            i = STATE_UPDATER.get(this);
            if (i != 0) {
                if (i != 2 && i != 3) {
                    illegalState(i);
                    throw new KotlinNothingValueException();
                }
                return;
            }
        } while (!STATE_UPDATER.compareAndSet(this, i, 0));
    }

    @Override
    public Object invoke(Object obj) {
        // Adapts the single-argument function interface: the argument is cast to Throwable, and
        // Unit is returned because the result is ignored.
        onCancel((Throwable) obj);
        return Unit.INSTANCE;
    }
}
