package one.adconnection.sdk.internal;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.http.client.core.HttpClient;
import net.http.client.core.HttpRequest;
import net.http.client.core.RequestUrl;

public abstract class HttpClientFactory {

    /**
     * 1800 ms is applied to connect, read and write timeouts alike.
     */
    private static int timeoutMillis = 1800;

    static {
        ContentType.parse("application/json; charset=utf-8");
    }

    /**
     * Builds a new client for each call, appends each entry of queryParams to the URL, skipping
     * the step when the map is null, and runs a GET with JSON headers. Entries must be strings
     * despite the raw map type.
     */
    public static ResultListener createClient(Context context, String url, Map queryParams) {


        HttpClient.Builder value = new HttpClient.Builder();


        long timeout = timeoutMillis;
        value.connectTimeout(timeout, TimeUnit.MILLISECONDS);


        value.readTimeout(timeoutMillis, TimeUnit.MILLISECONDS);


        value.writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS);


        HttpClient valueB = value.build();

        RequestUrl.Builder urlBuilder = RequestUrl.parse(url).newBuilder();

        if (queryParams != null) {
            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) queryParams.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        HttpRequest request = new HttpRequest.Builder()

                .header("User-Agent", "Android")

                .header("Content-Type", "application/json")

                .header("Accept", "application/json")

                .url(urlBuilder.build()).build();

        ResultListener result = valueB.execute(context, request);

        return result;
    }
}
