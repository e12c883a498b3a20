/*
 * Singleton that forms an HTTP/1.1 request line from a request's method and URL. Plain HTTP
 * through an HTTP proxy gets the full URL; every other case gets only the path plus query.
 */
package one.adconnection.sdk.internal;

import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;

public final class RequestLineBuilder {
    public static final RequestLineBuilder INSTANCE = new RequestLineBuilder();

    private RequestLineBuilder() {
        // 싱글턴
    }

    public final String buildRequestLine(HttpRequest request, Proxy.Type proxyType) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(proxyType, "proxyType");

        /*
         * Build the request line.
         * Example:
         *   GET /path/to/resource HTTP/1.1
         */
        StringBuilder builderAction = new StringBuilder();
        builderAction.append(request.method())
                .append(' ');

        if (shouldUseAbsoluteUri(request, proxyType)) {
            builderAction.append(request.url());
        } else {
            builderAction.append(formatUrlPath(request.url()));
        }

        // The version text is fixed and does not depend on the request.
        builderAction.append(" HTTP/1.1");

        return builderAction.toString();
    }

    /**
     * HTTPS가 아니고 프록시가 HTTP 타입인 경우 절대 URI 사용
     */
    private boolean shouldUseAbsoluteUri(HttpRequest request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * only enumerate the path and query of the request
     */
    public final String formatUrlPath(RequestUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");

        String pathToUse = url.encodedPath();
        String encodedQuery = url.encodedQuery();
        // Only a null query omits the '?', so "/a" with query "b" becomes "/a?b".
        return (encodedQuery != null) ? pathToUse + '?' + encodedQuery : pathToUse;
    }
}
