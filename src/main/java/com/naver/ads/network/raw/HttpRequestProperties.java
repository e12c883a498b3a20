package com.naver.ads.network.raw;

import android.net.Uri;

import org.json.JSONObject;

/**
 * Everything needed to send one HTTP request. Built with Builder; uri and method are required.
 */
public final class HttpRequestProperties {
    /**
     * Used when the builder was given no timeout.
     */
    public static final int DEFAULT_TIMEOUT_MILLIS = 10000;

    private final Uri uri;
    private final HttpMethod method;
    private final HttpHeaders headers;
    private final String body;
    private final int timeoutMillis;

    private HttpRequestProperties(Builder builder) {
        if (builder.uri == null) {
            throw new IllegalStateException("uri is required.");
        }
        if (builder.method == null) {
            throw new IllegalStateException("method is required.");
        }
        this.uri = builder.uri;
        this.method = builder.method;
        this.headers = builder.headers != null ? builder.headers : new HttpHeaders();
        this.body = builder.body;
        this.timeoutMillis = builder.timeoutMillis;
    }

    public Uri getUri() {
        return uri;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /**
     * The body as sent, or null for a request without one.
     */
    public String getBody() {
        return body;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public String toString() {
        return "HttpRequestProperties(uri=" + uri + ", method=" + method + ", headers=" + headers + ", body=" + body
                + ", timeoutMillis=" + timeoutMillis + ")";
    }

    public static final class Builder {
        private Uri uri;
        private HttpMethod method;
        private HttpHeaders headers;
        private String body;
        private int timeoutMillis = DEFAULT_TIMEOUT_MILLIS;

        public Builder uri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        public Builder headers(HttpHeaders headers) {
            this.headers = headers;
            return this;
        }

        /**
         * A JSON body is sent as its text.
         */
        public Builder body(JSONObject body) {
            this.body = body != null ? body.toString() : null;
            return this;
        }

        public Builder timeoutMillis(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public HttpRequestProperties build() {
            return new HttpRequestProperties(this);
        }
    }
}
