package one.adconnection.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells QoeEventTracker whether its sending is suspended: it is while the app has no started
 * activity (it is in the background), so a video ad left playing behind another app does not keep
 * reporting. Listeners hear each change; the state is followed from the first addListener on.
 */
public final class PolicyStateNotifier {

    /** Told true when sending becomes suspended and false when it may go on. */
    public interface Listener {
        void onPolicyChanged(boolean active);
    }

    private static final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private static int startedActivities;
    private static boolean registered;

    private PolicyStateNotifier() {
    }

    /**
     * Whether sending is suspended now. Until the app's activities are followed (no listener yet)
     * nothing is known and sending is not suspended.
     */
    public static synchronized boolean isActive() {
        return registered && startedActivities == 0;
    }

    public static synchronized void addListener(@NonNull Listener listener) {
        listeners.add(listener);
        if (!registered) {
            Context context = SdkContext.getApplicationContextOrNull();
            if (context != null && context.getApplicationContext() instanceof Application) {
                ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(CALLBACKS);
                registered = true;
                // Registered while a screen is showing: the app is in the foreground.
                startedActivities = 1;
            }
        }
    }

    public static void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    private static void onStartedCountChanged(int delta) {
        boolean before;
        boolean after;
        synchronized (PolicyStateNotifier.class) {
            before = isActive();
            startedActivities = Math.max(0, startedActivities + delta);
            after = isActive();
        }
        if (before != after) {
            for (Listener listener : listeners) {
                listener.onPolicyChanged(after);
            }
        }
    }

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            onStartedCountChanged(1);
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            onStartedCountChanged(-1);
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    };
}
