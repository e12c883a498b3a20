/*
 * WorkManager job that aligns the push connection with the configured push type. When the config
 * says FCM or GCM, it stops the push service and finishes. Otherwise it reconnects if needed,
 * resubscribes for UPNS or UPNC, and then calls UpnsWorkerScheduler.startServer.
 */
package m.client.push.library.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import one.adconnection.sdk.internal.PushHandler;
import one.adconnection.sdk.internal.PushLog;
import one.adconnection.sdk.internal.PushRegistry;
import one.adconnection.sdk.internal.UpnsService;
import one.adconnection.sdk.internal.UpnsWorkerScheduler;

public class UPNSListenableWork extends Worker {

    public UPNSListenableWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try {
            PushLog.info(PushRegistry.getInstance().getConfig(getApplicationContext()).getPushType());
            // A missing push type throws here, and the empty catch sends control on to the
            // reconnect path instead of failing the work.
            if (PushRegistry.getInstance().getConfig(getApplicationContext()).getPushType().equals("FCM")
                    || PushRegistry.getInstance().getConfig(getApplicationContext()).getPushType().equals("GCM")) {
                PushHandler.getInstance().stopPushService(getApplicationContext());
                PushLog.debug("upns stop");
                return Result.success();
            }
        } catch (Exception e) {
        }
        try {
            PushLog.debug("reconnect");
            UpnsService.getInstance().reconnectIfNecessary(getApplicationContext());
            String pushType = PushRegistry.getInstance().getConfig(getApplicationContext()).getPushType();

            if (!TextUtils.isEmpty(pushType) && (pushType.equals("UPNS") || pushType.equals("UPNC"))) {
                UpnsService.getInstance().resubscribe(getApplicationContext());
            }
        } catch (Exception e) {
        }
        // Reached on every non-FCM/GCM path, even when the block above threw. Success is reported
        // either way, so WorkManager never retries this work.
        UpnsWorkerScheduler.startServer(getApplicationContext());

        return Result.success();
    }

}
