/*
 * Builds the battery-optimization push notification on top of BaseNotificationBuilder, taking its
 * title from a string resource and supplying its tap action. The tap action opens the app's launch
 * activity with a BatteryOptimizePushReceived extra, but only while the app is not
 * battery-optimized. If it is, or if the package has no launch activity, no PendingIntent is
 * produced.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.whox2.lguplus.R;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimizeNotification extends BaseNotificationBuilder {
    private final Context context;

    public BatteryOptimizeNotification(Context context, Map<String, String> data) {
        super(data, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
    }

    @Override
    public PendingIntent createPendingIntent() {
        String simpleName2 = BatteryOptimizeNotification.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName2, "getSimpleName(...)");
        // isBatteryOptimized is called once for this log line and again for the branch below, so
        // the logged value and the decision come from separate checks.
        ExtKt.logDebug("makeNotificationIntent: { isBatteryOptimized: " + ContextKt.isBatteryOptimized(this.context) + " }", simpleName2);
        if (ContextKt.isBatteryOptimized(this.context)) {
            return null;
        }
        PackageManager packageManager = this.context.getPackageManager();
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(this.context.getPackageName());
        if (launchIntentForPackage == null) {
            return null;
        }
        // CLEAR_TOP with SINGLE_TOP reuses a launch activity already in the task and removes the
        // activities above it instead of stacking a new copy; NEW_TASK allows the start from
        // outside an activity context.
        launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchIntentForPackage.putExtra("BatteryOptimizePushReceived", true);
        // Request code 9973 is also used by SecurityNotification for its tap action.
        return ContextKt.createPendingActivity(this.context, 9973, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public String getTitle() {
        return getDefaultTitle();
    }

    public String getDefaultTitle() {
        String string = this.context.getString(R.string.noti_battery_optimization_big_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
