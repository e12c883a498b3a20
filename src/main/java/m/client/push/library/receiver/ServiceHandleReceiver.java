/*
 * Starts, stops or nudges the background push worker in response to system and app broadcasts,
 * persisting the choice in the UPNS_STOP boolean so later broadcasts respect it. The push config
 * is checked first: when it is missing, has no push type or names GCM, the worker is stopped and
 * the flag set before any action is examined, so boot, restart and screen events then only stop or
 * warn. Otherwise the action string selects between starting through UpnsWorkerScheduler,
 * stopping, or asking UpnsService to reconnect or reallocate.
 */
package m.client.push.library.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import m.client.push.library.common.PushConfigInfo;

import one.adconnection.sdk.internal.UpnsService;
import one.adconnection.sdk.internal.TimeoutConfig;
import one.adconnection.sdk.internal.PushUtils;
import one.adconnection.sdk.internal.PushHandler;
import one.adconnection.sdk.internal.PushLog;
import one.adconnection.sdk.internal.AppLogger;
import one.adconnection.sdk.internal.UpnsWorkerScheduler;

public class ServiceHandleReceiver extends BroadcastReceiver {
	public ServiceHandleReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		PushConfigInfo info = PushHandler.getInstance().getPushConfigInfo(context);		// m push or upns manager info check
		boolean stop = PushUtils.getBooleanValue("UPNS_STOP", context, false);

		PushLog.trace(intent.getStringExtra("LOCAL_BROADCAST"));

		try {
			PushLog.info(intent.getAction());
		}catch (Exception e){

		}

		if(info == null || TextUtils.isEmpty(info.getPushType()) || info.getPushType().equals("GCM"))
		{ // upns manager check
			try {
				PushLog.info((info == null ? "info null" : "info : not null"));
				if (info != null) PushLog.info(info.getPushType());
				PushUtils.setBooleanValue("UPNS_STOP", true, context);		// mPush 중지
				stop = true;
				UpnsWorkerScheduler.stopServer(context);
			} catch (Exception e) {

			}

			// In this mode only a stop request returns here; any other action falls through with
			// stop already true.
			if (intent.getAction().equals(context.getPackageName() + ".STOP_PUSHSERVICE")) { // stop
				PushLog.info("[ServiceHandleReceiver] Stop Intent received!");
				UpnsWorkerScheduler.stopServer(context);
				PushUtils.setBooleanValue("UPNS_STOP", true, context);		// mPush 중지
				return;
			}
		}


		String restartInterval = TimeoutConfig.placeholderText;
		int rI = 0;
		try{
			// A null config or a non-numeric interval lands in the catch and falls back to
			// TimeoutConfig.requestTimeoutMs.
			rI = Integer.parseInt(info.getUpnsRestartInterval());
		}catch(Exception e){
			rI = TimeoutConfig.requestTimeoutMs;
		}
		// Only logged: an interval of "300" gives rI 300 and a maximum of 360.
		int maxRestartInterval = rI + 60;

		// After boot or an app update the service is started before the worker is scheduled, then
		// UPNS_STOP is cleared; a set flag instead keeps the worker stopped.
		if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")
			|| intent.getAction().equals("android.intent.action.MY_PACKAGE_REPLACED")
		) {
			AppLogger.info("ServiceHandleReceiver", "[ServiceHandleReceiver] BOOT_COMPLETED Intent received!");

			if (stop) {
				UpnsWorkerScheduler.stopServer(context);
				return;
			}
			UpnsService.getInstance().actionStart(context, intent);
			UpnsWorkerScheduler.startServer(context);
			PushUtils.setBooleanValue("UPNS_STOP", false, context);			// mPush 재시작

			PushLog.info("restart interval : " + rI);
			PushLog.info("max restart interval : " + maxRestartInterval);


		} else if (intent.getAction().equals("android.intent.action.USER_PRESENT") || intent.getAction().equals("android.intent.action.SCREEN_OFF") || intent.getAction().equals("android.intent.action.SCREEN_ON")) {
			if (stop) {
				PushLog.warn("service stop");
			} else {
				UpnsWorkerScheduler.startServer(context);
			}
		} else if (intent.getAction().equals(context.getPackageName() + ".START_PUSHSERVICE")) {
			UpnsWorkerScheduler.startServer(context);

			PushLog.info("restart interval : " + rI);
			PushLog.info("max restart interval : " + maxRestartInterval);

			PushUtils.setBooleanValue("UPNS_STOP", false, context);
		} else if (intent.getAction().equals(context.getPackageName() + ".STOP_PUSHSERVICE")) { // stop
			PushLog.info("[ServiceHandleReceiver] Stop Intent received!");
			UpnsWorkerScheduler.stopServer(context);
			PushLog.info(".STOP_PUSHSERVICE");
			PushUtils.setBooleanValue("UPNS_STOP", true, context);
			PushLog.info("UPNSJobSerive stop");
		} else if (intent.getAction().equals(context.getPackageName() + ".RESTART_PUSHSERVICE")) {
			PushLog.info("[ServiceHandleReceiver] Reconnect Intent received!");

			if (stop) {
				UpnsWorkerScheduler.stopServer(context);
				PushLog.trace("upns_stop");
				return;		// mPush가 중지인 경우 mPush 기동 시키지 않는다.
			}

			// The ACTION extra picks the restart kind; an empty or unrecognised value leaves the
			// connection untouched.
			String serviceName = intent.getExtras().getString("ACTION");
			if (!TextUtils.isEmpty(serviceName)) {
				AppLogger.info("ServiceHandleReceiver", "[extra] " + serviceName);

				if (serviceName.equals(".RESTART_PUSHSERVICE")) {
					UpnsService.getInstance().reconnect(context);

				} else if (serviceName.equals(".KEEPALIVE_PUSHSERVICE")) {
					// keep alive: nothing to do here
				} else if (serviceName.equals(".REALLOCATE_PUSHSERVICE")) {
					UpnsService.getInstance().reallocate(context);
				}
			}

		}
	}
}
