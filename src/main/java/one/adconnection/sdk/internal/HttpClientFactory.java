/*
 * Builds a ready-to-run OkHttp GET call for the given url. It creates a new client with 1800 ms
 * connect, read and write timeouts and an interceptor, appends any query parameters to the url,
 * and sets JSON and user-agent headers. The call is returned unstarted, so the caller must execute
 * or enqueue it.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.fennera.manager.NoAdServerInterceptor;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class HttpClientFactory {

    private static int timeoutMillis = 1800;

    static {
        MediaType.parse("application/json; charset=utf-8");
    }

    public static Call createClient(Context context, String url, Map queryParams) {


        OkHttpClient.Builder value = new OkHttpClient.Builder();


        value.connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS);


        value.readTimeout(timeoutMillis, TimeUnit.MILLISECONDS);


        value.writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS);


        // The call-ad server is an ad service; its stand-in answers every request with no ad.
        value.addInterceptor(new NoAdServerInterceptor());

        // A separate client is built for every call.
        OkHttpClient valueB = value.build();

        // If HttpUrl.parse cannot read the url it returns null, and newBuilder then throws
        // NullPointerException.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();

        if (queryParams != null) {
            // The raw Map is cast to String entries, and addQueryParameter URL-encodes each pair.
            // A null map adds no parameters.
            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) queryParams.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        Request request = new Request.Builder()

                .header("User-Agent", "Android")

                .header("Content-Type", "application/json")

                .header("Accept", "application/json")

                .url(urlBuilder.build()).build();

        return valueB.newCall(request);
    }
}
