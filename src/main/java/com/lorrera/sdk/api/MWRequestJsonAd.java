/*
 * Requests one ad's data with a GET carrying the exchange, zone and unit IDs plus the ADID read
 * from SpManager. request wraps the raw string callback so the caller gets a parsed
 * AdDataResponseModel. Otherwise it gets an IOException, whether the network failed or the body
 * could not be parsed.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.manager.SpManager;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.models.AdDataResponseModel;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

public class MWRequestJsonAd extends MWBaseApiRequest implements LorreRaApiRequest {
    public MWRequestJsonAd(Context context, String exId, String zoneId, String unitId) {
        super("https://exgw.mobwithad.com/v2/dsp/advert");
        this.context = context;

        params = new HashMap<>();
        params.put("exId", exId);
        params.put("zone", zoneId);
        params.put("unitId", unitId);
        // The value stored under Key.ADID is read once, when the request is constructed.
        params.put("adid", SpManager.getString(context, "Key.ADID"));

        logName = "RequestJsonAd";
    }

    public static void request(Context context, String exId, String zoneId, String unitId, LorreRaApiResponseCallback<AdDataResponseModel> responseCallback) {
        (new MWRequestJsonAd(context, exId, zoneId, unitId)).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String data) {
                // With no caller callback, the body is not parsed at all.
                if (responseCallback == null) return;

                LogPrint.d("[JsonAdapter][Ad Data] " + data);

                AdDataResponseModel model;
                try {
                    model = new AdDataResponseModel(new JSONObject(data));
                } catch (Exception e) {
                    // Parse errors are wrapped so the caller sees one failure type. The caller's
                    // onSuccess sits outside the try, so an exception thrown by the caller's own
                    // handler is not turned into a failure.
                    responseCallback.onFailure(new IOException(e));
                    return;
                }
                responseCallback.onSuccess(model);
            }

            @Override
            public void onFailure(IOException e) {
                if (responseCallback != null) {
                    responseCallback.onFailure(e);
                }
            }
        });
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
