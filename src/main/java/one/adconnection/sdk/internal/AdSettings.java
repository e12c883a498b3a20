/*
 * Tracks whether the app process is in the foreground by listening to activity lifecycle callbacks
 * on the Application. An activity start marks the app as foreground at once. An activity stop
 * recomputes the state from the process importance that ActivityManager reports, or from an
 * override hook. The field is always updated, but changes reach the onForegroundChanged hook and
 * the optional listener only between start and stop.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class AdSettings implements Application.ActivityLifecycleCallbacks {
    public boolean foreground;
    private boolean tracking;
    private SettingsListener listener;

    /**
     * Returns early when the value is unchanged, so notifications fire only on a real transition.
     * The field is updated even while not tracking; only the notifications are gated.
     */
    private void updateForeground(boolean foreground) {
        if (this.foreground == foreground) return;
        this.foreground = foreground;
        if (tracking) {
            onForegroundChanged(foreground);
            SettingsListener listener = this.listener;
            if (listener != null) listener.onForegroundChanged(foreground);
        }
    }

    /**
     * Reports foreground when importance is IMPORTANCE_FOREGROUND, or when a subclass forces it
     * through the override.
     */
    private boolean computeForeground() {
        return getRunningAppProcessInfo().importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            || isForegroundOverride();
    }

    /**
     * Only an Application context registers the callbacks. Any other context, such as an Activity,
     * is ignored, and no lifecycle events then arrive.
     */
    public void register(Context context) {
        if (context instanceof Application) {
            Application application = (Application) context;
            application.registerActivityLifecycleCallbacks(this);
        }
    }
    
    public void setListener(SettingsListener listener) {this.listener = listener;}

    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info;
    }

    public void onForegroundChanged(boolean foreground) {}

    public boolean isForeground() {
        return foreground;
    }

    public boolean isForegroundOverride() {
        return false;
    }

    /**
     * Tracking is set first so that later events notify. The initial value goes to the subclass
     * hook only, not to the listener.
     */
    public void start() {
        tracking = true;
        onForegroundChanged(foreground = computeForeground());
    }

    /**
     * The lifecycle callbacks stay registered, so the foreground field keeps updating silently
     * after stop.
     */
    public void stop() {
        tracking = false;
        listener = null;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    public void onActivityStarted(Activity activity) {
        updateForeground(true);
    }

    public void onActivityResumed(Activity activity) {

    }

    public void onActivityPaused(Activity activity) {

    }

    /**
     * A stop alone does not imply background, so the state is recomputed from the process instead
     * of being set to false.
     */
    public void onActivityStopped(Activity activity) {
        updateForeground(computeForeground());
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    public void onActivityDestroyed(Activity activity) {

    }
    
    public interface SettingsListener {
        void onForegroundChanged(boolean foreground);
    }
}
