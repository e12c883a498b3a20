/*
 * Holds an HTTP response whose body stays an open InputStream. The request, status code and
 * headers go to NetworkResponse and are also kept in this class's own final fields, which its
 * getters and value methods read. Callers take the stream raw with getBodyStream or read it
 * through getBodyBytes, and close releases it by closing the stream.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import com.naver.ads.network.raw.HttpHeaders;

import java.io.IOException;
import java.io.InputStream;

public final class AsyncHttpResponse extends NetworkResponse {

    public final NetworkRequest request;

    public final int statusCode;

    public final HttpHeaders headers;

    public final InputStream body;

    public AsyncHttpResponse(NetworkRequest request, int statusCode, HttpHeaders headers, InputStream body) {
        // Java runs the super constructor first; the non-null checks follow it.
        super(request, statusCode, headers);
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(body, "body");
        this.request = request;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void close() throws IOException {
        this.body.close();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AsyncHttpResponse)) {
            return false;
        }
        AsyncHttpResponse asyncHttpResponse = (AsyncHttpResponse) other;
        if (!Intrinsics.areEqual(getRequest(), asyncHttpResponse.getRequest())) {
            return false;
        }
        if (getStatusCode() != asyncHttpResponse.getStatusCode()) {
            return false;
        }
        // Bodies are compared with Intrinsics.areEqual, so responses that differ only in their stream are not
        // equal.
        return Intrinsics.areEqual(getHeaders(), asyncHttpResponse.getHeaders()) && Intrinsics.areEqual(this.body, asyncHttpResponse.body);
    }

    public final InputStream getBodyStream() {
        return this.body;
    }

    public NetworkRequest getRequest() {
        return this.request;
    }

    @Override
    public int hashCode() {
        // Combines the request, status, headers and body hashes with the usual 31 multiplier,
        // covering the same four values equals compares, so equal responses hash alike.
        return (((((getRequest().hashCode() * 31) + Integer.hashCode(getStatusCode())) * 31) + getHeaders().hashCode()) * 31) + this.body.hashCode();
    }

    @Override
    public byte[] getBodyBytes() {
        // The thread check runs before the stream is touched, so a failing check leaves the body
        // unread.
        ThreadChecks.ensureWorkerThread(null, 1, null);
        InputStream inputStream = this.body;
        byte[] bytes;
        // On failure ur.a receives the stream and the thrown error, and the error is rethrown from
        // the finally; on success ur.a gets the stream and null before the bytes are returned.
        try {
            bytes = en.c(inputStream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ur.a(inputStream, e);
            }
        }
        ur.a(inputStream, null);
        return bytes;
    }

    @Override
    public HttpHeaders getHeaders() {
        return this.headers;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public String toString() {
        return "AsyncHttpResponse(request=" + getRequest() + ", statusCode=" + getStatusCode() + ", headers=" + getHeaders() + ", body=" + this.body + ')';
    }
}
