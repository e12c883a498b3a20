package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.util.HashMap;

/**
 * Fetches the article (title and link) shown with a unit's banner; the answer's "data" object holds it.
 */
public class MWRequestArticle extends MWBaseApiRequest implements LorreRaApiRequest {
    public MWRequestArticle(Context context, String unitId) {
        super("https://sele.mobwithad.com/v1/sdk/article");
        this.context = context;

        params = new HashMap<>();
        params.put("unitId", unitId);

        logName = "MWRequestArticle";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
