/*
 * Makes the network call that fetches an InitializationResponse, building the request from an
 * InitializationRequest.InitializationRequestFactory on top of BaseCaller. parseResponse turns the
 * raw body text into a JSONObject and hands it to InitializationResponse's companion parser.
 */
package com.naver.gfpsdk.internal;

import com.naver.ads.network.BaseCaller;

import java.util.Map;

import one.adconnection.sdk.internal.CancellationToken;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseCaller extends BaseCaller<InitializationRequest.InitializationRequestFactory, InitializationResponse> {
    public JsonResponseCaller(InitializationRequest.InitializationRequestFactory requestFactory, CancellationToken cancellationToken, Map<Object, ? extends Object> tags) {
        super(requestFactory, cancellationToken, tags);
        // These checks run only after the superclass constructor has already received the
        // arguments.
        Intrinsics.checkNotNullParameter(requestFactory, "requestFactory");
        Intrinsics.checkNotNullParameter(tags, "tags");
    }

    @Override
    public InitializationResponse parseResponse(String body) throws JSONException {
        Intrinsics.checkNotNullParameter(body, "body");
        // The JSONObject constructor throws JSONException on malformed text, and that exception
        // leaves this method.
        return InitializationResponse.Companion.parse(new JSONObject(body));
    }
}
