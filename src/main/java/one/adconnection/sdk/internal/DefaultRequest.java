/*
 * Wraps a required set of HTTP request properties and an optional cancellation token as a
 * component. Its getComponent result is built once, at construction, by
 * DeferredUtils.completedDeferred from those properties. The nested Factory holds the properties
 * and makes a fresh request for each token it receives. Equality and hashing use both the
 * properties and the token.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.network.raw.HttpRequestProperties;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultRequest extends AbstractDelegate {

    public final HttpRequestProperties requestProperties;
    public final CancellationToken cancellationToken;
    public final Deferred bodyProvider;

    /**
     * Throws NullPointerException through Kotlin's intrinsics check when the properties are null.
     * That check runs only after the token has already reached the superclass constructor. The
     * token itself is never checked and may be null.
     */
    public DefaultRequest(HttpRequestProperties httpRequestProperties, CancellationToken cancellationToken) {
        super(cancellationToken);
        Intrinsics.checkNotNullParameter(httpRequestProperties, "httpRequestProperties");
        this.requestProperties = httpRequestProperties;
        this.cancellationToken = cancellationToken;
        this.bodyProvider = DeferredUtils.completedDeferred(httpRequestProperties);
    }

    @Override
    public Deferred getComponent() {
        return this.bodyProvider;
    }

    public CancellationToken getCancellationToken() {
        return this.cancellationToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultRequest)) {
            return false;
        }
        DefaultRequest defaultRequest = (DefaultRequest) other;
        if (!Intrinsics.areEqual(this.requestProperties, defaultRequest.requestProperties)) {
            return false;
        }
        if (!Intrinsics.areEqual(getCancellationToken(), defaultRequest.getCancellationToken())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the result is 31 times the properties' hash plus the token's
        // hash, or plus 0 when the token is null. So two requests with equal properties and no
        // token hash alike.
        return (this.requestProperties.hashCode() * 31) + (getCancellationToken() == null ? 0 : getCancellationToken().hashCode());
    }

    @Override
    public String toString() {
        return "DefaultRequest(httpRequestProperties=" + this.requestProperties + ", cancellationToken=" + getCancellationToken() + ')';
    }

    public static final class Factory implements ComponentFactory2.Factory {

        public final HttpRequestProperties requestProperties;

        public Factory(HttpRequestProperties httpRequestProperties) {
            Intrinsics.checkNotNullParameter(httpRequestProperties, "httpRequestProperties");
            this.requestProperties = httpRequestProperties;
        }

        @Override
        public ComponentFactory2 create(CancellationToken cancellationToken) {
            return new DefaultRequest(this.requestProperties, cancellationToken);
        }
    }
}
