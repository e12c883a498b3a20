/*
 * Single shared instance that relays foreground changes to tracked objects and reports window
 * focus. onForegroundChanged forwards the flag to each registered listener's state notifier.
 * isForegroundOverride returns true as soon as one active listener's tracked view has window
 * focus, and false when none does or the active set is empty.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import java.util.Iterator;

public class WindowFocusMonitor extends AdSettings {
    private static WindowFocusMonitor sInstance = new WindowFocusMonitor();

    private WindowFocusMonitor() {
    }

    public static WindowFocusMonitor getInstance() {
        return sInstance;
    }

    @Override
    public void onForegroundChanged(boolean fgChanged) {
        Iterator it = Registry2.getInstance().getAllListeners().iterator();

        while (it.hasNext()) {
            Trackable sdk = (Trackable) it.next();
            sdk.getStateNotifier().onForegroundChanged(fgChanged);
        }
    }

    @Override
    public boolean isForegroundOverride() {
        // 현재 윈도우 포커스가 있는 추적 중인 view 탐색
        Iterator it = Registry2.getInstance().getActiveListeners().iterator();

        while (it.hasNext()) {
            Trackable sdk = (Trackable) it.next();

            View trackedView = sdk.getTrackedView();

            if (trackedView != null && trackedView.hasWindowFocus()) {
                return true;
            }
        }

        return false;
    }
}
