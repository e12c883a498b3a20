package com.lorrera.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Helpers of the Lorrera views.
 */
public final class Utils {
    private Utils() {
    }

    public static boolean isConnectNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens url in a browser, preferring the default one, from any context (hence the new task).
     * Returns the package that took the link, or "" when none could.
     */
    public static String getBrowserPackageName(Context context, String url, boolean newWindow) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (newWindow) {
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        String packageName = "";
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null && resolveInfo.activityInfo != null && !"android".equals(resolveInfo.activityInfo.packageName)) {
            packageName = resolveInfo.activityInfo.packageName;
            intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogPrint.e("getBrowserPackageName : " + e);
            return "";
        }
        return packageName;
    }
}
