/*
 * Process-wide singleton holding ValueConsumer listeners, plus a separate active list that drives
 * AudioFocusController. The controller is paused when the first active listener arrives. It is
 * resumed when a removal leaves no active listener.
 */
package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ListenerRegistry {
    private static ListenerRegistry INSTANCE = new ListenerRegistry();
    /**
     * Both lists accept duplicates. The getters return read-only views that still reflect later
     * changes.
     */
    private final ArrayList listeners = new ArrayList();
    private final ArrayList activeListeners = new ArrayList();

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public Collection getActiveListeners() {
        return Collections.unmodifiableCollection(this.activeListeners);
    }

    public void addListener(ValueConsumer valueCallback) {
        this.listeners.add(valueCallback);
    }

    public Collection getListeners() {
        return Collections.unmodifiableCollection(this.listeners);
    }

    public void removeListener(ValueConsumer valueCallback) {
        // The before/after comparison makes resume fire only on the change from some active
        // listeners to none. A listener added as active twice is still active after one removal.
        boolean hasActiveListeners = hasActiveListeners();
        this.listeners.remove(valueCallback);
        this.activeListeners.remove(valueCallback);
        if (hasActiveListeners && !hasActiveListeners()) {
            AudioFocusController.getInstance().resume();
        }
    }

    /**
     * Adds to the active list only, not to listeners. Pause fires only when the active list was
     * empty beforehand.
     */
    public void addActiveListener(ValueConsumer valueCallback) {
        boolean hasActiveListeners = hasActiveListeners();
        this.activeListeners.add(valueCallback);
        if (!hasActiveListeners) {
            AudioFocusController.getInstance().pause();
        }
    }

    public boolean hasActiveListeners() {
        return this.activeListeners.size() > 0;
    }
}
