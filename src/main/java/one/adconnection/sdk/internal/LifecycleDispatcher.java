/*
 * Fans the onStart, onStop and onDestroy lifecycle callbacks out to every registered ImageTarget.
 * Targets are kept in a set backed by a WeakHashMap, so each target is registered at most once. An
 * entry disappears once its target is garbage-collected.
 */
package one.adconnection.sdk.internal;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements AdResult {
    private final Set<ImageTarget> listeners = Collections.newSetFromMap(new WeakHashMap());

    public void clearListeners() {
        this.listeners.clear();
    }

    public List<ImageTarget> getListeners() {
        return HashUtils.toList(this.listeners);
    }

    public void addListener(ImageTarget target) {
        this.listeners.add(target);
    }

    public void removeListener(ImageTarget target) {
        this.listeners.remove(target);
    }

    @Override // one.adconnection.sdk.internal.AdResult
    public void onDestroy() {
        // All three callbacks iterate over the list produced by HashUtils.toList rather than over
        // the live set, and call targets in that list's order.
        for (ImageTarget target : (List<ImageTarget>) HashUtils.toList(this.listeners)) {
            target.onDestroy();
        }
    }

    @Override // one.adconnection.sdk.internal.AdResult
    public void onStart() {
        for (ImageTarget target : (List<ImageTarget>) HashUtils.toList(this.listeners)) {
            target.onStart();
        }
    }

    @Override // one.adconnection.sdk.internal.AdResult
    public void onStop() {
        for (ImageTarget target : (List<ImageTarget>) HashUtils.toList(this.listeners)) {
            target.onStop();
        }
    }
}
