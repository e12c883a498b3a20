/*
 * Starts and stops push receiving through WorkManager. startServer checks the state of the unique
 * work named UPNS-WORKER. If that work is enqueued or running, it asks UpnsService to reconnect if
 * necessary; otherwise it enqueues periodic UPNSListenableWork. stopServer cancels that work and
 * disconnects UpnsService.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import m.client.push.library.service.UPNSListenableWork;

import org.eclipse.paho.client.mqttv3.MqttException;

public class UpnsWorkerScheduler {

    private static void schedulePeriodicWork(Context context) {
        // Repeats every 15 minutes, with a 5-minute flex window at the end of each period.
        PeriodicWorkRequest workRequest =
                new PeriodicWorkRequest.Builder(UPNSListenableWork.class, 15, TimeUnit.MINUTES, 5, TimeUnit.MINUTES)
                        .build();

        WorkManager.getInstance(context).enqueueUniquePeriodicWork("UPNS-WORKER", ExistingPeriodicWorkPolicy.KEEP, workRequest);                        // 혹시나 실행중이면, 기존꺼 내비두게
    }

    private static WorkInfo.State getWorkState(Context context) {
        try {
            // Reports the state of the first entry. No entries, a failed query or an interrupt all
            // read as CANCELLED, which makes startServer enqueue the work.
            if (WorkManager.getInstance(context).getWorkInfosForUniqueWork("UPNS-WORKER").get().size() > 0) {
                return WorkManager.getInstance(context).getWorkInfosForUniqueWork("UPNS-WORKER").get().get(0).getState();
            } else {
                return WorkInfo.State.CANCELLED;
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
            return WorkInfo.State.CANCELLED;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return WorkInfo.State.CANCELLED;
        }
    }

    /*
     * PUSH 수신 서버 Start
     */
    public static void startServer(Context context){
        // Any other state, such as SUCCEEDED, FAILED or CANCELLED, falls through to scheduling.
        if (getWorkState(context) == WorkInfo.State.ENQUEUED || getWorkState(context) == WorkInfo.State.RUNNING) {
            PushLog.log(": server already working");
            UpnsService.getInstance().reconnectIfNecessary(context);
        } else {
            schedulePeriodicWork(context);
            PushLog.log(": server started");
        }
    }

    /*
     * PUSH 수신 서버 Stop
     */
    public static void stopServer(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork("UPNS-WORKER");
        try {
            // keeps the MqttException catch valid
            if (false) {
                throw (MqttException) null;
            }
            // An MqttException from the disconnect is printed, not rethrown.
            UpnsService.disconnect();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }
}
