/*
 * Turns one incoming broadcast into one call on a fresh AbstractPushRegistrar, chosen by the
 * string in the BUNDLE extra, and reports the task's outcome as a new broadcast. Each branch pulls
 * its request object from a branch-specific extra, overrides onTaskResult in an anonymous
 * registrar, then starts the matching registrar method. The result callbacks build a
 * package-scoped .ACTION_COMPLETED intent tagged API_TYPE GCM, copy the result map into a HashMap
 * and send its string form as RESULT through PushUtils.dispatchIntent. Several callbacks read the
 * push type from PushHandler's config when the result arrives, and send nothing when that type is
 * ALL.
 */
package m.client.push.library.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import m.client.push.library.common.PushServiceInfo;
import m.client.push.library.common.ReadMessageInfo;
import m.client.push.library.common.SendMessageInfo;

import one.adconnection.sdk.internal.AbstractPushRegistrar;
import one.adconnection.sdk.internal.PushUtils;
import one.adconnection.sdk.internal.PushHandler;
import one.adconnection.sdk.internal.PushLog;
import one.adconnection.sdk.internal.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-request state: each broadcast gets its own registrar instance, and the only field
 * is the tag passed to AppLogger.
 */
public class GcmActionReceiver extends BroadcastReceiver {
    private static final String logTag = "GcmActionReceiver";

    public GcmActionReceiver() {
    }

