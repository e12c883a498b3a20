/*
 * Keeps one process-wide instance that, once setCallListener is given a URL, watches the phone's
 * call state. When a call goes off-hook and then returns to idle, it posts the elapsed
 * milliseconds to that URL as a callTime parameter. get creates the instance, which logs a version
 * and asks CommonUtils for an ad id. The call listener writes start and end times into fields that
 * sendCallTime reads and resets before unregistering the listener. A static ad listener is held
 * separately for other code to set and read.
 */
package com.fennera.call.sdk;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import one.adconnection.sdk.internal.HttpClientFactory;

public class CallAdSDK {
    private Context appContext;
    private static CallAdSDK instance;
    /**
     * Set only on an off-hook state, so an idle state that no off-hook state preceded sends
     * nothing.
     */
    private boolean inCall = false;
    private long callStartTime;
    private long callEndTime;
    private PhoneStateListener phoneStateListener;
    private TelephonyManager telephonyManager;

    private static iCallAdCallback adListener;

    private void init ()
    {
        try {
            if (appContext == null)
                return;

            if (instance != null)
                return;

            // The singleton is published here rather than in get, so if appContext is null the
            // early return leaves instance null and get returns null.
            instance = this;

            String ver = "0.9.5";
            System.out.println("callAd_sdk ver : " + ver);

            CommonUtils.getAdId(appContext);


        } catch (Exception e)
        {
            LogPrint.e("onCreate() Exception!", e);
        }
    }

    private void sendCallTime(final String _url) {
        // Example: off-hook at 1000 ms and idle at 61000 ms gives 60000, sent as the string
        // "60000"; both times are then zeroed for the next call.
        final long callTime = callEndTime - callStartTime;
        callEndTime = 0;
        callStartTime = 0;

        // Stop listening once the call has ended
        if (telephonyManager != null)
        {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneStateListener = null;
        }

        String url = _url;

        Map<String, String> params = new HashMap<>();
        params.put("callTime", "" + callTime);

        LogPrint.d("sendCallTime ::: " + callTime);

        // The request runs asynchronously and the callback only logs the outcome; closing the body
        // releases the response.
        HttpClientFactory.createClient(appContext, url, params).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                LogPrint.d("sendCallTime api error : " + iOException.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {

                if (response != null)
                {
                    if (response.isSuccessful() && response.body() != null)
                    {
                        if (response.code() == 200)
                            LogPrint.d("sendCallTime api success ");
                        else
                            LogPrint.d("sendCallTime api fail ");
                    }

                    if (response.body() != null)
                        response.body().close();
                }
            }
        });
    }

    private CallAdSDK(Context context)
    {
        this.appContext  = context.getApplicationContext();
        init();
    }

    public static CallAdSDK get(Context context)
    {
        if (context == null)
            return null;

        synchronized (context)
        {
            if (instance == null)
            {
                // The new object is not kept here, because its constructor assigns instance
                // through init.
                new CallAdSDK(context);
            }
        }

        return instance;
    }

    public static iCallAdCallback getAdListener() {
        return adListener;
    }

    public static void setAdListener(iCallAdCallback adListener) {
        CallAdSDK.adListener = adListener;
    }

    public void setCallListener(String url)
    {
        // Removes any earlier registration so that only one listener reports each call.
        if (telephonyManager != null)
        {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneStateListener = null;
        }

        // Each listener keeps the URL it was built with, so a later setCallListener call replaces
        // both the listener and the target URL.
        final String tmpUrl = url;

        LogPrint.d("setCallListener run");

        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    LogPrint.d("CALL_STATE_IDLE before");

                    if (inCall)
                    {
                        LogPrint.d("CALL_STATE_IDLE after");
                        inCall = false;
                        callEndTime = System.currentTimeMillis();
                        sendCallTime(tmpUrl);
                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    LogPrint.d("CALL_STATE_OFFHOOK");
                    inCall = true;
                    callStartTime = System.currentTimeMillis();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);


        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
