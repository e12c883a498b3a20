/*
 * Sends a GET impression ping for a zone and target to a fixed endpoint through
 * MWBaseApiRequest.fetch. requestWith builds and runs one in a single call, and the given callback
 * receives the raw body or the failure.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;

import java.util.HashMap;

public class MWRequestImpression extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestImpression(Context context, String zoneId, String target) {
        super("https://aggr.mobwithad.com/imp/sdk");
        this.context = context;
        params = new HashMap<>();
        params.put("zone", zoneId);
        params.put("target", target);


        // Used only as a label in the base class's success and error log lines.
        logName = "RequestImpression";
    }

    public static void requestWith(Context context, String zoneId, String target, LorreRaApiCallback callback) {
        (new MWRequestImpression(context, zoneId, target)).execute(callback);
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
