package one.adconnection.sdk.internal;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a task on the handler's thread after an initial delay and then every interval until
 * stopped; the video ad logic uses it to sample the playing ad's progress. The counterpart of
 * TimeoutScheduler, which fires once.
 */
public final class RepeatingTimer {
    private final Handler handler;
    private final long initialDelayMillis;
    private final long intervalMillis;
    private final Function0<Unit> task;
    private final AtomicBoolean running = new AtomicBoolean(false);

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Stopped while this run was queued: nothing more runs.
            if (!running.get()) {
                return;
            }
            task.invoke();
            // The task may have stopped the timer itself.
            if (running.get()) {
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    public RepeatingTimer(Handler handler, long initialDelayMillis, long intervalMillis, Function0<Unit> task) {
        this.handler = handler;
        this.initialDelayMillis = initialDelayMillis;
        this.intervalMillis = intervalMillis;
        this.task = task;
    }

    /** Starts the timer; a running timer is left as it is, so repeated starts don't add ticks. */
    public void start() {
        if (running.compareAndSet(false, true)) {
            handler.postDelayed(tick, initialDelayMillis);
        }
    }

    public void stop() {
        if (running.compareAndSet(true, false)) {
            handler.removeCallbacks(tick);
        }
    }
}
