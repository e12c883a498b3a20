/*
 * Sends error reports to a log server as form-encoded HTTP POSTs through one shared Volley request
 * queue. getInstance lazily creates the shared instance and queue, and refreshes the stored
 * application context on every call. logError hands a message to sendErrorLog, which gathers
 * device, push-identity and build fields into a JSON object and passes it to postLog as the "log"
 * parameter. Callers go through getInstance first, since it sets the queue and context the other
 * methods read. A post happens only when a non-empty log server URL is stored.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import m.client.push.library.common.PushConfigInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorReporter {
    /**
     * Created once by getInstance and shared by every later call; requestQueue is built at the
     * same moment.
     */
    static ErrorReporter instance = null;
    static RequestQueue requestQueue = null;
    final int maxRetries = 2;
    static Context appContext = null;

    /**
     * Only the first call builds the instance and the queue, from that call's context. Every call
     * replaces appContext with the argument's application context, so a null argument throws.
     */
    public static ErrorReporter getInstance(Context argContext) {
        if (instance == null) {
            instance = new ErrorReporter();
            requestQueue = Volley.newRequestQueue(argContext);
        }
        appContext = argContext.getApplicationContext();
        return instance;
    }

    /**
     * retries is only written into the payload; this method posts once and never calls itself
     * again.
     */
    private void sendErrorLog(final String errorLog, final int retries) {
        BaseHolder7 loggingListener;
        String url;
        HashMap<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException only prints its trace. The fields put before it are kept, and the
            // post below still runs.
            try {
                PushConfigInfo info = PushHandler.getInstance().getPushConfigInfo(appContext);
                Date date = new Date(System.currentTimeMillis());
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd, HH:mm:ss");
                jsonObject.put("lib-version", "5.2.0.13, (2023.08.23)");
                jsonObject.put("deviceid", PushUtils.getDeviceId(appContext));
                jsonObject.put("cuid", PushHandler.getInstance().getCuid(appContext));
                jsonObject.put("psid", PushHandler.getInstance().getPsid(appContext));
                jsonObject.put("pushtype", info.getPushType());
                jsonObject.put("policy", info.getServerPolicy());
                jsonObject.put("model", Build.MODEL);
                jsonObject.put("OS-version", Build.VERSION.SDK_INT);
                jsonObject.put("time", dateFormat.format(date).toString());
                jsonObject.put("retry count :", "" + retries);
                jsonObject.put("error", "" + errorLog);
            } catch (JSONException e4) {
                e4.printStackTrace();
            }
        } catch (Throwable th) {
            try {
                // toString(1) indents by one space; if it fails, the post still goes out, just
                // without a log parameter.
                params.put("log", jsonObject.toString(1));
            } catch (Exception e3) {
            }
            // The base URL is read from stored settings on each call. With nothing stored the
            // report is dropped; otherwise putAppLog.ctl is appended to it.
            url = PushUtils.getStoredString("LOG_SERVER_URL", appContext, "");
            if (!TextUtils.isEmpty(url)) {
                loggingListener = new BaseHolder7() {};
                postLog(url + "putAppLog.ctl", params, loggingListener);
            }
            throw th;
        }
        try {
            params.put("log", jsonObject.toString(1));
        } catch (Exception e2) {
        }
        url = PushUtils.getStoredString("LOG_SERVER_URL", appContext, "");
        if (!TextUtils.isEmpty(url)) {
            loggingListener = new BaseHolder7() {};
            postLog(url + "putAppLog.ctl", params, loggingListener);
        }
    }

    public void postLog(String url, HashMap<String, String> params, BaseHolder7 loggingListener) {
        PushLog.log(url + params.toString());
        // Request method 1 is Volley's POST; responses and errors are only written to PushLog.
        StringRequest stringRequest = new StringRequest(1, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                PushLog.log("LOG UPLOAD " + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PushLog.log("LOG UPLOAD " + error.getLocalizedMessage());
            }
        }) {
            // Volley sends these pairs as form fields in the POST body.
            @Override 
            public Map<String, String> getParams() {
                return params;
            }
        };
        // 60000 ms timeout, 0 retries and a backoff multiplier of 1.0, so a failed upload is not
        // resent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
        // requestQueue stays null until getInstance has run at least once.
        requestQueue.add(stringRequest);
    }

    /**
     * Always reports a retry count of 0.
     */
    public void logError(String errorMessage) {
        sendErrorLog(errorMessage, 0);
    }
}
