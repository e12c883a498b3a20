package one.adconnection.sdk.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;

/**
 * Reports a viewable impression once: the view has shown at least the given percentage of its
 * area without a break for the given time. It reads the view through {@link ViewObserver}, which
 * calls back only when a reading changes, so the time is measured with a delayed check that any
 * reading below the threshold cancels.
 */
public final class ViewableTracker {

    /** What the renderer is told once the impression counts. */
    public interface Callback {
        void onViewable(@NonNull ObserverEntry viewableEntry, @NonNull ObserverEntry lastEntry);
    }

    private final View view;
    private final int minPercent;
    private final long minDurationMillis;
    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewObserver observer;
    private ObserverEntry viewableEntry;
    private ObserverEntry lastEntry;
    private long viewableSinceMillis = -1L;
    private boolean fired;
    private boolean released;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            fireIfDue();
        }
    };

    private ViewableTracker(View view, int minPercent, long minDurationMillis, Callback callback) {
        this.view = view;
        this.minPercent = minPercent;
        this.minDurationMillis = minDurationMillis;
        this.callback = callback;
        this.observer = ViewObserver.Companion.observe(view, (oldEntry, newEntry) -> {
            onEntry(newEntry);
            return Unit.INSTANCE;
        });
    }

    @NonNull
    public static ViewableTracker create(@NonNull View view, int minPercent, long minDurationMillis,
                                         @NonNull Callback callback) {
        return new ViewableTracker(view, minPercent, minDurationMillis, callback);
    }

    /**
     * Starts (or, after pause, restarts) watching. The current reading is taken at once, because
     * the observer reports only changes and an unchanged view would otherwise never be counted.
     */
    public void start() {
        if (fired || released) {
            return;
        }
        observer.start();
        onEntry(ViewObserver.Companion.capture(view));
    }

    /** Stops watching; time shown so far does not count towards the next start. */
    public void pause() {
        observer.stop();
        handler.removeCallbacks(check);
        viewableSinceMillis = -1L;
    }

    public void release() {
        released = true;
        pause();
    }

    private void onEntry(ObserverEntry entry) {
        lastEntry = entry;
        if (fired || released) {
            return;
        }
        if (entry.isVisible() && entry.getVisibleRatio() * 100.0 >= minPercent) {
            if (viewableSinceMillis < 0L) {
                viewableSinceMillis = SystemClock.uptimeMillis();
                viewableEntry = entry;
                handler.postDelayed(check, minDurationMillis);
            }
        } else {
            viewableSinceMillis = -1L;
            handler.removeCallbacks(check);
        }
    }

    private void fireIfDue() {
        if (fired || released || viewableSinceMillis < 0L) {
            return;
        }
        if (SystemClock.uptimeMillis() - viewableSinceMillis >= minDurationMillis) {
            fired = true;
            observer.stop();
            callback.onViewable(viewableEntry, lastEntry);
        }
    }
}
