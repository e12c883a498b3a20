package com.fennera.sdk;

import android.content.Context;

import com.fennera.manager.Utils;
import com.fennera.sdk.callback.iFenneraCommonAdCallback;

import java.util.Map;

/**
 * Entry of the Fennera SDK for apps that draw the ads themselves: it requests a unit's ad data and
 * reports views back. The dialogs wait until an instance exists before they set up.
 */
public class FenneraSDK {
    private static FenneraSDK instance;

    private final Context context;
    private final String mediaCode;
    private String lastUnitId = "";

    public FenneraSDK(Context context, String mediaCode) {
        this.context = context.getApplicationContext();
        this.mediaCode = mediaCode;
        instance = this;
        CommonUtils.ensureAdId(this.context);
    }

    /**
     * The latest instance, or null before any was made or after it was destroyed.
     */
    public static FenneraSDK get(Context context) {
        return instance;
    }

    /**
     * Requests count ads of unitId; the result (ad JSON or the reason there is none) reaches
     * callback on the main thread.
     */
    public void getFenneraAdData(Context context, int count, String unitId, iFenneraCommonAdCallback callback) {
        lastUnitId = unitId;
        Map<String, String> params = CommonUtils.getDefaultParams(context);
        params.put("s", unitId);
        params.put("media", mediaCode);
        params.put("cntad", String.valueOf(count));
        CommonUtils.getFenneraAdData(context, unitId, params, false, -1, false, callback);
    }

    /**
     * Counts a view of the ad with this key, for the unit last requested.
     */
    public void onImpression(String increaseViewKey) {
        Utils.sendAdImpression(context, "www.adserver.example/servlet/API/ver3.0/JSON/sNo/" + lastUnitId + "/VIEW", increaseViewKey, "", 1);
    }

    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
    }
}
