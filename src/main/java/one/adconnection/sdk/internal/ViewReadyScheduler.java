/*
 * Waits until each of a set of views has a nonzero width or height, then runs a single callback on
 * the main thread. schedule first cancels any earlier waiter and returns a new LayoutWaiter, and
 * the caller must then call start on it with the callback. start posts one check that counts down
 * for each view already sized, or registers doOnLayout for it, and the callback runs when the
 * count reaches zero.
 */
package one.adconnection.sdk.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.view.ViewKt;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * View 레이아웃이 완료된 시점(Width,Height)에 작업 실행할 수 있게 Runnable 을 예약한다.
 */
public final class ViewReadyScheduler {

    /**
     * A main-looper Handler keeps the check and the doOnLayout callbacks on the UI thread, where
     * view sizes are read.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LayoutWaiter layoutWaiter;

    public final LayoutWaiter schedule(View... views) {
        Intrinsics.checkNotNullParameter(views, "views");
        // Cancelling first keeps at most one live waiter per scheduler and drops the earlier
        // waiter's pending callback.
        cancel();

        // Copying the array means later changes to the caller's array do not affect this wait.
        LayoutWaiter waiter = new LayoutWaiter(handler, Arrays.copyOf(views, views.length));
        layoutWaiter = waiter;
        return waiter;
    }

    public final void cancel() {
        LayoutWaiter waiter = layoutWaiter;
        if (waiter != null) {
            waiter.cancel();
        }
        layoutWaiter = null;
    }

    public static final class LayoutWaiter {
        public final Handler handler;
        public final Runnable checkRunnable;
        public Runnable pendingRunnable;
        /**
         * Starts at the number of views, and each onViewChecked call lowers it by one.
         */
        public int pendingCount;

        public LayoutWaiter(Handler handler, View... views) {
            Intrinsics.checkNotNullParameter(handler, "handler");
            Intrinsics.checkNotNullParameter(views, "views");
            this.handler = handler;
            this.pendingCount = views.length;
            this.checkRunnable = () -> {
                for (View view : views) {
                    // A view counts as ready if either dimension is positive, so width 0 with
                    // height 40 passes; otherwise doOnLayout runs the block at the view's next
                    // layout, or right away if it is already laid out with no layout pending.
                    if (view.getWidth() > 0 || view.getHeight() > 0) {
                        onViewChecked();
                    } else {
                        ViewKt.doOnLayout(view, laidOut -> {
                            onViewChecked();
                            return Unit.INSTANCE;
                        });
                    }
                }
            };
        }

        public final void cancel() {
            // removeCallbacks only stops a check that has not run yet; doOnLayout blocks already
            // registered can still count down, but with pendingRunnable null nothing runs.
            this.handler.removeCallbacks(this.checkRunnable);
            this.pendingRunnable = null;
        }

        public final void start(Runnable runnable) {
            Intrinsics.checkNotNullParameter(runnable, "successRunnable");
            this.pendingRunnable = runnable;
            // Posting defers the check to a later main-loop pass, after the caller has returned.
            this.handler.post(this.checkRunnable);
        }

        public final void onViewChecked() {
            // With two views, the count goes 2 to 1 to 0 and the callback runs on the second call.
            // With no views, the count starts at 0 and the loop calls nothing, so the callback
            // never runs.
            int i = this.pendingCount - 1;
            this.pendingCount = i;
            if (i == 0) {
                Runnable runnable = this.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                }
                // Clearing the callback after it runs stops a later call from running it a second
                // time.
                this.pendingRunnable = null;
            }
        }
    }
}