    /**
     * Any exception thrown while reading the intent or starting a task falls to the outer catch
     * and is logged, so one bad request never escapes the receiver.
     */
    @Override
	public void onReceive(Context context, Intent intents) {

		// Config is loaded first because several result callbacks later ask PushHandler for the
		// push type with this same context.
		PushHandler.getInstance().initPushConfig(context);

		try{

			// BUNDLE names the requested operation, e.g. ".GCM_REG_USER"; without it there is
			// nothing to dispatch, so the broadcast is dropped.
			String gcmAction = intents.getStringExtra("BUNDLE");
			if(gcmAction==null){
				PushLog.info("[GcmActionReceiver] Empty Bundle !!");				
				return;
			}

			PushLog.trace(intents.getStringExtra("LOCAL_BROADCAST"));

			// getAction() and getExtras() are dereferenced here, so an intent missing either
			// throws into the outer catch and no task starts.
			PushLog.debug(intents.getAction().toString());

			PushLog.info(intents.getExtras().toString());

			// A mismatched action is only logged; the BUNDLE dispatch below still runs whatever
			// the action string was.
			if(!intents.getAction().equals( context.getPackageName() + ".ACTION_GCM")) {
				PushLog.info("[GcmActionReceiver] Not Support Action : " + context.getPackageName() + ".ACTION_GCM");
			}

			// Reply BUNDLE values are the request values with the GCM_ prefix removed, e.g.
			// ".GCM_IS_REGISTERED_SERVICE" answers as ".IS_REGISTERED_SERVICE", except where noted
			// below.
			if(gcmAction.equals(".GCM_IS_REGISTERED_SERVICE")){
				PushServiceInfo pushInfo = (PushServiceInfo)(intents.getSerializableExtra("upns_checkon_info"));
				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");
						try {
							Map resultMap = new HashMap();
							// Copying into a HashMap fixes the RESULT text format: a map holding
							// code=200 is sent as "{code=200}".
							resultMap.putAll(map);
							AppLogger.debug(logTag, "[GCMActionReceiver] ACTION_GCM_CHECKON_SERVICE task Completed! taskNo: " + resultMap.toString());
							broadIntent1.putExtra("BUNDLE", ".IS_REGISTERED_SERVICE");	
							broadIntent1.putExtra("RESULT", resultMap.toString());	
							PushUtils.dispatchIntent(context, broadIntent1);
						} catch (Exception e) {
							// A failure while building or sending the reply is logged here and
							// does not reach the registrar.
							PushLog.error(e);
						}
					}

				};
				task.checkServiceRegistered(context, pushInfo);
			}else if(gcmAction.equals(".GCM_REG_PUSHSERVICE")){
				// The regist_push_info extra key is shared by the service registration, date
				// update, user registration and user unregistration branches.
				PushServiceInfo pushInfo = (PushServiceInfo)(intents.getSerializableExtra("regist_push_info"));
				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						// Registration results are broadcast only when the configured push type is
						// not ALL; in ALL mode this callback sends nothing.
						if(!"ALL".equals(PushHandler.getInstance().getPushConfigInfo(context).getPropertyPushType())){//not ALL TYPE
							try {
								Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
								broadIntent1.putExtra("API_TYPE", "GCM");
								Map resultMap = new HashMap();
								resultMap.putAll(map);
								PushLog.debug(resultMap.toString());
								broadIntent1.putExtra("BUNDLE", ".REG_PUSHSERVICE");	
								broadIntent1.putExtra("RESULT", resultMap.toString());	
								PushUtils.dispatchIntent(context, broadIntent1);
							} catch (Exception e) {
								PushLog.error(e);
							}
						}
					}

				};
				task.registerPushService(context, pushInfo);
			}
			else if(gcmAction.equals(".GCM_REG_SERVICE_AND_USER")){
				PushServiceInfo pushInfo = (PushServiceInfo)(intents.getSerializableExtra("regist_push_info"));
				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {

						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map resultMap = new HashMap();
						resultMap.putAll(map);
						PushLog.debug(resultMap.toString());

						try {
							// For a non-ALL push type the result always goes out; for ALL it goes
							// out only when the stored KEY_BROADCAST_FCM flag is true, which reads
							// as false when unset.
							if(!"ALL".equals(PushHandler.getInstance().getPushConfigInfo(context).getPropertyPushType())){//not ALL TYPE
								broadIntent1.putExtra("BUNDLE", ".REG_SERVICE_AND_USER");	
								broadIntent1.putExtra("RESULT", resultMap.toString());	
								PushUtils.dispatchIntent(context, broadIntent1);
							}else{//ALL TYPE
								boolean isFcm = PushUtils.getBooleanValue("KEY_BROADCAST_FCM", context, false);
								if(isFcm){
									broadIntent1.putExtra("BUNDLE", ".REG_SERVICE_AND_USER");	
									broadIntent1.putExtra("RESULT", resultMap.toString());	
									PushUtils.dispatchIntent(context, broadIntent1);
									PushLog.info(resultMap.toString());
								}
							}
						} catch (Exception e) {			 
						}				
					}

				};
				task.registerServiceAndUser(context, pushInfo);
			}else if(gcmAction.equals(".GCM_REG_SERVICE_AND_USER_FOR_CHANGE")){
				PushServiceInfo pushInfo = (PushServiceInfo)(intents.getSerializableExtra("regist_push_info"));
				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");
						
						Map taskNo = new HashMap();
						taskNo.putAll(map);
						
						AppLogger.debug(logTag, "[GcmActionReceiver] ACTION_REG_PUSHSERVICE task Completed! map.toString(): " + taskNo.toString());

						// The push type is read when the result arrives, so a config change made
						// after the request decides whether this reply is sent.
						if(!"ALL".equals(PushHandler.getInstance().getPushConfigInfo(context).getPropertyPushType())){	//not ALL TYPE
							broadIntent1.putExtra("BUNDLE", ".REG_SERVICE_AND_USER_FOR_CHANGE");	
							broadIntent1.putExtra("RESULT", taskNo.toString());	
							PushUtils.dispatchIntent(context, broadIntent1);
						}
					}

				};
				task.registerServiceAndUser(context, pushInfo);
			}else if(gcmAction.equals(".GCM_UPDATE_PUSHSERVICE_DATE")){
				PushServiceInfo pushInfo = (PushServiceInfo)(intents.getSerializableExtra("regist_push_info"));
				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map taskNo = new HashMap();
						taskNo.putAll(map);
						AppLogger.debug(logTag, "[GcmActionReceiver] ACTION_GCM_UPDATE_PUSHSERVICE_DATE task Completed! map.toString(): " + taskNo.toString());
						// The date update answers as ".REG_PUSHSERVICE", the same BUNDLE as a
						// plain service registration, and is broadcast whatever the push type.
						broadIntent1.putExtra("BUNDLE", ".REG_PUSHSERVICE");	
						broadIntent1.putExtra("RESULT", taskNo.toString());	
						PushUtils.dispatchIntent(context, broadIntent1);
					}

				};
				task.updatePushServiceDate(context, pushInfo);
			}
			else if(gcmAction.equals(".GCM_UNREG_PUSHSERVICE")){
				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map taskNo = new HashMap();
						taskNo.putAll(map);
						AppLogger.debug(logTag, "[GcmActionReceiver] ACTION_UNREG_PUSHSERVICE task Completed! map.toString(): " + taskNo.toString());

						if(!"ALL".equals(PushHandler.getInstance().getPushConfigInfo(context).getPropertyPushType())){	//not ALL TYPE
							broadIntent1.putExtra("BUNDLE", ".UNREG_PUSHSERVICE");	
							broadIntent1.putExtra("RESULT", taskNo.toString());	
							PushUtils.dispatchIntent(context, broadIntent1);
						}
					}

				};
				task.unregisterPushService(context);
			}
			else if(gcmAction.equals(".GCM_REG_USER")){
				PushServiceInfo pushInfo = (PushServiceInfo)(intents.getSerializableExtra("regist_push_info"));
				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map taskNo = new HashMap();
						taskNo.putAll(map);
						AppLogger.debug(logTag, "[GcmActionReceiver] ACTION_REG_USER task Completed! map.toString(): " + taskNo.toString());

						// User registration stays silent in ALL mode, like service registration
						// and service unregistration.
						if(!"ALL".equals(PushHandler.getInstance().getPushConfigInfo(context).getPropertyPushType())){	//not ALL TYPE
							broadIntent1.putExtra("BUNDLE", ".REG_USER");
							broadIntent1.putExtra("RESULT", taskNo.toString());	
							PushUtils.dispatchIntent(context, broadIntent1);
						}
					}

				};
				task.registerUser(context, pushInfo);
			}
			else if(gcmAction.equals(".GCM_UNREG_USER")){
				PushServiceInfo pushInfo = (PushServiceInfo)(intents.getSerializableExtra("regist_push_info"));
				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map taskNo = new HashMap();
						taskNo.putAll(map);
						AppLogger.debug(logTag, "[GcmActionReceiver] ACTION_UNREG_USER task Completed! map.toString(): " + taskNo.toString());
						// Unregistering a user is reported in every push-type mode, unlike user
						// registration above.
						broadIntent1.putExtra("BUNDLE", ".UNREG_USER");
						broadIntent1.putExtra("RESULT", taskNo.toString());	
						PushUtils.dispatchIntent(context, broadIntent1);
					}

				};
				task.unregisterUser(context, pushInfo);
			}
			else if(gcmAction.equals(".GCM_SEND_MESSAGE")){
				SendMessageInfo sendMsgInfo = (SendMessageInfo)(intents.getSerializableExtra("send_msg_info"));
				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map taskNo = new HashMap();
						taskNo.putAll(map);
						AppLogger.debug(logTag, "[GcmActionReceiver] ACTION_SEND_MESSAGE task Completed! map.toString(): " + taskNo.toString());
						broadIntent1.putExtra("BUNDLE", ".SEND_MESSAGE");	
						broadIntent1.putExtra("RESULT", taskNo.toString());	
						PushUtils.dispatchIntent(context, broadIntent1);
					}

				};
				task.sendMessage(context, sendMsgInfo);
			}
			else if(gcmAction.equals(".GCM_READ_CONFIRM")){
				ReadMessageInfo readMsgInfo = (ReadMessageInfo)(intents.getSerializableExtra("read_msg_info"));
				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map taskNo = new HashMap();
						taskNo.putAll(map);
						AppLogger.debug(logTag, "[GcmActionReceiver] ACTION_READ_CONFIRM task Completed! map.toString(): " + taskNo.toString());
						broadIntent1.putExtra("BUNDLE", ".READ_CONFIRM");	
						broadIntent1.putExtra("RESULT", taskNo.toString());	
						PushUtils.dispatchIntent(context, broadIntent1);
					}

				};
				task.readConfirm(context, readMsgInfo);
			}
			else if(gcmAction.equals(".GCM_RECEIVE_CONFIRM")){
				// Receive confirmation reuses the ReadMessageInfo type but takes it from the
				// receive_msg_info extra.
				ReadMessageInfo readMsgInfo = (ReadMessageInfo)(intents.getSerializableExtra("receive_msg_info"));
				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map taskNo = new HashMap();
						taskNo.putAll(map);
						AppLogger.debug(logTag, "[GcmActionReceiver] ACTION_GCM_RECEIVE_CONFIRM task Completed! map.toString(): " + taskNo.toString());
						broadIntent1.putExtra("BUNDLE", ".RECEIVE_CONFIRM");
						broadIntent1.putExtra("RESULT", taskNo.toString());
						PushUtils.dispatchIntent(context, broadIntent1);
					}

				};
				task.receiveConfirm(context, readMsgInfo);
			}
			else if(gcmAction.equals(".GCM_INITBADGENO")){
				JSONObject badgeInfo = null;

				// If badge_info cannot be parsed, the JSONException is only printed and
				// initBadgeNo is still called with badgeInfo left null.
				try {
					badgeInfo = new JSONObject(intents.getStringExtra("badge_info"));
				} catch (JSONException e1) {
					e1.printStackTrace();
				}

				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map taskNo = new HashMap();
						taskNo.putAll(map);
						AppLogger.debug(logTag, "[GcmActionReceiver] ACTION_INITBADGE_COMPLETED task Completed! map.toString(): " + taskNo.toString());
						broadIntent1.putExtra("BUNDLE", ".INITBADGENO");
						broadIntent1.putExtra("RESULT", taskNo.toString());	
						PushUtils.dispatchIntent(context, broadIntent1);
					}

				};
				task.initBadgeNo(context, badgeInfo);
			}
			else if(gcmAction.equals(".GCM_APPALIVE")){
				JSONObject appAliveInfo = null;
				
				try {
					// Same parse-and-continue handling as the badge branch: a parse failure leaves
					// appAliveInfo null for sendAppAlive.
					appAliveInfo = new JSONObject(intents.getStringExtra("app_alive_info"));
				} catch (JSONException e1) {
					e1.printStackTrace();
				}

				AbstractPushRegistrar task = new AbstractPushRegistrar(){

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map taskNo = new HashMap();
						taskNo.putAll(map);
						PushLog.debug(" [GcmActionReceiver] ACTION_GCM_APPALIVE task Completed! taskNo: " + taskNo.toString());

						// The app-alive result is not broadcast; the callback only records a
						// timestamp under GCM_APPALIVE_UPDATE, and the intent built above is never
						// sent.
						PushUtils.saveTimestamp(context, "GCM_APPALIVE_UPDATE");
					}

				};
				task.sendAppAlive(context, appAliveInfo);
			}
			//Start GCM Group Register
			else if(gcmAction.equals(".GCM_REG_GROUP")){
				// Group requests hand the raw group_info string straight to the registrar without
				// parsing it here.
				String groupInfo = intents.getStringExtra("group_info");
				AbstractPushRegistrar task = new AbstractPushRegistrar() {			

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map taskNo = new HashMap();
						taskNo.putAll(map);
						AppLogger.debug(logTag, "[UpnsActionReceiver] ACTION_READ_CONFIRM task Completed! taskNo: " + taskNo.toString());
						broadIntent1.putExtra("BUNDLE", ".REG_GROUP");	
						broadIntent1.putExtra("RESULT", taskNo.toString());	
						PushUtils.dispatchIntent(context, broadIntent1);

					}
				};
				task.registerGroup(context, groupInfo);

			}else if(gcmAction.equals(".GCM_UNREG_GROUP")){
				String groupInfo = intents.getStringExtra("group_info");
				AbstractPushRegistrar task = new AbstractPushRegistrar() {			

					@Override
					public void onTaskResult(Map map) {
						Intent broadIntent1 = new Intent(context.getPackageName() + ".ACTION_COMPLETED"); 
						broadIntent1.putExtra("API_TYPE", "GCM");

						Map taskNo = new HashMap();
						taskNo.putAll(map);
						AppLogger.debug(logTag, "[UpnsActionReceiver] ACTION_READ_CONFIRM task Completed! taskNo: " + taskNo.toString());
						broadIntent1.putExtra("BUNDLE", ".UNREG_GROUP");	
						broadIntent1.putExtra("RESULT", taskNo.toString());	
						PushUtils.dispatchIntent(context, broadIntent1);

					}
				};
				task.unregisterGroup(context, groupInfo);

			}else {
				// Unknown BUNDLE values start no task and produce no reply broadcast.
				AppLogger.debug(logTag, "[GcmActionReceiver] Not supported GCM action!");
			}
		}catch(Exception e){
			PushLog.error(e);
		}

	}

}
