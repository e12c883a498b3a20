/*
 * Turns the push token from a GCM registration into a registration broadcast. It takes context,
 * cuid and cname from the GcmRegisterTask that created it and stores the token under GCM_PSID. It
 * then builds a PushServiceInfo from that data and the shared static PushHandler.pushConfig, and
 * dispatches it on this app's ACTION_GCM action.
 */
package one.adconnection.sdk.internal;

import android.content.Intent;
import android.text.TextUtils;

import m.client.push.library.common.PushServiceInfo;

class GcmRegisterCallback implements TokenCallback {
    /**
     * Supplies context, cuid and cname; it is set once in the constructor and only read after
     * that.
     */
    final GcmRegisterTask task;

    GcmRegisterCallback(GcmRegisterTask task) {
        this.task = task;
    }

    @Override
    public void onTokenReceived(String regId) {
        AppLogger.debug("PushHandler", "[registerGcmServiceAndUser] regId: " + regId);

        // An empty token is logged and registration is skipped.
        if (TextUtils.isEmpty(regId)) {
            if (PushUtils.debugMode) {
                ErrorReporter.getInstance(task.context).logError(PushLog.formatMessage("gcm token is null"));
            }
            PushLog.debug("fcm token is null");
            return;
        }

        // CUID and CNAME are saved only when the active push type is GCM. The token itself is
        // stored for every type on the next step. pushConfig is read directly here, without the
        // lazy load PushHandler uses, so the config must already be loaded.
        if (PushHandler.pushConfig.getPushType().equals("GCM")) {
            PushUtils.setStringValue("CUID", task.cuid, task.context);
            PushUtils.setStringValue("CNAME", task.cname, task.context);
        }

        PushUtils.setStringValue("GCM_PSID", regId, task.context);

        PushServiceInfo serviceInfo = new PushServiceInfo();
        serviceInfo.setAppId(PushUtils.getAppPackageName(task.context));
        serviceInfo.setCuid(task.cuid);
        serviceInfo.setCname(task.cname);
        serviceInfo.setDeviceId(PushUtils.getDeviceId(task.context));
        serviceInfo.setPsid(regId);
        serviceInfo.setPnsid("GCM");
        serviceInfo.setReceivertServerUrl(PushHandler.pushConfig.getReceiverServerUrl());
        serviceInfo.setUpnsServerUrl(PushHandler.pushConfig.getUpnsServerUrl());
        serviceInfo.setUpnsRestartInterval(PushHandler.pushConfig.getUpnsRestartInterval());
        serviceInfo.setVersion(PushHandler.pushConfig.getVersion());
        // The action is this app's package name plus .ACTION_GCM. The BUNDLE extra names the
        // register-service-and-user operation, and the PushServiceInfo travels as
        // regist_push_info.
        Intent regIntent = new Intent(task.context.getPackageName() + ".ACTION_GCM");
        regIntent.putExtra("BUNDLE", ".GCM_REG_SERVICE_AND_USER");
        regIntent.putExtra("regist_push_info", serviceInfo);
        PushUtils.dispatchIntent(task.context, regIntent);
    }
}
