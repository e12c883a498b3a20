/*
 * Singleton that records when the app last came to the foreground and passes that time to
 * registered components. start subscribes to a ForegroundDetector, but only once. After that, each
 * background-to-foreground change calls updateLastActiveTime, which stores the clock time only if
 * it moved forward. It then broadcasts a copy of that time to the tracker of each component in
 * AppRegistry.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import java.util.Date;
import java.util.Iterator;

public class UsageTimeTracker implements ForegroundDetector.ForegroundListener {
    protected SystemClock2 clock;

    private static UsageTimeTracker instance = new UsageTimeTracker(new ForegroundDetector());

    private ForegroundDetector foregroundDetector;

    private Date lastActiveTime;

    /**
     * is the application in the foreground.
     */
    private boolean loaded;

    /**
     * is this tracking application
     */
    private boolean tracking;

    private UsageTimeTracker(ForegroundDetector foregroundDetector) {
        this.clock = new SystemClock2();
        this.foregroundDetector = foregroundDetector;
    }

    public static UsageTimeTracker getInstance() {
        return instance;
    }

    private void broadcastTime() {
        if (this.tracking && lastActiveTime != null) {
            Iterator iterator = AppRegistry.getInstance().getComponents().iterator();

            while (iterator.hasNext()) {
                ((TimeAware) iterator.next()).getTracker().onTimeBroadcast(this.getLastActiveTime());
            }
        }

    }

    public void start(Context context) {
        if (!this.tracking) {
            this.foregroundDetector.attach(context);
            this.foregroundDetector.addListener(this);
            this.foregroundDetector.start();
            // Seeds the current state, so an app already in the foreground at start does not count
            // as a transition.
            this.loaded = this.foregroundDetector.isInForeground();
            this.tracking = true;
        }

    }

    public Date getLastActiveTime() {
        Date last = this.lastActiveTime;
        // Returns a clone so callers cannot change the stored Date.
        return last != null ? (Date) last.clone() : null;
    }

    public void updateLastActiveTime() {
        Date now = this.clock.now();
        Date last = this.lastActiveTime;
        // A reading equal to or earlier than the stored time is ignored. The value therefore never
        // moves backwards and no repeat broadcast is sent.
        if (last == null || now.after(last)) {
            this.lastActiveTime = now;
            this.broadcastTime();
        }
    }

    /**
     * @param foreground {@code true}, if it's foreground, {@code false} otherwise
     */
    @Override
    public void onForegroundChanged(boolean foreground) {
        // Only a change from false to true counts. Two foreground reports in a row cause a single
        // update.
        if (!this.loaded && foreground) {
            this.updateLastActiveTime();
        }

        this.loaded = foreground;
    }
}
