/*
 * Network caller that sends an ad call request built by the given factory and turns the response
 * body into an AdCallResponse.
 */
package com.naver.gfpsdk.internal;

import com.naver.ads.network.BaseCaller;

import java.util.Map;

import one.adconnection.sdk.internal.CancellationToken;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseCaller extends BaseCaller<AdCallRequest.AdCallRequestFactory, AdCallResponse> {
    public AdResponseCaller(AdCallRequest.AdCallRequestFactory requestFactory, CancellationToken cancellationToken, Map<Object, ? extends Object> tags) {
        super(requestFactory, cancellationToken, tags);
        Intrinsics.checkNotNullParameter(requestFactory, "requestFactory");
        Intrinsics.checkNotNullParameter(tags, "tags");
    }

    @Override
    public AdCallResponse parseResponse(String body) throws JSONException {
        Intrinsics.checkNotNullParameter(body, "body");
        return AdCallResponse.JsonParser2.parse(new JSONObject(body));
    }
}
