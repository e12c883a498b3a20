package com.fennera.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fennera.db.BaconDB;
import com.fennera.manager.FenneraHttpService;
import com.fennera.manager.LogPrint;
import com.fennera.manager.SpManager;
import com.fennera.sdk.callback.iFenneraCommonAdCallback;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Requests and helpers shared by the Fennera dialogs and {@link FenneraSDK}.
 */
public final class CommonUtils {
    private static final String KEY_AP_FREQUENCY = "Key.AP_FREQUENCY";
    /** How many recently shown AT site codes are remembered and sent along. */
    private static final int AP_FREQUENCY_SIZE = 20;

    private CommonUtils() {
    }

    /**
     * Stores the advertising id under "Key.ADID" once, off the main thread; where none can be had
     * (or tracking is limited) a random id is stored instead, so requests always carry one.
     */
    static void ensureAdId(final Context context) {
        if (!TextUtils.isEmpty(SpManager.getString(context, "Key.ADID"))) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String id = null;
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (info != null && !info.isLimitAdTrackingEnabled()) {
                        id = info.getId();
                    }
                } catch (Throwable e) {
                    LogPrint.d("ensureAdId", e.toString());
                }
                if (TextUtils.isEmpty(id) || id.matches("[0-]+")) {
                    id = UUID.randomUUID().toString();
                }
                SpManager.setString(context, "Key.ADID", id);
            }
        }).start();
    }

    /**
     * The parameters every ad request carries: device ids, the app and the AT sites shown lately.
     */
    public static Map<String, String> getDefaultParams(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("adid", SpManager.getString(context, "Key.ADID"));
        params.put("au_id", SpManager.getString(context, "Key.AUID"));
        params.put("app_pkg", context.getPackageName());
        params.put("os", "android");
        params.put("apFreq", SpManager.getString(context, KEY_AP_FREQUENCY));
        return params;
    }

    /**
     * Requests the ad data of unitId. The result reaches callback on the main thread: the
     * response's JSON on success, or null and the reason ("No fill" when the server has nothing).
     */
    public static void getFenneraAdData(Context context, String unitId, Map<String, String> params, boolean isTest,
                                        int imageSizeLimit, boolean isBacon, final iFenneraCommonAdCallback callback) {
        if (imageSizeLimit > 0) {
            params.put("imgSize", String.valueOf(imageSizeLimit));
        }
        String url = Url.DOMAIN_PROTOCOL + (isTest ? "www77" : "www") + ".adserver.example/servlet/API/ver2.0/JSON/sNo/"
                + unitId + (isBacon ? "/BACON" : "/AD");

        FenneraHttpService.get(context, url, params).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogPrint.d("getFenneraAdData error", e.toString());
                deliver(callback, false, null, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = "";
                try {
                    if (response.body() != null) {
                        body = response.body().string();
                    }
                } catch (IOException e) {
                    LogPrint.d("getFenneraAdData error", e.toString());
                } finally {
                    response.close();
                }

                if (!response.isSuccessful() || TextUtils.isEmpty(body)) {
                    LogPrint.d("getFenneraAdData no fill " + response.code());
                    deliver(callback, false, null, "No fill");
                    return;
                }
                try {
                    deliver(callback, true, new JSONObject(body), "");
                } catch (Exception e) {
                    deliver(callback, false, null, "No fill");
                }
            }
        });
    }

    private static void deliver(final iFenneraCommonAdCallback callback, final boolean success, final JSONObject data, final String message) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadedFenneraAdData(success, data, message);
            }
        });
    }

    /**
     * A random entry of the stored shortcut-ad list whose shortcut is not installed yet, as JSON
     * text; "" when there is none.
     */
    public static String getBaconAdData(Context context) {
        String list = SpManager.getString(context, "Key.BACON_URL_LIST_DATA");
        if (TextUtils.isEmpty(list)) {
            return "";
        }
        try {
            JSONArray data = new JSONObject(list).optJSONArray("data");
            if (data == null) {
                return "";
            }
            List<JSONObject> entries = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                if (data.optJSONObject(i) != null) {
                    entries.add(data.optJSONObject(i));
                }
            }
            Collections.shuffle(entries);
            BaconDB baconDB = new BaconDB(context);
            for (JSONObject entry : entries) {
                if (!baconDB.isInstallIconInfo(entry.optString("site_title"), entry.optString("site_url"))) {
                    return entry.toString();
                }
            }
        } catch (Exception e) {
            LogPrint.e("getBaconAdData()", e);
        }
        return "";
    }

    /**
     * Only a live activity can host the dialogs; any other context (a service) counts as not
     * visible.
     */
    public static boolean isActivityVisible(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    /**
     * The average colour of the bitmap as 0xRRGGBB, so an all-white picture gives 0xFFFFFF
     * (16777215), which the dialogs treat as a missing image.
     */
    public static int setPalette(Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 16, 16, true);
        long r = 0, g = 0, b = 0;
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                int p = small.getPixel(x, y);
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
        }
        return (int) (((r / 256) << 16) | ((g / 256) << 8) | (b / 256));
    }

    /**
     * The query parameter key of url, "" when absent or unreadable.
     */
    public static String getParameter(String url, String key) {
        try {
            String value = Uri.parse(url).getQueryParameter(key);
            return value != null ? value : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A price with thousands separators, e.g. "12345" gives "12,345"; text that is not a number is
     * returned as it is.
     */
    public static String getCommaNumeric(String number) {
        try {
            return NumberFormat.getNumberInstance(Locale.KOREA).format(Long.parseLong(number.trim()));
        } catch (Exception e) {
            return number;
        }
    }

    /**
     * Remembers that an AT ad of siteCode was shown, so the next requests (getDefaultParams) ask
     * the server not to repeat it. Newest first, at most AP_FREQUENCY_SIZE codes.
     */
    public static void setApFrequency(Context context, String siteCode) {
        List<String> codes = new ArrayList<>();
        codes.add(siteCode);
        String stored = SpManager.getString(context, KEY_AP_FREQUENCY);
        if (!TextUtils.isEmpty(stored)) {
            for (String code : stored.split(",")) {
                if (!code.equals(siteCode) && codes.size() < AP_FREQUENCY_SIZE) {
                    codes.add(code);
                }
            }
        }
        SpManager.setString(context, KEY_AP_FREQUENCY, TextUtils.join(",", codes));
    }
}
