package com.lorrera.manager;

import android.content.Context;
import android.text.TextUtils;

import com.fennera.manager.NoAdServerInterceptor;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * HTTP calls of the Lorrera SDK's API requests. One client is shared; the ad servers are reached
 * through {@link NoAdServerInterceptor}. The caller enqueues the returned call.
 */
public final class FenneraHttpService {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(new NoAdServerInterceptor())
            .build();

    private FenneraHttpService() {
    }

    /**
     * A GET with params as query parameters (none when params is null; null values are left out).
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
        return CLIENT.newCall(newRequest(urlBuilder.build(), null).get().build());
    }

    /**
     * A POST of params, as a JSON object when bodyType is "json" and as a form otherwise.
     */
    public static Call post(Context context, String url, Map<String, String> params, String bodyType, String sessionId) {
        return CLIENT.newCall(newRequest(HttpUrl.get(url), sessionId).post(body(params, bodyType)).build());
    }

    /**
     * A PUT of params as a JSON object.
     */
    public static Call put(Context context, String url, Map<String, String> params, String sessionId) {
        return CLIENT.newCall(newRequest(HttpUrl.get(url), sessionId).put(body(params, "json")).build());
    }

    private static Request.Builder newRequest(HttpUrl url, String sessionId) {
        Request.Builder builder = new Request.Builder().url(url).header("User-Agent", "Android");
        if (!TextUtils.isEmpty(sessionId)) {
            builder.header("sessionId", sessionId);
        }
        return builder;
    }

    private static RequestBody body(Map<String, String> params, String bodyType) {
        if ("json".equals(bodyType)) {
            JSONObject json = new JSONObject();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    try {
                        json.put(entry.getKey(), entry.getValue());
                    } catch (Exception ignored) {
                        // A key JSONObject refuses (null) is left out.
                    }
                }
            }
            return RequestBody.create(json.toString(), JSON);
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return form.build();
    }
}
