package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the app's own receivers for the push library's actions: those the manifest declares with
 * an intent filter for "<package><action>". PushUtils.sendLocalBroadcast then delivers to them
 * in-process.
 */
public class BroadcastActionLoader {
    private final Context context;

    public BroadcastActionLoader(Context context) {
        this.context = context;
    }

    /**
     * Class names of the receivers for each of the actions, each name once; empty when none is
     * declared.
     */
    public ArrayList<String> load(String[] actions) {
        ArrayList<String> receivers = new ArrayList<>();
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        for (String action : actions) {
            Intent intent = new Intent(packageName + action);
            intent.setPackage(packageName);
            List<ResolveInfo> found = packageManager.queryBroadcastReceivers(intent, 0);
            if (found == null) {
                continue;
            }
            for (ResolveInfo info : found) {
                if (info.activityInfo != null && !receivers.contains(info.activityInfo.name)) {
                    receivers.add(info.activityInfo.name);
                }
            }
        }
        return receivers;
    }
}
