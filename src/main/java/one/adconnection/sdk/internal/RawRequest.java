package one.adconnection.sdk.internal;

import com.naver.ads.network.raw.HttpRequestProperties;

import java.util.Collections;
import java.util.Map;

/**
 * A request whose properties are final, as it goes out on the wire.
 */
public final class RawRequest {
    private final HttpRequestProperties properties;
    private final CancellationToken cancellationToken;
    private final Map<Object, ?> tags;

    public RawRequest(HttpRequestProperties properties, CancellationToken cancellationToken, Map<Object, ?> tags) {
        Checks.checkNotNull(properties, "properties");
        this.properties = properties;
        this.cancellationToken = cancellationToken;
        this.tags = tags != null ? tags : Collections.emptyMap();
    }

    /**
     * Bridge for the defaulted Kotlin parameters: bit 2 of mask gives no token, bit 4 no tags.
     */
    public RawRequest(HttpRequestProperties properties, CancellationToken cancellationToken, Map<Object, ?> tags,
            int mask, DefaultConstructorMarker marker) {
        this(properties, (mask & 2) != 0 ? null : cancellationToken, (mask & 4) != 0 ? null : tags);
    }

    public HttpRequestProperties getProperties() {
        return properties;
    }

    public CancellationToken getCancellationToken() {
        return cancellationToken;
    }

    public Map<Object, ?> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return "RawRequest(properties=" + properties + ", tags=" + tags + ")";
    }
}
