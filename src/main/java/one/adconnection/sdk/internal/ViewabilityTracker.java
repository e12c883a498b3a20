/*
 * Singleton that walks the view tree on a timer and records view-state JSON for ad sessions.
 * resumeTimer starts a main-looper handler that runs onTick at once and then every 200 ms;
 * pauseTimer and endSession stop it. Each tick first resets per-pass state. flushSession then
 * builds JSON for each pending id and, when any id is active, walks the tree through
 * ViewInfoCollector with this tracker as its ViewInfoCallback, handing the results to the
 * JsonStore. The resolver is prepared at the start of each flush and reset at its end.
 */
package one.adconnection.sdk.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.iab.omid.library.mmadbridge.walking.c;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ViewabilityTracker implements ViewInfoCollector.ViewInfoCallback {
    private static ViewabilityTracker instance;
    private static Handler mainHandler;
    /**
     * Non-null only while the timer runs; both runnables test it to decide whether to keep going.
     */
    private static Handler backgroundHandler = null;
    private static final Runnable periodicRunnable;
    private static final Runnable timeoutRunnable;
    /**
     * Reset to zero each tick and incremented for each trackable view handled in onViewVisited.
     */
    private int adViewCount;
    private long startTime;
    private List trackedViews = new ArrayList();
    /**
     * Recomputed each tick in resetState: true when any registered session tracks obstructions.
     */
    private boolean hasObstructionViews = false;
    /**
     * Obstruction views gathered during the current tick's walk, held through WeakViewRef and
     * cleared at the next tick.
     */
    private final List obstructionViews = new ArrayList();
    private ViewTypeRegistry viewTypeResolver = new ViewTypeRegistry();
    private DataSourceHolder sessionEventFactory = new DataSourceHolder();

    private JsonStore sessionRecorder = new JsonStore(new SerialTaskExecutor());

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                ViewabilityTracker.getInstance().onTick();
            }
        };
        // Runs a tick and reschedules itself every 200 ms while the timer is active.
        periodicRunnable = new Runnable() {
            @Override
            public void run() {
                if (ViewabilityTracker.backgroundHandler != null) {
                    ViewabilityTracker.backgroundHandler.post(ViewabilityTracker.timeoutRunnable);
                    ViewabilityTracker.backgroundHandler.postDelayed(ViewabilityTracker.periodicRunnable, 200L);
                }
            }
        };
        instance = new ViewabilityTracker();
    }

    ViewabilityTracker() {
    }

    public static ViewabilityTracker getInstance() {
        return instance;
    }

    /**
     * Only the first call starts ticking. The first tick is posted at once and the periodic
     * runnable 200 ms later, so ticks fall at 0, 200, 400 ms and so on.
     */
    private void startTimer() {
        if (backgroundHandler == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            backgroundHandler = handler;
            handler.post(timeoutRunnable);
            backgroundHandler.postDelayed(periodicRunnable, 200L);
        }
    }

    private void stopTimer() {
        Handler handler = backgroundHandler;
        if (handler != null) {
            // Only the rescheduling runnable is removed. A tick already posted still runs once,
            // and nothing reposts it afterwards.
            handler.removeCallbacks(periodicRunnable);
            backgroundHandler = null;
        }
    }

    private void onTick() {
        // Order matters: resetState sets the obstruction flag and clears the list that the walk in
        // flushSession fills, and it stamps the startTime that checkElapsedTime reads.
        resetState();
        flushSession();
        checkElapsedTime();
    }

    private void processPendingViews(long elapsedNanos) {
        if (this.trackedViews.size() > 0) {
            Iterator it = this.trackedViews.iterator();
            if (it.hasNext()) {
                NullCastChecker.requireNull(it.next());
                TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
                throw null;
            }
        }
    }

    private boolean addRegisteredViewInfo(View view, JSONObject json) {
        ViewTypeRegistry.Entry registration = this.viewTypeResolver.getRegistration(view);
        if (registration == null) {
            return false;
        }
        JsonUtils.putRegistration(json, registration);
        return true;
    }

    @Override // one.adconnection.sdk.internal.ViewInfoCollector.ViewInfoCallback
    public void onViewVisited(View view, ViewInfoCollector viewInfoCollector, JSONObject parentJson, boolean underAdView) {
        if (ViewChecks.isTrackable(view)) {
            c viewType = this.viewTypeResolver.getViewType(view);
            if (viewType == c.UNDERLYING_VIEW) {
                return;
            }
            JSONObject viewInfo = viewInfoCollector.getViewInfo(view);
            JsonUtils.addChild(parentJson, viewInfo);
            // A view with an ad id gets its id and state recorded and is not walked further. Any
            // other view is walked further through notifyAdView.
            if (!addAdViewInfo(view, viewInfo)) {
                boolean registered = addRegisteredViewInfo(view, viewInfo);
                // The flag becomes true at a registered view and, being passed on to notifyAdView,
                // stays true for everything below it.
                boolean zNotifyAdView = underAdView || registered;
                // Obstructions are kept only while some session tracks them, and only outside ad
                // and registered subtrees.
                if (this.hasObstructionViews && viewType == c.OBSTRUCTION_VIEW && !zNotifyAdView) {
                    this.obstructionViews.add(new WeakViewRef(view));
                }
                notifyAdView(view, viewInfoCollector, viewInfo, viewType, zNotifyAdView);
            }
            // Counts every trackable view not dropped as underlying, whether or not it carried an
            // ad id.
            this.adViewCount++;
        }
    }

    private void notifyAdView(View view, ViewInfoCollector viewInfoCollector, JSONObject json, c viewType, boolean underAdView) {
        // Serves both the root, which flushSession passes as null with PARENT_VIEW, and each
        // non-ad view that onViewVisited passes on.
        viewInfoCollector.collectViewInfo(view, json, this, viewType == c.PARENT_VIEW, underAdView);
    }

    private boolean addAdViewInfo(View view, JSONObject json) {
        String adId = this.viewTypeResolver.getAdId(view);
        if (adId == null) {
            return false;
        }
        JsonUtils.putAdId(json, adId);
        JsonUtils.putAdViewState(json, this.viewTypeResolver.getAdViewState(view));
        this.viewTypeResolver.onAdViewProcessed();
        return true;
    }

    void flushSession() {
        this.viewTypeResolver.prepare();
        // Every record written in this pass shares one timestamp.
        long timestamp = TimeSource.nanoTime();
        ViewInfoCollector collector = this.sessionEventFactory.getPrimaryCollector();
        if (this.viewTypeResolver.getPendingIds().size() > 0) {
            Iterator it = this.viewTypeResolver.getPendingIds().iterator();
            while (it.hasNext()) {
                String id = (String) it.next();
                // Each pending id gets its own root object, recorded under a set holding just that
                // id.
                JSONObject viewInfo = collector.getViewInfo(null);
                addViewAttributes(id, this.viewTypeResolver.getViewForId(id), viewInfo);
                JsonUtils.normalize(viewInfo);
                HashSet hashSet = new HashSet();
                hashSet.add(id);
                this.sessionRecorder.recordPending(viewInfo, hashSet, timestamp);
            }
        }
        // When no id is active, the recorder is cleared instead of walking the tree.
        if (this.viewTypeResolver.getActiveIds().size() > 0) {
            JSONObject viewInfo2 = collector.getViewInfo(null);
            // The walk starts at a null root treated as PARENT_VIEW and not under an ad, and it
            // fills obstructionViews along the way. That is why sessions receive the list only
            // after the walk.
            notifyAdView(null, collector, viewInfo2, c.PARENT_VIEW, false);
            JsonUtils.normalize(viewInfo2);
            this.sessionRecorder.record(viewInfo2, this.viewTypeResolver.getActiveIds(), timestamp);
            if (this.hasObstructionViews) {
                Iterator it2 = AdSessionRegistry.getInstance().getSessions().iterator();
                while (it2.hasNext()) {
                    AdSession session = (AdSession) it2.next();
                    session.setObstructions(this.obstructionViews);
                }
            }
        } else {
            this.sessionRecorder.clear();
        }
        // Runs on every path, so each flush starts again from prepare.
        this.viewTypeResolver.reset();
    }

    private void addViewAttributes(String id, View view, JSONObject parentJson) {
        ViewInfoCollector collector = this.sessionEventFactory.getSecondaryCollector();
        String mappedId = this.viewTypeResolver.getMappedId(id);
        // An id with no mapped id adds nothing to its pending record.
        if (mappedId == null) {
            return;
        }
        JSONObject viewInfo = collector.getViewInfo(view);
        JsonUtils.putAdId(viewInfo, id);
        JsonUtils.putMappedId(viewInfo, mappedId);
        JsonUtils.addChild(parentJson, viewInfo);
    }

    private void checkElapsedTime() {
        // Measures the nanoseconds since resetState stamped startTime, which covers the flush that
        // just ran.
        processPendingViews(TimeSource.nanoTime() - this.startTime);
    }

    private void resetState() {
        this.adViewCount = 0;
        this.obstructionViews.clear();
        this.hasObstructionViews = false;
        // Stops at the first session that tracks obstructions; with no sessions the flag stays
        // false.
        Iterator it = AdSessionRegistry.getInstance().getSessions().iterator();
        while (it.hasNext()) {
            if (((AdSession) it.next()).isTrackingObstructions()) {
                this.hasObstructionViews = true;
                break;
            }
        }
        this.startTime = TimeSource.nanoTime();
    }

    public void endSession() {
        pauseTimer();
        // The recorder is cleared by a task posted to the main looper, not in place.
        this.trackedViews.clear();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ViewabilityTracker.this.sessionRecorder.clear();
            }
        });
    }

    public void pauseTimer() {
        stopTimer();
    }

    public void resumeTimer() {
        startTimer();
    }
}
