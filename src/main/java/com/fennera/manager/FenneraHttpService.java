package com.fennera.manager;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * HTTP calls of the Fennera SDK. One client is shared by all calls; the ad servers are reached
 * through {@link NoAdServerInterceptor}.
 */
public final class FenneraHttpService {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(new NoAdServerInterceptor())
            .build();

    private FenneraHttpService() {
    }

    /**
     * A GET of url with params added as query parameters (none when params is null). The caller
     * enqueues the returned call.
     */
    public static Call get(Context context, String url, Map<String, String> params) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .header("User-Agent", "Android")
                .build();
        return CLIENT.newCall(request);
    }
}
