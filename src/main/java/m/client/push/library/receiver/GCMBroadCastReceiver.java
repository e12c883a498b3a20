/*
 * Receives a broadcast, logs each extra, and for every extra named registration_id (in any letter
 * case) starts a background registration of that ID with the push server. The registration data
 * comes from stored user values and device details. The current PushHandler state decides between
 * a full push-service registration and a service-and-user registration, and each reports back
 * through an app-scoped completion broadcast. Whatever the extras, the same intent is then handed
 * to GCMIntentService as a wakeful service.
 */
package m.client.push.library.receiver;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import java.util.Iterator;
import java.util.Map;

import m.client.push.library.common.PushServiceInfo;
import m.client.push.library.service.GCMIntentService;

import one.adconnection.sdk.internal.AbstractPushRegistrar;
import one.adconnection.sdk.internal.ErrorReporter;
import one.adconnection.sdk.internal.PushHandler;
import one.adconnection.sdk.internal.PushLog;
import one.adconnection.sdk.internal.PushUtils;

/**
 * BroadCast Receiver
 * 수신한 intent 를 GCMIntentService 로 전달하여 Wakeful Service 로 시작한다.
 */
public class GCMBroadCastReceiver extends WakefulBroadcastReceiver {

    /**
     * Tag for every log line here, including those from the background task and its registrar
     * callbacks.
     */
    String logTag = GCMBroadCastReceiver.class.getName();
    /**
     * onReceive
     * intent 에서 register Id 를 추출하여 어플리케이션 서버로 전송하는 Thread를 생성한다.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {

        Log.i(logTag, "|=================|");
        BaseBundle extras = intent.getExtras();
        final Iterator iter = extras.keySet().iterator();
        while ( iter.hasNext() ) {
            String key = (String)iter.next();
            Object value = extras.get(key);
            // Each extra is logged as "key : value (type)", e.g. a String extra abc under
            // registration_id gives "registration_id : abc (java.lang.String)".
            String valueLog = String.format("%s : %s (%s)", key,
                    value.toString(), value.getClass().getName());

            Log.i(logTag,  "|"+valueLog+"|" );
            if(key.equalsIgnoreCase("registration_id")){
                final String registrationId = extras.getString(key);
                // Registration runs on an AsyncTask so onReceive can return at once; the task's
                // return value is unused and is always null.
                new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        try {

                            PushServiceInfo mPushServiceInfo = new PushServiceInfo();
                            // Stored CUID and CNAME fall back to "GUEST" when nothing is saved,
                            // the same value PushServiceInfo uses by default.
                            mPushServiceInfo.setCuid(PushUtils.getStoredString("CUID", context, "GUEST"));
                            mPushServiceInfo.setCname(PushUtils.getStoredString("CNAME", context, "GUEST"));

                            mPushServiceInfo.setAppId(PushUtils.getAppPackageName(context));
                            mPushServiceInfo.setDeviceId(PushUtils.getDeviceId(context));
                            // The PNS is set to "GCM" here, replacing the "UPNS" default, and the
                            // received registration ID becomes the PSID.
                            mPushServiceInfo.setPnsid("GCM");
                            mPushServiceInfo.setPsid(registrationId);

                            // An unregistered state triggers a full push-service registration; any
                            // other state takes the service-and-user path. Both callbacks send the
                            // same completion action and differ only in the BUNDLE extra.
                            if(PushHandler.currentState == PushHandler.STATE_UNREGISTERED){

                                new AbstractPushRegistrar(){

                                    @Override
                                    public void onTaskResult(Map result) {
                                        Log.i(logTag, "[GCMInstanceIDListenerService] task Completed! taskNo : " + result.toString());
                                        // The action is the package name plus ".ACTION_COMPLETED",
                                        // e.g. "com.example.ACTION_COMPLETED", and the result map
                                        // is sent as its toString text.
                                        Intent intent = new Intent(context.getPackageName() + ".ACTION_COMPLETED");
                                        intent.putExtra("API_TYPE", "GCM");
                                        intent.putExtra("BUNDLE", ".REG_PUSHSERVICE");
                                        intent.putExtra("RESULT", result.toString());
                                        PushUtils.dispatchIntent(context, intent);
                                    }
                                }.registerPushService(context, mPushServiceInfo);

                            } else {
                                new AbstractPushRegistrar(){
                                    @Override
                                    public void onTaskResult(Map result) {
                                        Log.i(logTag, "[GCMInstanceIDListenerService] task Completed! taskNo : " + result.toString());
                                        Intent intent = new Intent(context.getPackageName() + ".ACTION_COMPLETED");
                                        intent.putExtra("API_TYPE", "GCM");
                                        intent.putExtra("BUNDLE", ".REG_SERVICE_AND_USER");
                                        intent.putExtra("RESULT", result.toString());
                                        PushUtils.dispatchIntent(context, intent);
                                    }

                                }.registerServiceAndUser(context, mPushServiceInfo);
                            }

                        } catch(Exception e) {
                            // Failures are printed and, only in debug mode, also passed to the
                            // ErrorReporter; nothing is rethrown.
                            e.printStackTrace();
                            if(PushUtils.debugMode){
                                ErrorReporter errorReporter = ErrorReporter.getInstance(context);
                                errorReporter.logError(PushLog.getStackTraceString(e));
                            }
                        }
                        return null;
                    }
                }.execute(null, null, null);
            }
        }
        Log.i(logTag, "|=================|");

        // The original intent is redirected to GCMIntentService in this app's package. It is
        // started as a wakeful service, which keeps the device awake until that service releases
        // the wake lock.
        String receiverClass 	= GCMIntentService.class.getName();
        ComponentName comp 		= new ComponentName(context.getPackageName(), receiverClass);
        intent.setComponent(comp);
        startWakefulService(context, intent);
        setResultCode(Activity.RESULT_OK);
    }

}
