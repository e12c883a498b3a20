/*
 * Tracks whether the app process is in the foreground using activity lifecycle callbacks. start
 * takes an initial reading from the process memory state, every activity start forces true, and
 * every activity stop re-reads the process importance. Only changes in state reach the
 * onForegroundChanged hook and the optional listener, and only while started. register must
 * receive the Application, or no callbacks arrive.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private ForegroundListener listener;
    private boolean registered;
    protected boolean foreground;

    public interface ForegroundListener {
        void onChanged(boolean foreground);
    }

    public void register(Context context) {
        // Any other Context, such as an Activity, is ignored, and the tracker then gets no
        // lifecycle events.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public void setListener(ForegroundListener listener) {
        this.listener = listener;
    }

    ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info;
    }

    private boolean isAppInForeground() {
        // A subclass can force a foreground answer by overriding isForegroundExempt.
        return getRunningAppProcessInfo().importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || isForegroundExempt();
    }

    protected void onForegroundChanged(boolean foreground) {
    }

    private void updateForeground(boolean foreground) {
        // Repeated equal states notify nobody, for example a second stop while already in the
        // background.
        if (this.foreground == foreground) {
            return;
        }
        this.foreground = foreground;
        // Before start or after stop, the field still updates but nobody is notified.
        if (this.registered) {
            onForegroundChanged(foreground);
            ForegroundListener foregroundListener = this.listener;
            if (foregroundListener != null) {
                foregroundListener.onChanged(foreground);
            }
        }
    }

    public boolean isForeground() {
        return this.foreground;
    }

    protected boolean isForegroundExempt() {
        return false;
    }

    public void start() {
        this.registered = true;
        boolean inForeground = isAppInForeground();
        this.foreground = inForeground;
        // Only the hook hears the initial state; the listener is first called on a later change.
        onForegroundChanged(inForeground);
    }

    public void stop() {
        this.registered = false;
        // A later start has no listener until setListener is called again.
        this.listener = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        updateForeground(true);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        // Another activity may still be visible, so importance is checked again rather than
        // assuming background.
        updateForeground(isAppInForeground());
    }
}
