/*
 * Base for the SDK's HTTP requests. A subclass fills context, params, logName and callback, then
 * calls fetch, which builds an OkHttp call through FenneraHttpService for the chosen method and
 * enqueues it. The outcome arrives on OkHttp's callback thread. It becomes either onSuccess with
 * the body text or onFailure with an IOException, and both paths are logged with logName and url.
 */
package com.lorrera.sdk.api.common;

import android.content.Context;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.FenneraHttpService;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;

import java.io.IOException;
import java.util.Map;

abstract public class MWBaseApiRequest {
    protected LorreRaApiCallback callback;
    protected Map<String, String> params = null;
    /**
     * Passed along only for POST and PUT calls.
     */
    protected String sessionId;
    final protected String url;
    protected Context context;
    protected String logName;

    public MWBaseApiRequest(String url) {
        this.url = url;
    }

    public enum HttpMethod {
        GET,
        PUT,
        POST
    }


    private void handleFailure(IOException e) {
        LogPrint.w("[Request Error]\nFail in " + logName + "\nRequest URL : " + url + "\n" + e.getLocalizedMessage());
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    private void handleResponse(Response response) {

        String bodyText;

        // Without a body, a fixed placeholder text stands in for it. A successful status with no
        // body therefore still calls onSuccess, with that text.
        if (response.body() != null) {
            // A body that breaks off while being read counts as a failed request.
            try {
                bodyText = response.body().string();
            } catch (IOException e) {
                handleFailure(e);
                return;
            }
        } else {
            bodyText = "Error in APIz";
        }
        if (response.isSuccessful()) {
            LogPrint.w("[Request Success]\nSuccess in " + logName + "\nRequest URL : " + url + "\nResponse Data ------------------\n" + bodyText + "\n--------------------------------");
            if (callback != null)
                callback.onSuccess(bodyText);
        } else {
            // A non-2xx status becomes a failure whose message is the body text; for example, a
            // 404 with body "X" yields IOException("X").
            handleFailure(new IOException(bodyText));
        }
    }


    protected void fetch(HttpMethod method) {
        // Both paths forward to the outer request, so transport errors and HTTP responses are
        // handled in one place.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MWBaseApiRequest.this.handleFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                MWBaseApiRequest.this.handleResponse(response);
            }
        };

        Call call;

        if (method == HttpMethod.GET) {
            call = FenneraHttpService.get(context, url, params);
        } else if (method == HttpMethod.POST) {
            call = FenneraHttpService.post(context, url, params, "json", sessionId);
        } else if (method == HttpMethod.PUT) {
            call = FenneraHttpService.put(context, url, params, sessionId);
        } else {
            // Only reached when method is null: no call is made and the callback is never invoked.
            return;
        }

        call.enqueue(callback);
    }
}
