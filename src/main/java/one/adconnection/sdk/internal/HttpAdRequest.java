package one.adconnection.sdk.internal;

import com.naver.ads.network.BaseCaller;

import java.util.Map;

/**
 * Caller for fire-and-forget requests (trackers): the body is kept as text and not interpreted.
 */
public final class HttpAdRequest extends BaseCaller<HttpRequestBodies.Properties, String> {

    public HttpAdRequest(HttpRequestBodies.Properties requestFactory, CancellationToken cancellationToken,
            Map<Object, ?> tags) {
        super(requestFactory, cancellationToken, tags);
    }

    @Override
    public String parseResponse(String body) {
        return body;
    }
}
