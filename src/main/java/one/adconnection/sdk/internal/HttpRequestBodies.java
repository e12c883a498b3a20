package one.adconnection.sdk.internal;

import com.naver.ads.network.raw.HttpRequestProperties;

/**
 * Request factories for properties that are already known, so nothing has to be awaited.
 */
public final class HttpRequestBodies {

    private HttpRequestBodies() {
    }

    /**
     * Each request it creates carries the same fixed properties.
     */
    public static final class Properties implements Request.Factory {
        private final HttpRequestProperties properties;

        public Properties(HttpRequestProperties properties) {
            Checks.checkNotNull(properties, "properties");
            this.properties = properties;
        }

        @Override
        public Request create(final CancellationToken cancellationToken) {
            final Deferred<HttpRequestProperties> completed = DeferredUtils.completedDeferred(properties);
            return new BaseRequest(cancellationToken) {
                @Override
                public Deferred<HttpRequestProperties> getRequestProperties() {
                    return completed;
                }
            };
        }
    }
}
