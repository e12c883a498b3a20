/*
 * Fetches SDK configuration for the zones named in one zoneIds value and parses it into a
 * LorreraConfigResponseModel for the caller. Network failures and parse errors both reach the
 * caller's onFailure, and the callback is invoked without a null check.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.models.LorreraConfigResponseModel;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

public class MWRequestReloadInterval extends MWBaseApiRequest implements LorreRaApiRequest {
    public MWRequestReloadInterval(Context context, String zoneIds) {
        super("https://sele.mobwithad.com/v1/sdk/configInfo");
        this.context = context;

        params = new HashMap<>();
        // All zones travel as this one parameter; any joining of several IDs is done by the
        // caller.
        params.put("zoneIds", zoneIds);

        logName = "ReqeustReloadInterval";
    }

    public static void requestWith(Context context, String zoneIds, LorreRaApiResponseCallback<LorreraConfigResponseModel> responseCallback) {
        (new MWRequestReloadInterval(context, zoneIds)).execute(new LorreRaApiCallback() {

            @Override
            public void onSuccess(String data) {
                try {
                    LorreraConfigResponseModel model = new LorreraConfigResponseModel(new JSONObject(data));
                    // This call sits inside the try, so an exception thrown by the caller's
                    // onSuccess is also delivered to its onFailure.
                    responseCallback.onSuccess(model);
                } catch (Exception e) {
                    responseCallback.onFailure(e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                responseCallback.onFailure(e);
            }
        });
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
