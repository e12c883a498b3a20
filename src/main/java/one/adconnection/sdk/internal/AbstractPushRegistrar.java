/*
 * Turns each push-service request into one executeTask call on the PushServiceClient base, passing
 * the context, a payload and an integer task code. Most methods pass their argument on unchanged.
 * registerPushService, checkServiceRegistered and updatePushServiceDate first read stored values
 * through PushUtils to choose the code or fill the payload. unregisterPushService builds its whole
 * payload from stored values. onStart and onStop do nothing.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import m.client.push.library.common.PushServiceInfo;
import m.client.push.library.common.ReadMessageInfo;
import m.client.push.library.common.SendMessageInfo;
import m.client.push.library.utils.DateUtils;

import org.json.JSONObject;

/**
 * Maps each push-service action to an executeTask call; the integer picks the task and must
 * match what executeTask expects.
 */
public abstract class AbstractPushRegistrar extends PushServiceClient {
	
	private static final String TAG2 = "j51"; 

	@Override
	public void sendAppAlive(Context context, JSONObject payload) {	
		executeTask(context, payload, 15);
	}
	
	@Override
	public void onStart(Context context) {

		
	}

	@Override
	public void onStop(Context context) {

		
	}

	@Override
	public void registerUser(Context context, PushServiceInfo psInfo) {
		executeTask(context, psInfo, 4);
	}
	
	@Override
	public void registerPushService(Context context, PushServiceInfo psInfo) {
		String localPsid = PushUtils.getDummyAwareString("GCM_PSID", context);
        // An empty stored PSID means none is on record, so task 1 runs. A stored PSID that differs
        // from the incoming one leads to task 2, and an equal one falls through to task 1 again.
        if (localPsid.equals("")) {
        	executeTask(context, psInfo, 1);
        	AppLogger.debug(TAG2, "[registService] REGISTER_PUSHSERVICE 1");
        } else {
        	if (!localPsid.equals(psInfo.getPsid())) {
        		// The payload now carries the stored PSID as the old PSID next to the incoming
        		// one.
        		psInfo.setOldPsid(localPsid);
        		psInfo.setPsid(psInfo.getPsid());
        		executeTask(context, psInfo, 2);
        		AppLogger.debug(TAG2, "[registService] UPDATE_PUSHSERVICE 2");
        	} else {
        		DateUtils dateUtil = new DateUtils();
        		int dateStatus = PushUtils.getIntValue("1", context, 1);
        		String localUpdateDate = PushUtils.getStoredString("0", context, "0");
        		// fails on a malformed stored date
        		Integer.parseInt(localUpdateDate);
    			// dateStatus is negated before getDate is called. If the returned string is not an
    			// integer, parseInt throws NumberFormatException and no task runs.
    			int chkDate = Integer.parseInt(dateUtil.getDate(-1 * dateStatus, ""));
    			AppLogger.debug(TAG2, "[registService] localUpdateDate:" + localUpdateDate + ", chkDate:" + chkDate);
    			// In this branch the two parsed dates are only logged and never compared. The
    			// payload still gets the stored PSID as its old PSID before task 1.
    			psInfo.setOldPsid(localPsid);
    			psInfo.setPsid(psInfo.getPsid());
    			executeTask(context, psInfo, 1);
    			AppLogger.debug(TAG2, "[registService] REGISTER_PUSHSERVICE 6");
        	}
        }
	}
	
	@Override
	public void registerServiceAndUser(Context context, PushServiceInfo psInfo) {
		executeTask(context, psInfo, 13);
	}

	@Override
	public void unregisterUser(Context context, PushServiceInfo psInfo) {
		executeTask(context, psInfo, 5);
	}

	@Override
	public void registerGroup(Context context, String usergroupId) {
		executeTask(context, usergroupId, 10);
	}

	@Override
	public void checkServiceRegistered(Context context, PushServiceInfo psInfo) {

		int dateStatus = PushUtils.getIntValue("2", context, 2);
		String localUpdateDate = PushUtils.getStoredString("0", context, "0");
		DateUtils dateUtil = new DateUtils();
		// A non-numeric stored date throws NumberFormatException here, before the comparison below
		// is reached.
		int local = Integer.parseInt(localUpdateDate);
		int chkDate = Integer.parseInt(dateUtil.getDate(-1 * dateStatus, ""));
		
		// A stored date of "0" or one older than the check date logs the check-on; task 0 runs
		// once either way.
		if("0".equals(localUpdateDate) || (local < chkDate)) {
			executeTask(context, psInfo, 0);
			AppLogger.debug(TAG2, "#### registService ~~! CHECK_ON_PUSHSERVICE");
		} else {
			executeTask(context, psInfo, 0);
		}
		
	}

	@Override
	public void updatePushServiceDate(Context context, PushServiceInfo psInfo) {
		AppLogger.debug(TAG2, "##### upPushServiceDate call");
		
		DateUtils dateUtil = new DateUtils();
		int dateStatus = PushUtils.getIntValue("1", context, 1);
		String checkLocalUpdateDate = PushUtils.getStoredString("0", context, "0");
		int local = Integer.parseInt(checkLocalUpdateDate);
		int chkDate = Integer.parseInt(dateUtil.getDate(-1 * dateStatus, ""));
		
		AppLogger.debug(TAG2, "######### checkLocalUpdateDate:" + checkLocalUpdateDate + " ::: checkDate:" + chkDate);
		// Task 1 runs only when a real stored date is on or after the check date. For example,
		// local 7 against chkDate 5 gives task 1, while local 3, or a stored "0", gives task 0.
		if(!"0".equals(checkLocalUpdateDate) && (local >= chkDate)) {
			executeTask(context, psInfo, 1);
		} else {
			executeTask(context, psInfo, 0);
		}
		
	}
	
	@Override
	public void unregisterGroup(Context context, String usergroupId) {
		executeTask(context, usergroupId, 11);
	}
	
	@Override
	public void unregisterPushService(Context context) {
		
		// The payload is filled from stored values, with "GCM" as the pnsid and a CUID looked up
		// with "GUEST" and "GCM". This is why callers pass no PushServiceInfo here.
		PushServiceInfo info = new PushServiceInfo();
		info.setAppId(PushUtils.getAppPackageName(context));
		info.setDeviceId(PushUtils.getDummyAwareString("DEVICE_ID", context));
		info.setPnsid("GCM");
		info.setCuid(PushUtils.getCuid(context, "GUEST", "GCM"));
		info.setPsid(PushUtils.getDummyAwareString("GCM_PSID", context));
		
		executeTask(context, info, 3);
	}

	@Override
	public void initBadgeNo(Context context, JSONObject jsonObjet) {
		  executeTask(context, jsonObjet, 14);
	}

	@Override
	public void sendMessage(Context context, SendMessageInfo sendMsgInfo) {
		executeTask(context, sendMsgInfo, 8);
	}

	@Override
	public void readConfirm(Context context, ReadMessageInfo readMsgInfo) {
		executeTask(context, readMsgInfo, 7);
	}

	@Override
	public void receiveConfirm(Context context, ReadMessageInfo readMsgInfo) {
		executeTask(context, readMsgInfo, 6);
	}

	

}
