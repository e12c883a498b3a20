// Stand-in for LoggingInterceptor (com.ihsanbal.logging; not served by any registry): an OkHttp interceptor that logs each call to android.util.Log.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every call that passes through an OkHttp client: at {@link Level#BASIC}, one line for the
 * request and one for the response. Bodies and headers are never logged, so tokens in them do not
 * reach the log.
 */
public final class LoggingInterceptor implements Interceptor {
    private final Level level;
    private final int priority;
    private final String tag;

    private LoggingInterceptor(Builder builder) {
        this.level = builder.level;
        this.priority = builder.priority;
        this.tag = builder.tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.println(priority, tag, "--> " + request.method() + " " + request.url());
        long startNanos = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
        Log.println(priority, tag, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }

    /**
     * Builds the interceptor. The callers set the log priority and the tag through the methods they
     * know as k and m.
     */
    public static final class Builder {
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String tag = "LoggingI";

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** The android.util.Log priority of every line, e.g. 4 for INFO. */
        public Builder k(int priority) {
            this.priority = priority;
            return this;
        }

        /** The log tag of every line. */
        public Builder m(String tag) {
            this.tag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
