/*
 * Process-wide registry of listeners that starts TrackingStateMonitor when the first active
 * listener is added, and stops it when a removal leaves none active. Active listeners are kept in
 * their own list, apart from the full list.
 */
package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class Registry2 {

    private static Registry2 INSTANCE = new Registry2();
    private final ArrayList allListeners = new ArrayList<>();
    private final ArrayList activeListeners = new ArrayList<>();

    private Registry2() {
    }

    public static Registry2 getInstance() {
        return INSTANCE;
    }

    public Collection getActiveListeners() {
        return Collections.unmodifiableCollection(activeListeners);
    }

    public void addListener(Trackable trackable) {
        allListeners.add(trackable);
    }

    public Collection getAllListeners() {
        return Collections.unmodifiableCollection(allListeners);
    }

    public void removeListener(Trackable trackable) {
        boolean isWasActive = hasActiveListeners();
        allListeners.remove(trackable);
        activeListeners.remove(trackable);
        // ArrayList keeps duplicates and remove drops only one copy, so a listener added as active
        // twice keeps the monitor running after one removal.
        if (isWasActive && !hasActiveListeners()) {
            TrackingStateMonitor.getInstance().stop();
        }
    }

    public void addActiveListener(Trackable trackable) {
        boolean isWasActive = hasActiveListeners();
        activeListeners.add(trackable);
        if (!isWasActive) {
            TrackingStateMonitor.getInstance().start();
        }
    }


    public boolean hasActiveListeners() {
        return activeListeners.size() > 0;
    }
}
