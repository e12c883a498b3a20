/*
 * Base for an HTTP response that keeps the request it answers, its status code and headers, and
 * leaves producing the raw body bytes to subclasses. On top of those bytes it offers a success
 * test over the status code and decoding of the body as text. The static bridge lets callers skip
 * the charset and get UTF-8.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.network.raw.HttpHeaders;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkResponse implements Closeable {
    public final HttpHeaders headers;
    public final RawRequest request;
    public final int statusCode;

    /**
     * Bridge for a defaulted Kotlin parameter. Bit 1 of mask means charset was omitted, which gives
     * UTF-8. A non-null superCall always throws.
     */
    public static String getBodyAsStringDefault(NetworkResponse networkResponse, Charset charset, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBodyAsString");
        } else {
            if ((mask & 1) != 0) {
                charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            }
            return networkResponse.getBodyAsString(charset);
        }
    }

    public NetworkResponse(RawRequest request, int statusCode, HttpHeaders headers) {
        // Request and headers must be non-null; the status code is stored without any range check.
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.request = request;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public HttpHeaders getHeaders() {
        return this.headers;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public final boolean isSuccessful() {
        int statusCode2 = getStatusCode();
        // Any code from 200 through 399 counts as success, redirects included; for example 304 is
        // successful and 404 is not.
        return 200 <= statusCode2 && statusCode2 < 400;
    }

    /**
     * Subclasses supply the full body bytes; getBodyAsString decodes whatever this returns.
     */
    public abstract byte[] getBody();

    public final String getBodyAsString(Charset charset) {
        Intrinsics.checkNotNullParameter(charset, "charset");
        // Decodes the whole body on every call. Bytes that are invalid in the charset become
        // replacement characters instead of raising an error.
        return new String(getBody(), charset);
    }
}
