/*
 * Creates three kinds of request callers: ad requests built from an AdParam and a deferred signals
 * bundle, initialization requests, and raw HTTP requests from request properties. Each factory
 * method wraps a request-building object together with an optional cancellation token and a tags
 * map. The $default variants fill in omitted trailing arguments according to a bit mask before
 * delegating to the matching full method.
 */
package com.naver.gfpsdk.internal;

import com.naver.ads.network.raw.HttpRequestProperties;
import com.naver.gfpsdk.AdParam;

import java.util.Map;

import one.adconnection.sdk.internal.CancellationToken;
import one.adconnection.sdk.internal.Deferred;
import one.adconnection.sdk.internal.HttpAdRequest;
import one.adconnection.sdk.internal.HttpRequestBodies;
import kotlin.jvm.internal.Intrinsics;

public final class RequestFactory {

    public static final RequestFactory INSTANCE = new RequestFactory();

    public static final AdResponseCaller createAdRequest(
        AdParam adParam,
        Deferred signalsBundleDeferred,
        CancellationToken cancellationToken,
        Map tags
        ) {
        // cancellationToken is not checked, so null is accepted and passed on unchanged, while
        // tags must be non-null.
        Intrinsics.checkNotNullParameter(adParam, "adParam");
        Intrinsics.checkNotNullParameter(signalsBundleDeferred, "signalsBundleDeferred");
        Intrinsics.checkNotNullParameter(tags, "tags");
        return new AdResponseCaller(
            new AdCallRequest.AdCallRequestFactory(
                adParam,
                signalsBundleDeferred
            ),
            cancellationToken,
            tags
        );
    }

    /**
     * Bits follow parameter position: 4 is the third parameter and 8 the fourth. For example, mask
     * 12 gives a null token and an empty tags map.
     */
    public static AdResponseCaller createAdRequest$default(AdParam adParam, Deferred signalsBundleDeferred, CancellationToken cancellationToken, Map tags, int mask, Object unused) {
        if ((mask & 4) != 0) {
            cancellationToken = null;
        }
        if ((mask & 8) != 0) {
            tags = kotlin.collections.MapsKt.emptyMap();
        }
        return createAdRequest(adParam, signalsBundleDeferred, cancellationToken, tags);
    }

    /**
     * Needs no AdParam or signals; the initialization request factory is built with no arguments.
     */
    public static final JsonResponseCaller createRequest(CancellationToken cancellationToken, Map tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        return new JsonResponseCaller(
            new InitializationRequest.InitializationRequestFactory(),
            cancellationToken,
            tags
        );
    }

    /**
     * Here the token is the first parameter, so bits 1 and 2 apply, and mask 3 defaults both.
     */
    public static JsonResponseCaller createRequest$default(CancellationToken cancellationToken, Map tags, int mask, Object unused) {
        if ((mask & 1) != 0) {
            cancellationToken = null;
        }
        if ((mask & 2) != 0) {
            tags = kotlin.collections.MapsKt.emptyMap();
        }
        return createRequest(cancellationToken, tags);
    }

    public static final HttpAdRequest createHttpRequest(
        HttpRequestProperties httpRequestProperties,
        CancellationToken cancellationToken,
        Map tags
        ) {
        Intrinsics.checkNotNullParameter(httpRequestProperties, "httpRequestProperties");
        Intrinsics.checkNotNullParameter(tags, "tags");
        return new HttpAdRequest(
            new HttpRequestBodies.Properties(httpRequestProperties),
            cancellationToken,
            tags
        );
    }

    /**
     * Bit 2 defaults the token and bit 4 the tags. The properties argument has no default, so bit
     * 1 is never tested.
     */
    public static HttpAdRequest createHttpRequest$default(HttpRequestProperties httpRequestProperties, CancellationToken cancellationToken, Map tags, int mask, Object unused) {
        if ((mask & 2) != 0) {
            cancellationToken = null;
        }
        if ((mask & 4) != 0) {
            tags = kotlin.collections.MapsKt.emptyMap();
        }
        return createHttpRequest(httpRequestProperties, cancellationToken, tags);
    }
}
