package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.util.HashMap;

/**
 * Asks which layout (view type) a zone's banner-with-article uses.
 */
public class MWRequestGetViewType extends MWBaseApiRequest implements LorreRaApiRequest {
    public MWRequestGetViewType(Context context, String zoneId) {
        super("https://sele.mobwithad.com/v1/sdk/viewType");
        this.context = context;

        params = new HashMap<>();
        params.put("zone", zoneId);

        logName = "MWRequestGetViewType";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
