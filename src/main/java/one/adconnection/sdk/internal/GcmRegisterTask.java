/*
 * Runs token registration on a background thread. When the network check passes, it initializes
 * Firebase and, if a refresh is flagged and a token is stored, deletes that token first. It then
 * requests a new token, whose arrival is handled by a GcmRegisterCallback that holds this task.
 * Any exception is printed, reported in debug mode and shown as a token-failure toast.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Holds the handler, context and user identity for the callback to read once the token arrives.
 */
class GcmRegisterTask extends AsyncTask<Void, Void, String> {
    final PushHandler pushHandler;
    final Context context;
    final String cuid;
    final String cname;

    GcmRegisterTask(PushHandler pushHandler, Context context, String cuid, String cname) {
        this.pushHandler = pushHandler;
        this.context = context;
        this.cuid = cuid;
        this.cname = cname;
    }

    /**
     * Returns null on every path; the token result is delivered asynchronously through
     * GcmRegisterCallback instead.
     */
    protected String registerInBackground(Void... params) {
        try {
            boolean hasPermission = PushUtils.checkNetwork(context);
			if (!hasPermission) {
				PushLog.debug("Network is Not Support");
				return null;
			}

            AppLogger.debug("PushHandler", "Firebase App Init");
            FirebaseApp.initializeApp(context);
            // Deletion happens only when a refresh is flagged and a non-empty GCM_PSID is stored.
            // Tasks.await blocks this background thread until Firebase finishes deleting, so the
            // new token request starts only after the old token is gone.
            boolean isTokenRemove = PushUtils.needsTokenRefresh(context);
            if (isTokenRemove) {
                PushLog.info("delete fcm token");
                String token = PushUtils.getStoredString("GCM_PSID", context, "");
                if (!TextUtils.isEmpty(token)) {
                    PushLog.info("old token : "+token);
                    Tasks.await(FirebaseMessaging.getInstance().deleteToken());
                }
            }
            AppLogger.debug("PushHandler", "Firebase App Init end ");

            PushUtils.requestFcmToken(context, new GcmRegisterCallback(this));
        } catch (Exception ex) {
            ex.printStackTrace();
            if (PushUtils.debugMode) {
                ErrorReporter.getInstance(context).logError(PushLog.formatException(ex));
            }
            PushUtils.showTokenFailureToast(context);
        }
        return null;
    }

    @Override
    protected String doInBackground(Void... params) {
        return registerInBackground(params);
    }
}
