package com.fennera.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.fennera.sdk.Url;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Helpers shared by the Fennera dialogs and the shortcut-ad store.
 */
public final class Utils {
    /** The format BaconDB stores its dates in, e.g. "2000-01-31 13:05:09". */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private Utils() {
    }

    public static int convertDpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isConnectNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getDateTime() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date());
    }

    /**
     * True when date (in the stored format) lies more than days days back. An unreadable date is
     * not over.
     */
    public static boolean isOverDays(String date, int days) {
        try {
            Date stored = new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(date);
            return stored != null && System.currentTimeMillis() - stored.getTime() > days * 24L * 60 * 60 * 1000;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens url in a browser, preferring the one set as default, from any context (hence the new
     * task). Returns the package that took the link, or "" when none could.
     */
    public static String getBrowserPackageName(Context context, String url, boolean isBacon) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String packageName = "";
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null && resolveInfo.activityInfo != null && !"android".equals(resolveInfo.activityInfo.packageName)) {
            packageName = resolveInfo.activityInfo.packageName;
            intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogPrint.e("getBrowserPackageName()", e);
            return "";
        }
        LogPrint.d("open " + (isBacon ? "shortcut ad " : "") + url + " with " + packageName);
        return packageName;
    }

    /**
     * Counts the entries of a stored shortcut-ad list (a JSON object whose "data" array holds the
     * entries); 0 when the list cannot be read.
     */
    public static int getBaconCount(String baconList) {
        JSONArray data = readBaconList(baconList);
        return data != null ? data.length() : 0;
    }

    /**
     * One entry of the list, picked at random, as JSON text; "" when the list is empty or
     * unreadable.
     */
    public static String getRandomBacon(String baconList) {
        JSONArray data = readBaconList(baconList);
        if (data == null || data.length() == 0) {
            return "";
        }
        JSONObject entry = data.optJSONObject(new Random().nextInt(data.length()));
        return entry != null ? entry.toString() : "";
    }

    private static JSONArray readBaconList(String baconList) {
        if (TextUtils.isEmpty(baconList)) {
            return null;
        }
        try {
            return new JSONObject(baconList).optJSONArray("data");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Asks the launcher to pin a shortcut named title that opens link. The app's own icon is used;
     * iconUrl is only logged, as the shortcut is made before any image could be downloaded.
     */
    public static void makeShortCutAndShow(Context context, String title, String iconUrl, String link) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context) || TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, "fennera_" + link.hashCode())
                .setShortLabel(TextUtils.isEmpty(title) ? link : title)
                .setIcon(IconCompat.createWithResource(context, context.getApplicationInfo().icon))
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
        LogPrint.d("shortcut " + title + " : " + iconUrl);
    }

    /**
     * Reports count views of an ad to the server path (host and path without the scheme). The
     * answer is only logged.
     */
    public static void sendAdImpression(Context context, String path, String increaseViewKey, String target, int count) {
        Map<String, String> params = new HashMap<>();
        params.put("increaseViewKey", increaseViewKey);
        params.put("target", target);
        params.put("cnt", String.valueOf(count));
        FenneraHttpService.get(context, Url.DOMAIN_PROTOCOL + path, params).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogPrint.d("sendAdImpression error", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                LogPrint.d("sendAdImpression", String.valueOf(response.code()));
                response.close();
            }
        });
    }
}
