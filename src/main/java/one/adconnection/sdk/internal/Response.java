package one.adconnection.sdk.internal;

import com.naver.ads.network.raw.HttpHeaders;

/**
 * A successful answer with its body already turned into the caller's model.
 */
public final class Response {
    private final int statusCode;
    private final HttpHeaders headers;
    private final Object data;

    public Response(int statusCode, HttpHeaders headers, Object data) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Response(statusCode=" + statusCode + ", headers=" + headers + ", data=" + data + ")";
    }
}
