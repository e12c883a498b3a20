package one.adconnection.sdk.internal;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutScheduler {
    private final Handler handler;
    private final AtomicBoolean scheduled = new AtomicBoolean(false);
    private TimeoutListener listener;

    public TimeoutScheduler(Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    /**
     * 타이머를 시작하고 콜백을 설정
     * 예약된 타이머가 있으면 무시
     *
     * @param delayMs  타임아웃 간격(ms)
     * @param callback 타임아웃 콜백
     * */
    public final void schedule(long delayMs, TimeoutListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Only the first call posts; while one is pending, later calls and their callbacks are
        // ignored. Firing or cancel() resets the flag, so a new timeout can be scheduled after.
        if (scheduled.compareAndSet(false, true)) {
            this.listener = callback;
            handler.postDelayed(timeoutRunnable, delayMs);
            return;
        }
    }

    public final void cancel() {
        // Does nothing unless something is scheduled, so extra cancels are harmless no-ops.
        if (scheduled.compareAndSet(true, false)) {
            handler.removeCallbacks(timeoutRunnable);
            listener = null;
        }
    }

    private final Runnable timeoutRunnable = () -> notifyListener(this);

    private static final void notifyListener(TimeoutScheduler scheduler) {
        Intrinsics.checkNotNullParameter(scheduler, "this$0");
        scheduler.scheduled.set(false);
        // Read when the runnable fires; after cancel() it is null and nothing is called.
        TimeoutListener it = scheduler.listener;
        if (it != null) {
            it.onTimeout();
        }
    }

    public interface TimeoutListener {
        void onTimeout();
    }
}
