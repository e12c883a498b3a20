/*
 * Runs push registration, user, group, badge, message and receipt requests against a receiver
 * server in the background and reports each outcome through the abstract onTaskResult. executeTask
 * picks a private request method by its type code and runs it in a new AsyncTask on a shared
 * thread pool. Most request methods first get an auth key from requestAuthKey, which caches one
 * key per pnsid, then post form parameters with PushNetworkManager and fold the JSON HEADER and
 * BODY into a result map through parseResponse. Several methods also update stored preferences
 * such as GCM_PSID, UPNS_PSID, CUID and UPNS_SERVER_URL, and may ask UpnsService to reconnect. A
 * result code of "400" or "40100" clears the cached key and reruns the task once through
 * executeRetry, which marks the rerun with a ThreadLocal that the new task reads when it is built.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import m.client.push.library.common.PushServiceInfo;
import m.client.push.library.common.ReadMessageInfo;
import m.client.push.library.common.SendMessageInfo;
import m.client.push.library.utils.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the public entry points declared below, and this class supplies the shared
 * task runner and the HTTP calls behind them; results always come back through onTaskResult, never
 * as return values.
 */
public abstract class PushServiceClient {
    /**
     * push receiver로 등록,재등록, 사용자등록, 사용자관련 그룹 등록/해제,
     * push receiver에서 보유한 서비스 상태 확인 등을 수행
     *
     * onTaskResult 콜백을 통해 수행한 작업의 결과를 보고
     *
     */
    private static final String TAG = "xf3";

    public abstract void onStart(Context context);
    public abstract void onStop(Context context);

    public abstract void receiveConfirm(Context context, ReadMessageInfo readMessageInfo);
    public abstract void readConfirm(Context context, ReadMessageInfo readMessageInfo);

    public abstract void registerUser(Context context, PushServiceInfo pushServiceInfo);
    public abstract void registerServiceAndUser(Context context, PushServiceInfo pushServiceInfo);
    public abstract void registerPushService(Context context, PushServiceInfo pushServiceInfo);

    public abstract void unregisterUser(Context context, PushServiceInfo pushServiceInfo);
    public abstract void updatePushServiceDate(Context context, PushServiceInfo pushServiceInfo);

    public abstract void registerGroup(Context context, String groupSeq);
    public abstract void unregisterGroup(Context context, String groupSeq);

    public abstract void initBadgeNo(Context context, JSONObject payload);
    public abstract void sendMessage(Context context, SendMessageInfo sendMessageInfo);

    /**
     * Receives its own HashMap copy of the task result on a newly started thread, not the main
     * thread; after an unknown type, an exception or a null result from the request method the map
     * can be empty and carry no RESULT_CODE.
     */
    public abstract void onTaskResult(Map result);
    public abstract void checkServiceRegistered(Context context, PushServiceInfo pushServiceInfo);

    public abstract void unregisterPushService(Context context);

    public abstract void sendAppAlive(Context context, JSONObject result);

    /**
     * Holds the most recent auth key. Most tasks write it, and tasks that ignore auth failures
     * send whatever value was left by an earlier call.
     */
    private String authKey = "";
    /**
     * Static and shared by every client; it points at the running typeRegisterServiceAndUser task
     * and is set back to null when that task finishes or hands off to a retry.
     */
    public static AsyncTask registerTask;

    /**
     * A single pool shared by all instances, so tasks from different clients compete for the same
     * threads.
     */
    static Executor threadPool;
    private AsyncTask currentTask;

    static {
        // With an unbounded LinkedBlockingQueue the executor never starts threads beyond the five
        // core ones, so extra tasks wait in the queue and the maximum of 50 is not reached.
        ThreadPoolExecutor tpe = new ThreadPoolExecutor(5, 50, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        // Core threads also stop after 60 idle seconds, so the pool can shrink to no threads
        // between bursts of work.
        tpe.allowCoreThreadTimeOut(true);
        threadPool = tpe;
    }

    /**
     * Used only by registerService: two attempts means at most one retry after an exception.
     */
    private final int maxAttempts = 2; // 최대 재시도 횟수
    /**
     * Base wait before a retry; callers add 0 to 999 ms of random jitter, so the first wait is
     * between 2000 and 2999 ms and doubles after each failure.
     */
    private final int retryDelayMs = 2000; // 초기 재시도 지연 시간 (2초)
    /**
     * Cap applied only in the registerServiceAndUser retry loop; registerService never reaches it
     * with two attempts.
     */
    private final int maxRetryDelayMs = 120000; // 최대 재시도 지연 시간 (2분)
    /**
     * Source of the jitter added to the retry delay so that many devices retrying together do not
     * all wait the same time.
     */
    private final Random random = new Random();

    // 테스크 타입
    public final int typeGetService = 0;             // gcm서버 정보를 확인하는 경우
    /**
     * These final fields have constant initializers, which makes them compile-time constants and
     * lets executeTask use them as switch labels.
     */
    public final int typeRegisterService = 1;        // gcm서버에 디바이스 등록하는 경우
    public final int typeRegisterServiceRetry= 2;    // 서비스 등록을 다시 시도하는 경우
    public final int typeDeleteService = 3;          // gcm 서버에 디바스 정보를 삭제
    public final int typeRegisterUser = 4;           // 사용자를 등록
    public final int typeUnregisterUser = 5;         // 사용자 등록해제
    public final int typeSentAck = 6;                // 수신확인을 전송
    public final int typeSendResult = 7;             // 읽음확인 전송
    public final int typeRegisterMessage = 8;        // gcm 서버에 전송 messsage를 등록
    public final int typeCommConfig = 9;             // gcm 서버 config 정보를 가져옴
    public final int typeRegisterUsergroup = 10;     // 사용자 그룹 등록
    public final int typeDeleteUsergroup = 11;       // 사용자 그룹 해제
    /**
     * Makes a task that does no network work and reports RESULT_CODE "200" with RESULT_MSG
     * "SUCCESS" through the normal callback path.
     */
    public final int typeNone = 12;                  // 아무일도 하지 않음
    public final int typeRegisterServiceAndUser = 13;// gcm 서버에 서비스 등록 + 사용자 등록
    public final int typeInitBadgeNo = 14;           // gcm 서버에 badgeNo 초기화 요청
    public final int typeAppAlive = 15;              // gcm 서버에 AppAlive 전송
    /**
     * Asks the receiver server for a new UPNS address through reAllocateUpns.
     */
    public final int typeReAllocateUpns = 16;        // 서버 재할당 요청

  /**
   * Builds a new AsyncTask for every call, records it in currentTask (replacing any earlier one)
   * and, for typeRegisterServiceAndUser, in the static registerTask, then submits it and returns
   * at once. The object argument must match what the chosen request method casts it to:
   * PushServiceInfo, JSONObject, ReadMessageInfo, SendMessageInfo or a group sequence String.
   */
  protected void executeTask(final Context context, final Object object, final int type) {
      try {
    	  final AsyncTask<Void, Void, Void> _task = new AsyncTask<Void, Void, Void>() {
              // Starts at "200", so when the request method leaves result null the task counts as
              // successful for the auth-retry check and is reported as an empty map.
              String resultCode = "200";
              String resultMsg = "";
              Map result = null;
              // Field initializers run in the constructor on the thread that calls executeTask, so
              // this captures the ThreadLocal flag that executeRetry set around that call;
              // doInBackground later runs on a pool thread where the flag no longer matters.
              final boolean isRetry = Boolean.TRUE.equals(retryingTask.get());
              // Set when this task hands its work to a retry, which tells onPostExecute not to
              // report this attempt.
              boolean retried = false;
              @Override
              protected Void doInBackground(Void... params) {
                  try {
                      switch (type)
                      {
                      	  // 서버 상태 가져오기
                          case typeGetService: // Is Register ***************************************
                              // The server check may itself start a registration: "N" clears the
                              // cuid and calls registerService in this same task, whose map then
                              // replaces the check's result.
                              result = getService(context, object);
                              // Accepts both "200" and the raw "0000"; parseResponse has already
                              // mapped "0000" to "200", and other codes such as "400" from an auth
                              // failure skip the branch and flow to the retry check below.
                              if (((String) result.get("RESULT_CODE")).equals("200") || ((String) result.get("RESULT_CODE")).equals("0000")) {
                            	  if ( ((String)result.get("ISREGISTER")).equals("N") ){
                            		  PushLog.debug("is register : N ==> re register push service");
                                      PushServiceInfo info = (PushServiceInfo) object;
                                      info.setCuid("");
                        			  result = registerService(context, info);
                            	  }else if (  ((String)result.get("ISREGISTER")).equals("C") ){
                            		  PushLog.warn("사용자 재등록 필요 ");
                            		  // An answer of "C" is turned into code "500" so onTaskResult
                            		  // sees a failure rather than a normal registered state.
                            		  result.put("RESULT_CODE", "500");
                            	  }

                              }
                              break;
                          case typeRegisterService: // Register *****************************************
                              PushLog.info("REGISTER_PUSHSERVICE");
                              result = registerService(context, object );
                              break;
                          case typeRegisterServiceRetry: // Register 재시도 ***********************
                              // Same registration as typeRegisterService, but the cast happens
                              // here, so a wrong object type fails before any request is made.
                              PushServiceInfo info = (PushServiceInfo) object;
                              info.setPsid(info.getPsid());
                              result = registerService(context, info);
                              break;
                          case typeDeleteService: // Delete ********************************************
                              result = deleteService(context, object);
                              break;
                          case typeRegisterUser: // Register User ***************************************
                              result = registerUser(context, object);
                              break;
                          case typeUnregisterUser: // Unregister User **********************************
                              result = unregisterUser(context, object);
                              break;
                          case typeSentAck: // Sent Ack **********************************************
                              result = registerSentAck(context, object);
                              break;
                          case typeSendResult: // Send Result ***************************************
                              result = registerSendResult(context, object);
                              break;
                          case typeRegisterMessage: //Register Message *******************************
                              result = registerMessage(context, object);
                              break;
                          case typeCommConfig: //comm configuration *********************
                              result = fetchCommConfig(context);
                              break;
                          case typeRegisterUsergroup: //Register UserGroup ************************
                              result = registerUsergroupUser(context, object);
                              break;
                          case typeDeleteUsergroup: //Delete Usergroup ******************************
                              result = deleteUsergroupUser(context, object);
                              break;
                          case typeNone:
                              // result is always null at this point because each task object is
                              // new, so a fresh map is made.
                              if( result == null ){
                                  result = new HashMap();
                              }
                              result.put("RESULT_CODE", "200");
                              result.put("RESULT_MSG", "SUCCESS");
                              break;
                          case typeRegisterServiceAndUser: //Register ServiceAndUser ******************
                              result = registerServiceAndUser(context, object);
                              break;
                          case typeInitBadgeNo: // initialized push badge *****************************
                              result = initBadgeNo(context, object);
                              break;
                          case typeAppAlive: // appAlive *****************************
                              result = sendAppAlive(context, object);
                              break;
                          case typeReAllocateUpns: // reAllocate upns *****************************
                              result = reAllocateUpns(context);
                              break;
                          // An unknown type leaves result null, which later reaches onTaskResult
                          // as an empty map.
                          default:
                              PushLog.debug(":::::::::::::" + type);
                              break;
                      }
                  } catch (Exception e) {
                      PushLog.debug("error : network fail");
                      if (PushUtils.debugMode) {
                          ErrorReporter.getInstance(context).logError(PushLog.getStackTrace(e));
                      }
                  }
                  // A map without RESULT_CODE sets resultCode to null, which the retry check below
                  // treats as no auth failure.
                  if( result != null ) {
                      resultCode = (String) result.get("RESULT_CODE");
                      resultMsg = (String) result.get("RESULT_MSG");
                  }
                  // A result code of "400" or "40100" from any task clears the cached auth key and
                  // runs the same task once more. A task that is itself a retry is never retried
                  // again, and it resets the static retryCount to 0 when it finishes.
                  if( !isRetry ) {
                      if (resultCode != null && (resultCode.equals("400") || resultCode.equals("40100"))) {
                          try {
                              // Only PushServiceInfo carries a pnsid; for tasks whose object is a
                              // JSONObject, String or message info, this cast throws and the catch
                              // below clears both cached keys before retrying.
                              PushServiceInfo pushServiceInfo = (PushServiceInfo) object;
                              // Only the key for the failing channel is cleared: "GCM" selects
                              // GCM_AUTHKEY and anything else UPNS_AUTHKEY; a null pnsid clears
                              // both.
                              if (pushServiceInfo.getPnsid() != null) {
                                  String getUpnsAuthKey = "";
                                  if (pushServiceInfo.getPnsid().equals("GCM")) {
                                      getUpnsAuthKey = "GCM_AUTHKEY";
                                  } else {
                                      getUpnsAuthKey = "UPNS_AUTHKEY";
                                  }
                                  // 실패한 pnsid 에 한해서 authkey 값을 지워준다.
                                  PushUtils.cacheString(context, getUpnsAuthKey, "");
                              } else { // pnsid를 알 수 없으면 둘 다 지워준다.
                                  PushUtils.cacheString(context, "GCM_AUTHKEY", "");
                                  PushUtils.cacheString(context, "UPNS_AUTHKEY", "");
                              }
                              // Submits a new task from this worker thread; that task replaces
                              // currentTask, which is why onPostExecute only clears currentTask
                              // when it still points at this one.
                              executeRetry(context, object, type);
                              // retryCount is a plain static int changed from pool threads without
                              // locking.
                              retryCount++;
                              retried = true;
                          } catch (Exception ex) {
                              PushUtils.cacheString(context, "GCM_AUTHKEY", "");
                              PushUtils.cacheString(context, "UPNS_AUTHKEY", "");
                              executeRetry(context, object, type);
                              retryCount++;
                              retried = true;
                          }
                      }
                  } else {
                      // A retried task does not retry again whatever its result code, so an auth
                      // failure on the second run is reported through onTaskResult.
                      retryCount = 0;
                  }
                  return null;
              }

              @Override
              protected void onPostExecute(Void v) {

                  // A retryable auth failure is not reported through onTaskResult. The retried
                  // task reports instead. Task references are cleared here only if they still
                  // point to this task.
                  if(retried){
                      if (currentTask == this) {
                          currentTask = null;
                      }
                      if (type == typeRegisterServiceAndUser && PushServiceClient.registerTask == this) {
                          PushServiceClient.registerTask = null;
                      }
                  }
                  else{
                      // Guarantees onTaskResult never receives null.
                      if (result == null) {
                          result = new HashMap();
                      }
                      // The callback gets a copy, so later changes to this task's result map
                      // cannot reach it.
                      final Map _result = new HashMap();
                      _result.putAll(result);
                      // onTaskResult runs on a separate thread so that slow callback code does not
                      // block the main thread; currentTask is then set to null without checking
                      // which task it holds.
                      new Thread() {
                          public void run() {
                              onTaskResult(_result);
                              currentTask = null;
                              if (type == typeRegisterServiceAndUser) {
                                  PushServiceClient.registerTask = null;
                              }
                          }
                      }.start();
                  }
              }
          };

          // Only the most recently started task is tracked; starting another task overwrites this
          // reference.
          currentTask = _task;
          if (type == typeRegisterServiceAndUser) {
              PushServiceClient.registerTask = _task;
          }
          // executeOnExecutor with the shared pool lets tasks run in parallel instead of on
          // AsyncTask's default serial executor.
          _task.executeOnExecutor(threadPool);


      } catch (final Exception e) {
          // If building or submitting the task fails, nothing is reported and onTaskResult is not
          // called.
          PushLog.getStackTrace(e);
      }
  }

    /**
     * Asks the receiver whether this device is registered and writes the answer to ISREGISTER as
     * "Y", "C" or "N". The map starts as success with "Y", so error paths keep "Y" while changing
     * RESULT_CODE. The URL comes straight from the PushServiceInfo, not from the stored
     * RECEIVER_SERVER_URL.
     */
    private Map getService(Context context, Object object) {
        String	URL;
        Map param = new HashMap<>();
        Map    	result = null;

        PushServiceInfo	pushServiceInfo = (PushServiceInfo) object;
        URL = pushServiceInfo.getReceivertServerUrl() + "rcv_get_service.ctl";


        result = new HashMap();
        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");
        result.put("ISREGISTER", "Y");

        String authKey;
        try {
            // An auth key failure returns code "400", which makes executeTask clear the cached key
            // and run the check once more.
            authKey = requestAuthKey(context, pushServiceInfo.getCuid(), pushServiceInfo.getPsid(), pushServiceInfo.getReceivertServerUrl(), pushServiceInfo.getPnsid());
        } catch (Exception e) {
            result.put("RESULT_CODE", "400");
            result.put("RESULT_MSG", "인증키 오류: " + e.getMessage());
            return result;
        }

        param.put("AUTHKEY", authKey);
        param.put("PSID", pushServiceInfo.getPsid());
        param.put("APP_ID", pushServiceInfo.getAppId());
        param.put("CUID", pushServiceInfo.getCuid());
        param.put("DEVICE_ID", pushServiceInfo.getDeviceId());
        param.put("DEVICE_TYPE", pushServiceInfo.getDeviceType());
        param.put("PNSID", pushServiceInfo.getPnsid());
        param.put("KEY_DUMY", pushServiceInfo.getDummy());

        // receiver 서버에 등록할 때 기기 모델명, SDK버전, APP버전을 추가로 알려준다.
        try {
            // APP_VER, OS_VER and DEVICE_MD fall back to "UNKNOWN" if any lookup throws; APNS_MODE
            // is only sent when none of them fails.
            param.put("DEVICE_MD", Build.MODEL);
            param.put("OS_VER", String.valueOf(Build.VERSION.SDK_INT));
            param.put("APP_VER", PushUtils.getAppVersionName(context));
            param.put("APNS_MODE", "UNKNOWN");
        } catch (Exception e) {
            param.put("DEVICE_MD", "UNKNOWN");
            param.put("OS_VER", "UNKNOWN");
            param.put("APP_VER", "UNKNOWN");
        }

        try {
        	PushNetworkManager network = new PushNetworkManager();
			// Timeout comes from the stored KEY_RECEIVER_SERVER_TIMEOUT, defaulting to 10000.
			network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
			String body = network.post(URL, param, context);
			// parseResponse sets RESULT_CODE from the header, mapping "0000" to "200"; the Gson
			// parse that follows reads the raw header again to choose the branch.
			parseResponse(body, result);

            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            JsonObject header = json.getAsJsonObject("HEADER");
            // BODY is read as an array here; parseResponse copies BODY only when it is an object,
            // so this response adds no BODY entry to the map.
            JsonArray userInfo = json.getAsJsonArray("BODY");

            DateUtils dateUtils = new DateUtils();

            if (header.get("RESULT_CODE").getAsString().trim().equals("0000")) {
                JsonObject js = userInfo.get(0).getAsJsonObject();
                // "Y" and "C" both store the psid in the slot for this pnsid; any other value
                // clears that slot and marks the result "N".
                if (js.get("ISREGISTERED").getAsString().equals("Y")) {

                    String pushServiceId = pushServiceInfo.getPsid();
                    // When the request carries no psid, the id already stored for the same channel
                    // is kept, so the write below does not blank it.
                    if (TextUtils.isEmpty(pushServiceId)) {
                        pushServiceId = PushUtils.getDummyAwareString("UPNS_PSID", context);
                        // Missing-psid lookup and the "C" and "N" branches below all choose the
                        // slot by "GCM".
                        if (pushServiceInfo.getPnsid().equals("GCM")) {
                            pushServiceId = PushUtils.getDummyAwareString("GCM_PSID", context);
                        }
                    }
                    if (pushServiceInfo.getPnsid().equals("GCM")) {
                        // Both branches write the first eight characters of getCurrentTime2 under
                        // key "0"; only the psid slot differs.
                        PushUtils.setStringValue("0",dateUtils.getCurrentTime2().substring(0, 8),  context);
                        PushUtils.setStringValue("GCM_PSID", pushServiceId, context);
                    } else {
                        PushUtils.setStringValue("0",dateUtils.getCurrentTime2().substring(0, 8),  context);
                        PushUtils.setStringValue("UPNS_PSID", pushServiceId, context);
                    }
                }else if (js.get("ISREGISTERED").getAsString().equals("C")) {
                    String pushServiceId = pushServiceInfo.getPsid();
                    if (TextUtils.isEmpty(pushServiceId)) {
                        pushServiceId = PushUtils.getDummyAwareString("UPNS_PSID", context);
                        if (pushServiceInfo.getPnsid().equals("GCM")) {
                            pushServiceId = PushUtils.getDummyAwareString("GCM_PSID", context);
                        }
                    }

                    if ( pushServiceInfo.getPnsid().equals("GCM")) {
                        PushUtils.setStringValue("0",dateUtils.getCurrentTime2().substring(0, 8),  context);
                        PushUtils.setStringValue("GCM_PSID", pushServiceId, context);
                    } else {
                        PushUtils.setStringValue("0",dateUtils.getCurrentTime2().substring(0, 8),  context);
                        PushUtils.setStringValue("UPNS_PSID", pushServiceId, context);
                    }
                    result.put("ISREGISTER", "C");
                }

                else{
                	// An unregistered answer resets key "0" to "0" and empties the psid slot, so
                	// later calls that read the stored psid find none.
                	if (pushServiceInfo.getPnsid().equals("GCM")) {
                        PushUtils.setStringValue("0", "0", context);
                		PushUtils.setStringValue("GCM_PSID", "", context);
                	} else {
                        PushUtils.setStringValue("0", "0", context);
                		PushUtils.setStringValue("UPNS_PSID", "", context);
                	}
                    result.put("ISREGISTER", "N");
                }
            } else {
                // The raw header code replaces the mapped one, and RESULT_BODY is serialized with
                // Gson toString, so a string value keeps its quotes, for example "\"denied\"".
                result.put("RESULT_CODE", header.get("RESULT_CODE").getAsString());
                result.put("RESULT_MSG", header.get("RESULT_BODY").toString());
            }
        } catch (IOException e) {
            // IOException reports "300" and every other failure, including JSON shape errors,
            // reports "600"; the other request methods use the same codes.
            result.put("RESULT_CODE", "300");
            result.put("RESULT_MSG", e.getMessage());
        } catch (Exception e) {
            result.put("RESULT_CODE", "600");
            result.put("RESULT_MSG", e.getMessage());
        }

        return result;
    }

    /**
     * Registers the device's push id with the receiver, retrying on exceptions, and returns the
     * server's auth key in AUTHKEY on success. For GCM an empty psid is rejected with "600" before
     * any request.
     */
    private Map registerService(Context context, Object object) {
      	Map result = new HashMap();
      	JsonArray userInfo;

        PushServiceInfo pushServiceInfo = (PushServiceInfo) object;

        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

        if (TextUtils.isEmpty(pushServiceInfo.getPsid()) && pushServiceInfo.getPnsid().equals("GCM")) {
            result.put("RESULT_CODE", "600");
            result.put("RESULT_MSG", "\"token is empty\"");
            return result;
        }

        AppLogger.info(TAG, "registering device (regId = " + pushServiceInfo.getPsid() + ")");

        Map param = new HashMap();

		String rcvUrl = PushUtils.getStoredString("RECEIVER_SERVER_URL", context, pushServiceInfo.getReceivertServerUrl());
		String URL = rcvUrl + "rcv_register_service.ctl";


        // An empty cuid or an empty psid both register as "GUEST".
        String cuid = pushServiceInfo.getCuid();
        if (TextUtils.isEmpty(cuid) || TextUtils.isEmpty(pushServiceInfo.getPsid()) ) {
            cuid = "GUEST";
        }

        String authKey;
        try {
            // requestAuthKey replaces the cuid with "TMP0GUEST" when the psid is empty, so the key
            // is requested under that name whatever cuid was chosen here.
            authKey = requestAuthKey(context, cuid, pushServiceInfo.getPsid(), rcvUrl, pushServiceInfo.getPnsid());
        }
        catch(Exception e){
            // This "400" makes executeTask clear the cached key and retry the whole task once.
            result.put("RESULT_CODE", "400");
            result.put("RESULT_MSG", "인증키 오류: " + e.getMessage());
            return result;
        }

        // GCM이 아니고 psid가 있으면 서버 등록 없이 푸시 서비스를 시작한다.
        if( !pushServiceInfo.getPnsid().equals("GCM") && pushServiceInfo.getPsid() != null && !pushServiceInfo.getPsid().equals("") ){
            result.put("RESULT_CODE", "200");
            result.put("RESULT_MSG", "SUCCESS");
            result.put("AUTHKEY", authKey);

            // This early return skips both the HTTP registration and the clearing of the cached
            // auth key at the end of the method.
            PushRegistry.getInstance().requestRefresh(context);
        	return result;
        }

        param.put("AUTHKEY", authKey);
        param.put("APP_ID", pushServiceInfo.getAppId());
        param.put("CUID", cuid);
        param.put("DEVICE_ID", pushServiceInfo.getDeviceId());
        param.put("DEVICE_TYPE", pushServiceInfo.getDeviceType());
        param.put("PNSID", pushServiceInfo.getPnsid());
        param.put("PSID", pushServiceInfo.getPsid());
        param.put("KEY_DUMY", pushServiceInfo.getDummy());
        param.put("CNAME", pushServiceInfo.getCname());


        // receiver 서버에 등록할 때 기기 모델명, SDK버전, APP버전을 추가로 알려준다.
        try {
            param.put("DEVICE_MD", Build.MODEL);
            param.put("OS_VER", String.valueOf(Build.VERSION.SDK_INT));
            param.put("APP_VER", PushUtils.getAppVersionName(context));
        } catch (Exception e) {
            param.put("DEVICE_MD", "UNKNOWN");
            param.put("OS_VER", "UNKNOWN");
            param.put("APP_VER", "UNKNOWN");
        }
        // push service 등록.
	  	long delay = retryDelayMs + random.nextInt(1000);
		// Only exceptions lead to another attempt; a parsed response with an error header leaves
		// the loop at once. With two attempts: the first fails with an IOException, the thread
		// sleeps 2000 to 2999 ms, and if the second fails too the code becomes "600".
		for (int i = 1; i <= maxAttempts; i++) {

	        try {

	            AppLogger.debug(TAG, "Attempt #" + i + " to register");

	            PushNetworkManager network = new PushNetworkManager();
	            network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
	            String body = network.post(URL, param, context);
	            AppLogger.debug(TAG, "#### 푸쉬서비스 등록 요청 응답값:" + body);

                parseResponse(body, result);

				JsonObject json = new JsonParser().parse(body).getAsJsonObject();
	            JsonObject header = json.getAsJsonObject("HEADER");
	            userInfo =  json.getAsJsonArray("BODY");

	            // On "0000" the first BODY element must carry AUTHKEY and PSID; if either is
	            // missing the get returns null and the call throws, which counts as a failed
	            // attempt.
	            if (header.get("RESULT_CODE").getAsString().trim().equals("0000")) {
					JsonObject js = userInfo.get(0).getAsJsonObject();
					String tmpKey = js.get("AUTHKEY").getAsString();
					String tmpPsid = js.get("PSID").getAsString();


					DateUtils dateUtils = new DateUtils();
					// GCM stores the psid the client sent, while other valid channel types store
					// the PSID returned by the server.
					if (pushServiceInfo.getPnsid().equals("GCM")) {
						PushUtils.setStringValue("GCM_PSID", pushServiceInfo.getPsid(), context);
						PushUtils.setStringValue("0",dateUtils.getCurrentTime2().substring(0, 8),  context);
					} else if (PushUtils.isValidServiceType(pushServiceInfo.getPnsid())) {

						// The previous UPNS_PSID is read before it is overwritten so the reconnect
						// choice below can tell whether the id changed.
						String prevUpnsPsid = PushUtils.getStoredString("UPNS_PSID", context.getApplicationContext(), null);
						PushUtils.setStringValue("UPNS_PSID", tmpPsid, context.getApplicationContext());
						PushUtils.setStringValue("0",dateUtils.getCurrentTime2().substring(0, 8),  context);

						String upnServerUrl = null;
						String upnServerPort = null;
						String preUpnsServerUrl = null;
						String preUpnsServerPort = null;

						if (js.has("UPNSIP")) {
							upnServerUrl = js.get("UPNSIP").getAsString();
						}
						if (js.has("PORT")) {
							upnServerPort = js.get("PORT").getAsString();
						}
						if(js.has("PRE_UPNSIP")) {
							preUpnsServerUrl = js.get("PRE_UPNSIP").getAsString();
						}
						if(js.has("PRE_PORT")) {
							preUpnsServerPort = js.get("PRE_PORT").getAsString();
						}
						AppLogger.info("UPNS IP", "upnServerUrl tcp://" + upnServerUrl + ":" + upnServerPort);
						AppLogger.info("UPNS IP", "preUpnServerUrl tcp://" + preUpnsServerUrl + ":" + preUpnsServerPort);

						if ((upnServerUrl != null) && (upnServerPort != null)) {

							String _tmp = upnServerUrl.replaceAll("tcp://", "");
							_tmp = _tmp.replaceAll("tcp//", "");
							upnServerUrl = _tmp;

							// Read before the write below so the stored address can be compared
							// with the new one.
							String tmpUpnsUrl = PushUtils.getStoredString("UPNS_SERVER_URL", context, null);
							String upnsServerUrl = "tcp://" + upnServerUrl + ":" + upnServerPort;
							PushUtils.setStringValue("UPNS_SERVER_URL", upnsServerUrl, context);
							String preUpnsServerUrl1 = "tcp://" + preUpnsServerUrl + ":" + preUpnsServerPort;

							// Checked in order: no earlier address starts the service through
							// requestRefresh; a changed psid reconnects with CHANGED_PSID even if
							// the address also changed; then a changed address gives
							// CHANGED_UPNS_URL; otherwise RECONNECT_IF_NECESSARY.
							if(TextUtils.isEmpty(tmpUpnsUrl)) {
								//기존 상태값에 업데이트 되는 값이 없는 경우
								AppLogger.warn("UPNS IP", "#### call startPushService");
								PushRegistry.getInstance().requestRefresh(context);
							}else if (!TextUtils.isEmpty(prevUpnsPsid) && !prevUpnsPsid.equals(tmpPsid)) {
                                // psid가 변경된 경우
                                AppLogger.warn("UPNS IP", "#### call actionReconnect (CAUSE: CHANGED_PSID)");
                                UpnsService.getInstance().actionReconnect(context, "CHANGED_PSID", preUpnsServerUrl1);
                            } else if(!tmpUpnsUrl.equals(upnsServerUrl)){

                                //기존 상태값에 업데이트 되는 DNS 값으로 리커넥트 해야하는 경우
								AppLogger.warn("UPNS IP", "#### call actionReconnect (CAUSE: CHANGED_UPNS_URL)");
								UpnsService.getInstance().actionReconnect(context, "CHANGED_UPNS_URL", preUpnsServerUrl1);
							} else {
								AppLogger.warn("UPNS IP", "#### call actionReconnect (CAUSE: RECONNECT_IF_NECESSARY)");
								UpnsService.getInstance().actionReconnect(context, "RECONNECT_IF_NECESSARY", preUpnsServerUrl1);
							}
						}

					}
	                // CUID is stored for every push type except "ALL"; with "ALL" it is stored
	                // only for channels other than GCM.
	                if (!PushRegistry.getInstance().getConfig(context).getPropertyPushType().equals("ALL")) {
	                	PushUtils.setStringValue("CUID", pushServiceInfo.getCuid(), context.getApplicationContext());

	                } else {
	                	if (!pushServiceInfo.getPnsid().equals("GCM")) {
	                    	PushUtils.setStringValue("CUID", pushServiceInfo.getCuid(), context.getApplicationContext());
	                	}
	            	}

	            	// AUTHKEY in the result comes from the registration response, not from
	            	// requestAuthKey.
	            	result.put("RESULT_CODE", "200");
                	result.put("RESULT_MSG", "SUCCESS");
	            	result.put("AUTHKEY", tmpKey);
					break;

            	} else {
					// A server-side error is final for this call and is not retried.
					result.put("RESULT_CODE", header.get("RESULT_CODE").getAsString());
                	result.put("RESULT_MSG", header.get("RESULT_BODY").toString());
                	break;
            	}

	        } catch (Exception e) {
	            // After the last attempt the exception message is wrapped in quotes as RESULT_MSG.
	            if (i == maxAttempts) {
	                result.put("RESULT_CODE", "600");
	                result.put("RESULT_MSG", "\"푸시 등록 오류가 발생: " + e.getMessage() + "\"");
	                break;
	            }

	            try {
	                Thread.sleep(delay);
	            } catch (InterruptedException ie) {
	                Thread.currentThread().interrupt();
	                result.put("RESULT_CODE", "600");
	                result.put("RESULT_MSG", "\"푸시 등록 오류가 발생\"");
	            }
				delay *= 2;
			}

        }

		// Runs after every path through the loop, success or failure, so the next request for this
		// channel fetches a new auth key.
		String getUpnsAuthKey = pushServiceInfo.getPnsid().equals("GCM") ? "GCM_AUTHKEY" : "UPNS_AUTHKEY";
		PushUtils.cacheString(context, getUpnsAuthKey, "");
        return result;
    }


    /**
     * Deletes the device's push registration. If the psid is absent both from the request and from
     * the stored slot, it returns success without contacting the server.
     */
    private Map deleteService(Context context, Object object) {
        String	URL;
        Map param = new HashMap();
        Map result;

        PushServiceInfo	pushServiceInfo = (PushServiceInfo) object;

        String pushServiceId = pushServiceInfo.getPsid();
        // Falls back to the stored id for the same channel: "GCM" reads GCM_PSID, anything else
        // UPNS_PSID.
        if ( TextUtils.isEmpty(pushServiceId)) {
            pushServiceId = PushUtils.getDummyAwareString("UPNS_PSID", context);
            if (pushServiceInfo.getPnsid().equals("GCM")) {
                pushServiceId = PushUtils.getDummyAwareString("GCM_PSID", context);
            }
        }

        String rcvUrl = PushUtils.getStoredString("RECEIVER_SERVER_URL", context, pushServiceInfo.getReceivertServerUrl());
        URL = rcvUrl + "rcv_delete_service.ctl";

        result = new HashMap();
        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

        if (TextUtils.isEmpty(pushServiceId))
            return result;

        String authKey;
        try {
            authKey = requestAuthKey(context, pushServiceInfo.getCuid(), pushServiceId, rcvUrl, pushServiceInfo.getPnsid());
        }
        catch(Exception e){
            result.put("RESULT_CODE", "400");
            result.put("RESULT_MSG", "인증키 요청 오류: " + e.getMessage());
            return result;
        }

        try {
        	param.put("AUTHKEY", authKey);

            param.put("PSID", pushServiceId);
            param.put("APP_ID", pushServiceInfo.getAppId());
            param.put("CUID", pushServiceInfo.getCuid());
            param.put("DEVICE_ID", pushServiceInfo.getDeviceId());
            // Always sent as "A", whatever device type the PushServiceInfo holds.
            param.put("DEVICE_TYPE", "A");
            param.put("PNSID", pushServiceInfo.getPnsid());
            param.put("KEY_DUMY", pushServiceInfo.getDummy());

        	PushNetworkManager network = new PushNetworkManager();
			network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
			String body = network.post(URL, param, context);
			parseResponse(body, result);

            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            JsonObject header = json.getAsJsonObject("HEADER");

            // On success the psid slot for this channel is emptied, and CUID is cleared only when
            // the other channel's stored psid is also empty, so a user stays known while either
            // channel is registered.
            if (header.get("RESULT_CODE").getAsString().trim().equals("0000")) {
                if (pushServiceInfo.getPnsid().equals("GCM")) {
                    PushUtils.setStringValue("0", "0", context);
                    PushUtils.setStringValue("GCM_PSID", "", context);
                    if ( PushUtils.getDummyAwareString("UPNS_PSID", context).equals("")) {
                        PushUtils.setStringValue("CUID", "", context);
                    }
                } else {
                    PushUtils.setStringValue("0", "0", context);
                    PushUtils.setStringValue("UPNS_PSID", "", context);
                    if ( PushUtils.getDummyAwareString("GCM_PSID", context).equals("")) {
                        PushUtils.setStringValue("CUID", "", context);
                    }
                }
            } else {
                result.put("RESULT_CODE", header.get("RESULT_CODE").getAsString());
                result.put("RESULT_MSG", header.get("RESULT_BODY").toString());
            }

        } catch (IOException e) {
            result.put("RESULT_CODE", "300");
            result.put("RESULT_MSG", "\"" + e.getMessage() + "\"");
        } catch (Exception e) {
            result.put("RESULT_CODE", "600");
            result.put("RESULT_MSG", "\"" + e.getMessage() + "\"");
        }

        return result;
    }
    /**
     * Reports to the receiver that the app is alive. The JSONObject may hold PNSID; without it
     * pnsid is "" and the UPNS psid slot is used. Auth failures report "600", so executeTask
     * neither clears the cached key nor retries.
     */
    private Map sendAppAlive(Context context, Object object) {

        JSONObject jsonObject = (JSONObject) object;

        String deviceId = PushUtils.getDeviceId(context);
        String pnsid = "";
        try {
            if( jsonObject.has("PNSID")) {
                pnsid = jsonObject.getString("PNSID");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With no stored RECEIVER_SERVER_URL the default is "", leaving a relative endpoint path
        // for the auth and alive requests.
        String rcvUrl = PushUtils.getStoredString("RECEIVER_SERVER_URL", context, "");
        String cuid = PushUtils.getCuid(context, "", pnsid );

        Map result;

        result = new HashMap();
        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

		String getUpnsPsid = "";
		if (pnsid.equals("GCM")) {
			getUpnsPsid = "GCM_PSID";
		} else {
			getUpnsPsid = "UPNS_PSID";
		}
        String pushServiceId = PushUtils.getDummyAwareString(getUpnsPsid, context);

        String authKey;
        try {
            authKey = requestAuthKey(context, cuid, pushServiceId, rcvUrl, pnsid);
        }
        catch(Exception ex){
            ex.printStackTrace();
            result.put("RESULT_CODE", "600");
            result.put("RESULT_MSG", "\"" + ex.getMessage() + "\"");
            return result;
        }

        try {

            String URL = rcvUrl + "rcv_appAlive.ctl";
            Map param = new HashMap();
            param.put("AUTHKEY", authKey);
            param.put("APP_ID", PushUtils.getAppPackageName(context));
            param.put("PSID", pushServiceId);
            param.put("CUID", cuid);
            param.put("DEVICE_ID", deviceId);
            param.put("PNSID", pnsid);

            PushNetworkManager network = new PushNetworkManager();
            network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
            String body = network.post(URL, param, context);

            // Only parseResponse interprets the reply; no preferences change here whatever the
            // server answers.
            parseResponse(body, result);
            AppLogger.debug(TAG, "### appalive result : " + body);

        } catch (Exception ex) {
            ex.printStackTrace();
            result.put("RESULT_CODE", "600");
            result.put("RESULT_MSG", "\"" + ex.getMessage() + "\"");
        }

        return result;
    }

    /**
     * Asks the receiver to set the app's badge number to BADGENO from the JSONObject, or "0" when
     * that key is absent. If reading PNSID throws a JSONException the badge stays "" because the
     * BADGENO lines are skipped.
     */
    private Map initBadgeNo(Context context, Object object) {

        JSONObject jsonObject = (JSONObject) object;

        String deviceId = PushUtils.getDeviceId(context);
        String pnsid = "";
        String badge = "";
        try {
            if( jsonObject.has("PNSID")) {
                pnsid = jsonObject.getString("PNSID");
            }
            if( jsonObject.has("BADGENO")) {
                badge = jsonObject.getString("BADGENO");
            }
            else{
                badge = "0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String rcvUrl = PushUtils.getStoredString("RECEIVER_SERVER_URL", context, "");

		String getUpnsPsid = "";
		if (pnsid.equals("GCM")) {
			getUpnsPsid = "GCM_PSID";
		} else {
			getUpnsPsid = "UPNS_PSID";
		}
        String pushServiceId = PushUtils.getDummyAwareString(getUpnsPsid, context);
        String cuid = PushUtils.getCuid(context, "", pnsid );

        Map result;
        result = new HashMap();
        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

        String authKey;
        try {
            authKey = requestAuthKey(context, cuid, pushServiceId, rcvUrl ,pnsid);
        }
        catch(Exception ex){
            ex.printStackTrace();
            // Auth failures report "600" with the exception message, so this task is not retried
            // by executeTask.
            result.put("RESULT_CODE", "600");
            result.put("RESULT_MSG", "\"" + ex.getMessage() + "\"");
            return result;
        }

        try {

            String URL = rcvUrl + "rcv_init_badgeNo.ctl";
            Map param = new HashMap();
            param.put("AUTHKEY", authKey);
            param.put("DEVICE_ID", deviceId);
            param.put("PNSID", pnsid);
            param.put("APP_ID", PushUtils.getAppPackageName(context));
            param.put("BADGENO", badge);
            param.put("PSID", pushServiceId);
            param.put("CUID", cuid);

            PushNetworkManager network = new PushNetworkManager();
            network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
            String body = network.post(URL, param, context);

            parseResponse(body, result);
            AppLogger.debug(TAG, "###badge count 초기화 : " + body);

        } catch (Exception ex) {
            ex.printStackTrace();
            result.put("RESULT_CODE", "600");
            result.put("RESULT_MSG", "\"" + ex.getMessage() + "\"");
        }

        return result;

    }

    /**
     * Registers the user id from the PushServiceInfo against the device's push id. The auth key
     * call assigns the shared authKey field, and the request is sent even when that call fails.
     */
    private Map registerUser(Context context, Object object) {
      	Map result = new HashMap();

        PushServiceInfo	pushServiceInfo = (PushServiceInfo) object;
        String pushServiceId = pushServiceInfo.getPsid();
        // Falls back to the stored psid for the channel; "GCM" reads GCM_PSID, anything else
        // UPNS_PSID.
        if (TextUtils.isEmpty(pushServiceId)) {
            pushServiceId = PushUtils.getDummyAwareString("UPNS_PSID", context.getApplicationContext());
            if (pushServiceInfo.getPnsid().equals("GCM")) {
                pushServiceId = PushUtils.getDummyAwareString("GCM_PSID", context.getApplicationContext());
            }
        }

        String rcvUrl = PushUtils.getStoredString("RECEIVER_SERVER_URL", context, pushServiceInfo.getReceivertServerUrl());
        String URL = rcvUrl + "rcv_register_user.ctl";

        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

        try {
            authKey = requestAuthKey(context, pushServiceInfo.getCuid(),  pushServiceId, rcvUrl, pushServiceInfo.getPnsid());
        }
        catch( Exception e){
            e.printStackTrace();
        }


        Map param = new HashMap();



        param.put("AUTHKEY", authKey);
        param.put("PSID", pushServiceId);
        param.put("APP_ID", pushServiceInfo.getAppId());
        param.put("DEVICE_ID", pushServiceInfo.getDeviceId());
        param.put("DEVICE_TYPE", pushServiceInfo.getDeviceType());
        param.put("PNSID", pushServiceInfo.getPnsid());
        param.put("KEY_DUMY", pushServiceInfo.getDummy());

        try {
    		param.put("CNAME", pushServiceInfo.getCname());
    		param.put("CUID", pushServiceInfo.getCuid());
        } catch (Exception e) {
    		param.put("CNAME", pushServiceInfo.getCname());
    		param.put("CUID", pushServiceInfo.getCuid());
        }

        try {
            PushNetworkManager network = new PushNetworkManager();
			network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
            String body = network.post(URL, param, context);

            parseResponse(body, result);
            AppLogger.debug(TAG, "#### 사용자 등록:" + body);

            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            JsonObject header = json.getAsJsonObject("HEADER");
            JsonArray userInfo =  json.getAsJsonArray("BODY");

            if (header.get("RESULT_CODE").getAsString().trim().equals("0000")) {

                String prevUpnsPsid;
                DateUtils dateUtils = new DateUtils();

                String pushType = PushRegistry.getInstance().getConfig(context).getPropertyPushType();

                // With push type other than "ALL" or "MULTI" only CUID is stored; with those two
                // types a non-GCM channel also updates the UPNS state from the first BODY element,
                // and GCM stores nothing here.
                if (!pushType.equals("ALL") && !pushType.equals("MULTI")) {
                    PushUtils.setStringValue("CUID", pushServiceInfo.getCuid(), context);

                } else if (!pushServiceInfo.getPnsid().equals("GCM")) {
                    PushUtils.setStringValue("CUID", pushServiceInfo.getCuid(), context);

                    JsonObject js = userInfo.get(0).getAsJsonObject();

                    if (PushUtils.isValidServiceType(pushServiceInfo.getPnsid())) {

                        prevUpnsPsid = PushUtils.getStoredString("UPNS_PSID", context.getApplicationContext(), null);

                        // Stores the locally resolved psid, not one returned by the server as
                        // registerService does.
                        PushUtils.setStringValue("UPNS_PSID", pushServiceId, context.getApplicationContext());

                        PushUtils.setStringValue("0", dateUtils.getCurrentTime2().substring(0, 8), context);

                        String upnServerUrl = null;
                        String upnServerPort = null;
                        String preUpnsServerUrl = null;
                        String preUpnsServerPort = null;

                        if (js.has("UPNSIP")) {
                            upnServerUrl = js.get("UPNSIP").getAsString();
                        }
                        if (js.has("PORT")) {
                            upnServerPort = js.get("PORT").getAsString();
                        }
                        if(js.has("PRE_UPNSIP")) {
                            preUpnsServerUrl = js.get("PRE_UPNSIP").getAsString();
                        }
                        if(js.has("PRE_PORT")) {
                            preUpnsServerPort = js.get("PRE_PORT").getAsString();
                        }

                        AppLogger.info("UPNS IP", "upnServerUrl tcp://" + upnServerUrl + ":" + upnServerPort);

                        if ((upnServerUrl != null) && (upnServerPort != null)) {

                            String tmpUpnsUrl = PushUtils.getStoredString("UPNS_SERVER_URL", context, null);
                            String upnsServerUrl = "tcp://" + upnServerUrl.replaceAll("tcp://", "").replaceAll("tcp//", "") + ":" + upnServerPort;
                            PushUtils.setStringValue("UPNS_SERVER_URL", upnsServerUrl, context);

                            final String preUpnsServerUrl1 = "tcp://" + preUpnsServerUrl + ":" + preUpnsServerPort;

                            if(TextUtils.isEmpty(tmpUpnsUrl)) {
                                //기존 상태값에 업데이트 되는 값이 없는 경우
                                AppLogger.warn("UPNS IP", "#### call startPushService");
                                PushRegistry.getInstance().requestRefresh(context);
                            } else if (!TextUtils.isEmpty(prevUpnsPsid) && !prevUpnsPsid.equals(pushServiceId)) {
                                // psid가 변경된 경우
                                AppLogger.warn("UPNS IP", "#### call actionReconnect (CAUSE: CHANGED_PSID)");
                                UpnsService.getInstance().actionReconnect(context, "CHANGED_PSID", preUpnsServerUrl1);
                            }else if(!tmpUpnsUrl.equals(upnsServerUrl)){
                                //기존 상태값에 업데이트 되는 DNS 값으로 리커넥트 해야하는 경우
                                AppLogger.warn("UPNS IP", "#### call actionReconnect (CAUSE: CHANGED_UPNS_URL)");
                                UpnsService.getInstance().actionReconnect(context, "CHANGED_UPNS_URL", preUpnsServerUrl1);
                            }else{
                                // 100ms 후 메인 스레드에서 리커넥트를 진행한다.
                                AppLogger.warn("UPNS IP", "#### call actionReconnect (CAUSE: RECONNECT_IF_NECESSARY)");
                                // This branch alone posts the reconnect to the main looper after
                                // 100 ms; the other branches call UpnsService on the worker
                                // thread.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        UpnsService.getInstance().actionReconnect(context, "RECONNECT_IF_NECESSARY", preUpnsServerUrl1);
                                    }
                                }, 100L);
                            }
                        }
                    }
                }

                // Success writes the first eight characters of getCurrentTime2 under key "0"; a
                // server error below resets it to "0".
                PushUtils.setStringValue("0", dateUtils.getCurrentTime2().substring(0, 8), context);
                PushUtils.setStringValue("0", dateUtils.getCurrentTime2().substring(0, 8), context);
            } else {
                // Unlike getService, the header code is not trimmed here.
                result.put("RESULT_CODE", header.get("RESULT_CODE").getAsString());
                result.put("RESULT_MSG", header.get("RESULT_BODY").toString());
                PushUtils.setStringValue("0","0", context);
                PushUtils.setStringValue("0","0", context);
            }

        } catch (IOException e) {
        	result.put("RESULT_CODE", "300");
        	result.put("RESULT_MSG", "\"" +e.getMessage()+"\"");
        } catch (Exception e) {
            e.printStackTrace();
            result.put("RESULT_CODE", "600");
            result.put("RESULT_MSG", "\"" +e.getMessage()+"\"");
        }

        return result;

    }

    /**
     * Registers service and user in one request and returns the server's auth key in AUTHKEY. The
     * number of attempts comes from TimeoutConfig.configVersion: "auto" gives Integer.MAX_VALUE, a
     * number is used as given, and null or any unparsable text gives 2. For example "3" allows
     * three attempts with waits of about 2.0 to 3.0 s and then 4.0 to 6.0 s.
     */
    private Map registerServiceAndUser(final Context context, Object object) {

        Map result = new HashMap();
        Map param;

        PushServiceInfo pushServiceInfo = (PushServiceInfo) object;

        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

        // For GCM an empty psid is rejected with "600" before any request is made.
        if (TextUtils.isEmpty(pushServiceInfo.getPsid()) && pushServiceInfo.getPnsid().equals("GCM")) {
            result.put("RESULT_CODE", "600");
            result.put("RESULT_MSG", "\"token is empty\"");
            return result;
        }

        String rcvUrl = PushUtils.getStoredString("RECEIVER_SERVER_URL", context, pushServiceInfo.getReceivertServerUrl());
        String URL = rcvUrl + "new_rcv_register_service_and_user.ctl";

        long delay = retryDelayMs + random.nextInt(1000);

        int serverConfigVer;
        try{
            serverConfigVer = "auto".equals(TimeoutConfig.configVersion) ? Integer.MAX_VALUE : Integer.parseInt(TimeoutConfig.configVersion);
        }catch(NumberFormatException e){
            //파싱이 문제가 있을수 있으므로... 기본값이 2회로함.
            AppLogger.debug(TAG,"retry-regist-count check!!");
            serverConfigVer = 2;
        }

        for (int i = 1; i <= serverConfigVer; i++) {

            try {
                AppLogger.debug(TAG, "Attempt registerServiceAndUser#" + i + " to register");


                // A new key is requested on every attempt; when the psid is empty the cuid is sent
                // with a "TMP0" prefix. A key failure throws a plain Exception, which is caught
                // below and retried like a network error.
                String authKey = requestAuthKeyWithPrefix(context, pushServiceInfo.getCuid(), pushServiceInfo.getPsid(), rcvUrl, pushServiceInfo.getPnsid());

                param = new HashMap();
                param.put("AUTHKEY", authKey);
                param.put("APP_ID", pushServiceInfo.getAppId());
                param.put("DEVICE_ID", pushServiceInfo.getDeviceId());
                param.put("DEVICE_TYPE", pushServiceInfo.getDeviceType());
                param.put("PNSID", pushServiceInfo.getPnsid());
                param.put("PSID", pushServiceInfo.getPsid());
                param.put("KEY_DUMY", pushServiceInfo.getDummy());

                // receiver 서버에 등록할 때 기기 모델명, SDK버전, APP버전을 추가로 알려준다.
                param.put("DEVICE_MD", Build.MODEL);
                param.put("OS_VER", String.valueOf(Build.VERSION.SDK_INT));
                param.put("APP_VER", PushUtils.getAppVersionName(context));

                // PUB_TOKEN is added only for push type "MULTI", read from PushHandler's config
                // while other checks use PushRegistry's.
                if ( PushHandler.getInstance().getPushConfigInfo(context).getPropertyPushType().equals("MULTI")) {
                    param.put("PUB_TOKEN", pushServiceInfo.getFcmToken());
                }

                try {
                    // CNAME and CUID are URL-encoded by PushNetworkManager.post with the other values.
                    param.put("CNAME", pushServiceInfo.getCname());
                    param.put("CUID", pushServiceInfo.getCuid());
                } catch (Exception e) {
                    param.put("CNAME", pushServiceInfo.getCname());
                    param.put("CUID", pushServiceInfo.getCuid());
                }

                PushNetworkManager network = new PushNetworkManager();
                network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
                String body = network.post(URL, param, context);

                parseResponse(body, result);

                AppLogger.debug(TAG, "#### regServiceAndUser: 푸쉬서비스 등록 and 사용자 등록 요청 응답값:" + body);

	            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
                JsonObject header = json.getAsJsonObject("HEADER");
                JsonArray userInfo = json.getAsJsonArray("BODY");
                // The BODY array is saved as JSON text before the header is checked, so failed
                // responses also return it.
                result.put("BODY", userInfo.toString());
                if (header.get("RESULT_CODE").getAsString().trim().equals("0000")) {

                    JsonObject js = userInfo.get(0).getAsJsonObject();
                    String tmpKey = js.get("AUTHKEY").getAsString();
                    String tmpPsid = js.get("PSID").getAsString();

                    DateUtils dateUtils = new DateUtils();

                    // The storage and reconnect choice below follow the same order as in
                    // registerService.
                    if (pushServiceInfo.getPnsid().equals("GCM")) {
                        PushUtils.setStringValue("GCM_PSID", pushServiceInfo.getPsid(), context);
                        PushUtils.setStringValue("0", dateUtils.getCurrentTime2().substring(0, 8), context);
                    } else if (PushUtils.isValidServiceType(pushServiceInfo.getPnsid())) {
                        String prevUpnsPsid = PushUtils.getStoredString("UPNS_PSID", context.getApplicationContext(), null);
                        PushUtils.setStringValue("UPNS_PSID", tmpPsid, context.getApplicationContext());


                        PushUtils.setStringValue("0", dateUtils.getCurrentTime2().substring(0, 8), context);


                        String upnServerUrl = null;
                        String upnServerPort = null;
                        String preUpnsServerUrl = null;
                        String preUpnsServerPort = null;

                        if (js.has("UPNSIP")) {
                            upnServerUrl = js.get("UPNSIP").getAsString();
                        }
                        if (js.has("PORT")) {
                            upnServerPort = js.get("PORT").getAsString();
                        }
                        if (js.has("PRE_UPNSIP")) {
                            preUpnsServerUrl = js.get("PRE_UPNSIP").getAsString();
                        }
                        if (js.has("PRE_PORT")) {
                            preUpnsServerPort = js.get("PRE_PORT").getAsString();
                        }
                        AppLogger.info("UPNS IP", "upnServerUrl tcp://" + upnServerUrl + ":" + upnServerPort);

                        if ((upnServerUrl != null) && (upnServerPort != null)) {

                            String tmpUpnsUrl = PushUtils.getStoredString("UPNS_SERVER_URL", context, null);

                            String _tmp = upnServerUrl.replaceAll("tcp://", "");
                            _tmp = _tmp.replaceAll("tcp//", "");
                            upnServerUrl = _tmp;

                            String upnsServerUrl = "tcp://" + upnServerUrl + ":" + upnServerPort;
                            PushUtils.setStringValue("UPNS_SERVER_URL", upnsServerUrl, context);

                            final String preUpnsServerUrl1 = "tcp://" + preUpnsServerUrl + ":" + preUpnsServerPort;

                            if (TextUtils.isEmpty(tmpUpnsUrl)) {
                                //기존 상태값에 업데이트 되는 값이 없는 경우
                                AppLogger.warn("UPNS IP", "#### call startPushService");
                                PushRegistry.getInstance().requestRefresh(context);
                            } else if (!TextUtils.isEmpty(prevUpnsPsid) && !prevUpnsPsid.equals(tmpPsid)) {
                                // psid가 변경된 경우
                                AppLogger.warn("UPNS IP", "#### call actionReconnect (CAUSE: CHANGED_PSID)");
                                UpnsService.getInstance().actionReconnect(context, "CHANGED_PSID", preUpnsServerUrl1);
                            } else if (!tmpUpnsUrl.equals(upnsServerUrl)) {
                                //기존 상태값에 업데이트 되는 DNS 값으로 리커넥트 해야하는 경우
                                AppLogger.warn("UPNS IP", "#### call actionReconnect (CAUSE: CHANGED_UPNS_URL)");
                                UpnsService.getInstance().actionReconnect(context, "CHANGED_UPNS_URL", preUpnsServerUrl1);
                            } else {
                                // 100ms 후 메인 스레드에서 리커넥트를 진행한다.
                                AppLogger.warn("UPNS IP", "#### call actionReconnect (CAUSE: RECONNECT_IF_NECESSARY)");
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        UpnsService.getInstance().actionReconnect(context, "RECONNECT_IF_NECESSARY", preUpnsServerUrl1);
                                    }
                                }, 100L);
                            }
                        }


                    }

                    if (!PushRegistry.getInstance().getConfig(context).getPropertyPushType().equals("ALL")) {
                        PushUtils.setStringValue("CUID", pushServiceInfo.getCuid(), context.getApplicationContext());
                    } else {
                        if (!pushServiceInfo.getPnsid().equals("GCM")) {
                            PushUtils.setStringValue("CUID", pushServiceInfo.getCuid(), context.getApplicationContext());
                        }
                    }

                    AppLogger.debug(TAG, "#### regServiceAndUser: 정상등록 등록아이디:" + pushServiceInfo.getCuid());
                    result.put("RESULT_CODE", "200");
                    result.put("RESULT_MSG", "SUCCESS");
                    // AUTHKEY is added only when the server returned a non-empty key.
                    if( !TextUtils.isEmpty(tmpKey)) {
                        result.put("AUTHKEY", tmpKey);
                    }
                    break;
                } else {
                    AppLogger.debug(TAG, "#### regServiceAndUser: 등록 실패 등록아이디:" + pushServiceInfo.getCuid());
                    result.put("RESULT_CODE", header.get("RESULT_CODE").getAsString());
                    result.put("RESULT_MSG", header.get("RESULT_BODY").toString());
                    break;
                }

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                result.put("RESULT_CODE", "600");
                result.put("RESULT_MSG", "\"사용자 등록 내부 오류 발생: " + e.getMessage() + "\"");
                break;

            } catch (Exception e) {
                e.printStackTrace();
                // Only the final attempt turns a general exception into a "600" result; earlier
                // ones sleep and try again.
                if (i == serverConfigVer) {
                    result.put("RESULT_CODE", "600");
                    result.put("RESULT_MSG", "\"사용자 등록 내부 오류 발생: " + e.getMessage() + "\"");
                    break;
                }

                try {
                    Thread.sleep(delay);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    // Unlike registerService, an interrupted sleep ends the loop here.
                    result.put("RESULT_CODE", "600");
                    result.put("RESULT_MSG", "\"사용자 등록 내부 오류 발생" + "\"");
                    break;
                }
                delay *= 2;
                // Doubling is capped at 120000 ms, for example 2500, 5000, 10000, 20000, 40000,
                // 80000, then 120000 instead of 160000.
                if (delay >= maxRetryDelayMs) {
                    delay = maxRetryDelayMs;
                }
            }
        }
        return result;
    }

    /**
     * Detaches the user by posting to the same register-user endpoint with CUID "GUEST" and empty
     * KEY_DUMY and GROUPSEQ; on success the stored CUID becomes "GUEST". The URL comes from the
     * PushServiceInfo rather than the stored RECEIVER_SERVER_URL.
     */
    private Map unregisterUser(Context context, Object object) {
        PushServiceInfo pushServiceInfo = (PushServiceInfo) object;

        Map param = new HashMap();

        String pushServiceId = pushServiceInfo.getPsid();
        if (TextUtils.isEmpty(pushServiceId)) {
            pushServiceId = PushUtils.getDummyAwareString("UPNS_PSID", context);
            if (pushServiceInfo.getPnsid().equals("GCM")) {
                pushServiceId = PushUtils.getDummyAwareString("GCM_PSID", context);
            }
        }

        String URL = pushServiceInfo.getReceivertServerUrl() + "rcv_register_user.ctl";


        Map result = new HashMap();
        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

        try {
            // Auth failure is only logged; the request still goes out with the current authKey
            // field value.
            authKey = requestAuthKey(context, pushServiceInfo.getCuid(), pushServiceId, pushServiceInfo.getReceivertServerUrl(), pushServiceInfo.getPnsid());
        }
        catch(Exception e){
            e.printStackTrace();
        }

        try {
            param.put("AUTHKEY", authKey);
            param.put("PSID", pushServiceId);
            param.put("APP_ID", pushServiceInfo.getAppId());
            param.put("CUID", "GUEST");
            param.put("DEVICE_ID", pushServiceInfo.getDeviceId());
            param.put("DEVICE_TYPE", pushServiceInfo.getDeviceType());
            param.put("PNSID", pushServiceInfo.getPnsid());
            param.put("KEY_DUMY", "");
            param.put("GROUPSEQ", "");

            PushNetworkManager network = new PushNetworkManager();
			network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
			String body = network.post(URL, param, context);

			parseResponse(body, result);

            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            JsonObject header = json.getAsJsonObject("HEADER");

            if (header.get("RESULT_CODE").getAsString().trim().equals("0000")) {
                DateUtils dateUtils = new DateUtils();
                PushUtils.setStringValue("CUID", "GUEST", context);
                PushUtils.setStringValue("0", dateUtils.getCurrentTime2().substring(0, 8), context);
                PushUtils.setStringValue("0", dateUtils.getCurrentTime2().substring(0, 8), context);
            } else {
                // The header code is trimmed before it replaces the mapped code.
                result.put("RESULT_CODE", header.get("RESULT_CODE").getAsString().trim());
                result.put("RESULT_MSG", header.get("RESULT_BODY").toString());
            }
		AppLogger.debug(TAG, "########## unreg user success.");
		} catch (IOException e) {
	    	result.put("RESULT_CODE", "300");
	    	result.put("RESULT_MSG", "\"" +e.getMessage()+"\"");
		} catch (Exception e) {
			e.printStackTrace();
			result.put("RESULT_CODE", "600");
			result.put("RESULT_MSG", "\"" +e.getMessage()+"\"");
		}

		return result;
	}

    /**
     * Posts a message for the server to send, targeted by CUID and stored on the server side
     * (DB_IN "Y"). The SendMessageInfo values are sent as they are; the server's BODY comes back
     * as text in RESULT_BODY.
     */
    private Map registerMessage(Context context, Object object) {
    	Map result = new HashMap();
        SendMessageInfo  sendMessageInfo = (SendMessageInfo) object;

        String URL = sendMessageInfo.getReceivertServerUrl() + "rcv_register_message.ctl";

        Map param = new HashMap();

        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

        String pushServiceId = sendMessageInfo.getPsid();
        if (TextUtils.isEmpty(pushServiceId)) {
            pushServiceId = PushUtils.getDummyAwareString("UPNS_PSID", context);
            // Here "GCM" selects the GCM_PSID slot. The resolved id is used only for
            // the auth key, and PSID below sends the original value.
            if (sendMessageInfo.getPnsid().equals("GCM")) {
                pushServiceId = PushUtils.getDummyAwareString("GCM_PSID", context);
            }
        }

        String authKey;
        try {
            // Auth failure reports "600", which the auth-retry check in executeTask ignores.
            authKey = requestAuthKey(context, sendMessageInfo.getCuid(), pushServiceId, sendMessageInfo.getReceivertServerUrl(), sendMessageInfo.getPnsid());
        }
        catch(Exception ex){
            ex.printStackTrace();
            result.put("RESULT_CODE", "600");
            result.put("RESULT_MSG", "\"" + ex.getMessage() + "\"");
            return result;
        }


        try {
            param.put("AUTHKEY", authKey);
            param.put("CUID", sendMessageInfo.getCuid());
            param.put("PSID", sendMessageInfo.getPsid());
            param.put("APP_ID", sendMessageInfo.getAppId());
            //string을 urlencode해서 보낸다
            param.put("MESSAGE", sendMessageInfo.getMessage());
            param.put("SOUNDFILE", sendMessageInfo.getSound());
            param.put("BADGENO", sendMessageInfo.getUseBadgeNo());
            param.put("PRIORITY", sendMessageInfo.getPriority());
            param.put("RESERVEDATE", sendMessageInfo.getSendDate());
            param.put("TYPE", sendMessageInfo.getType());
            param.put("EXT", sendMessageInfo.getExt());
            param.put("SENDERCODE", sendMessageInfo.getSender());
            param.put("ISPUBLICPUSH", sendMessageInfo.getIsPublicPush());
            param.put("SERVICECODE", sendMessageInfo.getServiceCode());
            param.put("DB_IN", "Y");

            param.put("TARGET","CUID");

            PushNetworkManager network = new PushNetworkManager();
			network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
			String body = network.post(URL, param, context);
            // org.json optString returns the JSON text of an object or array BODY and "" when it
            // is missing; a reply that is not valid JSON throws JSONException here and is reported
            // as "600".
            result.put("RESULT_BODY", new JSONObject(body).optString("BODY"));
            parseResponse(body, result);

        } catch (IOException e) {
			result.put("RESULT_CODE", "300");
			result.put("RESULT_MSG", "\"" +e.getMessage()+"\"");
        } catch (Exception e) {
        	e.printStackTrace();
			result.put("RESULT_CODE", "600");
			result.put("RESULT_MSG", "\"" +e.getMessage()+"\"");
        }

        return result;
    }

    /**
     * Posts a delivery receipt taken from the ReadMessageInfo plus this device's id. No auth key
     * is requested, so this call never produces the "400" that triggers a retry.
     */
    private Map registerSentAck(Context context, Object object) {

    	Map result = new HashMap();
    	ReadMessageInfo  sentReadReceiptInfo = (ReadMessageInfo) object;

        String URL = PushUtils.getStoredString("RECEIVER_SERVER_URL", context, sentReadReceiptInfo.getReceivertServerUrl()) + "rcv_register_sent_ack.ctl";

        Map param = new HashMap();

        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

		param.put("SEQNO", sentReadReceiptInfo.getSeqNo());
		param.put("CUID", sentReadReceiptInfo.getCuid());
		param.put("APP_ID", sentReadReceiptInfo.getAppId());
		param.put("PSID", sentReadReceiptInfo.getPsid());
		param.put("PNSID", sentReadReceiptInfo.getPnsid());
		param.put("SENDDATE", sentReadReceiptInfo.getSendDate());
		param.put("SENDERCODE", sentReadReceiptInfo.getSenderCode());
		param.put("STATUS_KIND", sentReadReceiptInfo.getStatus());
        param.put("DB_IN", sentReadReceiptInfo.getDbIn());
        param.put("DEVICE_ID", PushUtils.getDeviceId(context));

        try {
            // No timeout is set here, so PushNetworkManager's own default applies instead of
            // KEY_RECEIVER_SERVER_TIMEOUT.
            PushNetworkManager network = new PushNetworkManager();
			String body = network.post(URL, param, context);
			parseResponse(body, result);
			AppLogger.debug(TAG, "###수신확인 응답: " + body);
        } catch (IOException e) {
        	e.printStackTrace();
        	result.put("RESULT_CODE", "300");
        	result.put("RESULT_MSG", "\"" +e.getMessage()+"\"");
        } catch (Exception e) {
            e.printStackTrace();
            result.put("RESULT_CODE", "600");
            // Failures other than IOException report a fixed message and drop the exception's
            // text.
            result.put("RESULT_MSG", "\"수신 확인 오류 발생\"");
        }

        return result;

    }

	/**
	 * Posts a read result for a message, adding its unique key, badge number and push key to the
	 * receipt fields; like the delivery receipt it uses no auth key.
	 */
	private Map registerSendResult(Context context, Object object) {
		Map result = new HashMap();
		ReadMessageInfo readMessageInfo = (ReadMessageInfo) object;

		String URL = PushUtils.getStoredString("RECEIVER_SERVER_URL", context, readMessageInfo.getReceivertServerUrl()) + "rcv_register_send_result.ctl";

		Map param = new HashMap();

		result.put("RESULT_CODE", "200");
		result.put("RESULT_MSG", "SUCCESS");

		param.put("SEQNO", readMessageInfo.getSeqNo());
		param.put("CUID", readMessageInfo.getCuid());
		param.put("APP_ID", readMessageInfo.getAppId());
		param.put("PSID", readMessageInfo.getPsid());
		param.put("PNSID", readMessageInfo.getPnsid());
		param.put("SENDDATE", readMessageInfo.getSendDate());
		param.put("SENDERCODE", readMessageInfo.getSenderCode());
		param.put("MESSAGEUNIQUEKEY", readMessageInfo.getMsgUniqueKey());
		param.put("STATUS_KIND", readMessageInfo.getStatus());
        param.put("DB_IN", readMessageInfo.getDbIn());
        param.put("DEVICE_ID", PushUtils.getDeviceId(context));
        param.put("BADGENO", readMessageInfo.getBadgeNo());
        param.put("KEY_PUSH_KEY", readMessageInfo.getPushKey());

        try {
        	PushNetworkManager network = new PushNetworkManager();
			network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
        	String body = network.post(URL, param, context);
        	parseResponse(body, result);

        } catch (IOException e) {
			e.printStackTrace();
        	result.put("RESULT_CODE", "300");
			result.put("RESULT_MSG", e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			result.put("RESULT_CODE", "600");
			result.put("RESULT_MSG", "\"읽음 확인 오류 발생\"");
		}

		return result;
	}

    /**
     * Returns the cached key for the channel when one exists, without a request; the cuid and psid
     * then have no effect. Otherwise it asks the server, caches the key on "0000" and returns it
     * trimmed. Any failure clears the cache and throws a plain Exception with the message. A null
     * pnsid throws NullPointerException before the cache is read.
     */
    private String requestAuthKey(Context act, String cuid, String psid, String rcvUrl, String pnsid) throws Exception {

        String URL = rcvUrl + "asking_authorization.ctl";
        Map param = new HashMap();
        String result = null;

        // psid가 없으면 임시 CUID로 인증키를 요청한다.
        if( TextUtils.isEmpty(psid)) {
            // With no psid the cuid is always "TMP0GUEST", for example cuid "u1" with psid "" is
            // sent as "TMP0GUEST"; with a psid, a blank cuid becomes "GUEST".
            cuid = "TMP0GUEST";
        } else if( cuid == null || cuid.trim().equals("")){
            cuid = "GUEST";
        }

        param.put("CUID", !TextUtils.isEmpty(cuid) ? cuid : "GUEST");
        param.put("PSID", psid);
        param.put("APP_ID", PushUtils.getAppPackageName(act));

        // The cache slot is chosen by channel: "GCM" uses GCM_AUTHKEY and anything else
        // UPNS_AUTHKEY, the same names executeTask clears on an auth failure.
        String getCuid = "UPNS_AUTHKEY";
		if (pnsid.equals("GCM")) {
			getCuid = "GCM_AUTHKEY";
		}

        result = PushUtils.getCachedString(act, getCuid, "");

        try {
            if( result == null || result.equals("")){

                PushNetworkManager network = new PushNetworkManager();
                network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", act, 10000));
                String body = network.post(URL, param, act);

                JsonObject json = new JsonParser().parse(body).getAsJsonObject();
                JsonObject header = json.getAsJsonObject("HEADER");
                // BODY must be a non-empty array even on failure, because this runs before the
                // code check; a failure reply without it throws here, and that exception's message
                // replaces RESULT_BODY.
                JsonObject resultInfo = json.getAsJsonArray("BODY").get(0).getAsJsonObject();
                String resultCode = header.get("RESULT_CODE").getAsString();

                if (resultCode.equals("0000")) {
                    // The cached key is stored untrimmed, while the fresh return is trimmed; later
                    // cache hits return the untrimmed value.
                    PushUtils.cacheString(act, getCuid, resultInfo.get("AUTHKEY").getAsString());
                    return resultInfo.get("AUTHKEY").getAsString().trim();
                }
                else {
                    PushUtils.cacheString(act, getCuid, "");
                    String result_body = header.get("RESULT_BODY").toString();
                    throw new Exception(result_body);
                }
            }
            else {
                return result;
            }

        }
        catch (Exception e)
        {
			// Also catches the exception thrown just above, so a server rejection reaches the
			// caller as a new Exception with the same message.
			PushUtils.cacheString(act, getCuid, ""); // 실패하는 경우 Preferences에 저장된 값을 초기화 한다.
			throw new Exception(e.getMessage());
        }
    }

    /*
     *******************************************************************************************
     * to requestAuthKey cuid with TMP0
	********************************************************************************************
	*/
    private String requestAuthKeyWithPrefix(Context act, String cuid, String psid, String rcvUrl, String pnsid) throws Exception {


        // Works like requestAuthKey except that an empty psid puts "TMP0" in front of the given
        // cuid instead of replacing it, for example "u1" becomes "TMP0u1" and a null cuid becomes
        // "TMP0null".
        String URL = rcvUrl + "asking_authorization.ctl";
        Map param = new HashMap();
        String result = null;

        // psid가 없으면 CUID 앞에 TMP0를 붙여 인증키를 요청한다.
        if( TextUtils.isEmpty(psid)) {
            cuid = "TMP0" + cuid;
        } else if( cuid == null || cuid.trim().equals("")){
            cuid = "GUEST";
        }

        param.put("CUID", !TextUtils.isEmpty(cuid) ? cuid : "GUEST");
        param.put("PSID", psid);
        param.put("APP_ID", PushUtils.getAppPackageName(act));

        String getCuid = "UPNS_AUTHKEY";
        if (pnsid.equals("GCM")) {
            getCuid = "GCM_AUTHKEY";
        }

        result = PushUtils.getCachedString(act, getCuid, "");

        try {
            if( result == null || result.equals("")){

                PushNetworkManager network = new PushNetworkManager();
                network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", act, 10000));
                String body = network.post(URL, param, act);

                JsonObject json = new JsonParser().parse(body).getAsJsonObject();
                JsonObject header = json.getAsJsonObject("HEADER");
                JsonObject resultInfo = json.getAsJsonArray("BODY").get(0).getAsJsonObject();
                String resultCode = header.get("RESULT_CODE").getAsString();

                if (resultCode.equals("0000")) {
                    PushUtils.cacheString(act, getCuid, resultInfo.get("AUTHKEY").getAsString());
                    return resultInfo.get("AUTHKEY").getAsString().trim();
                }
                else {
                    PushUtils.cacheString(act, getCuid, "");
                    String result_body = header.get("RESULT_BODY").toString();

                    throw new Exception(result_body);
                }
            }
            else {
                return result;
            }

        }
        catch (Exception e)
        {
            PushUtils.cacheString(act, getCuid, ""); // 실패하는 경우 Preferences에 저장된 값을 초기화 한다.
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Shared by all clients. It counts automatic retries after an auth failure; each task records
     * by itself whether it is a retry, which limits it to one retry.
     */
    static int retryCount = 0;

    /**
     * Set only inside executeRetry and read only while a task object is built, so it marks exactly
     * the task created by that call.
     */
    private static final ThreadLocal<Boolean> retryingTask = new ThreadLocal<Boolean>();

    /**
     * The finally block resets the flag because pool threads are reused; without it, a later
     * executeTask call from the same thread would build a task that can never retry.
     */
    private void executeRetry(Context context, Object object, int type) {
        retryingTask.set(Boolean.TRUE);
        try {
            executeTask(context, object, type);
        } finally {
            retryingTask.set(Boolean.FALSE);
        }
    }

    /**
     * Copies the trimmed HEADER.RESULT_CODE into the map, turning "0000" into "200", and adds BODY
     * as text only when it is a JSON object. Invalid JSON leaves the map unchanged, while a
     * missing HEADER raises a NullPointerException that reaches the caller's catch. RESULT_MSG is
     * never set here.
     */
    private void parseResponse(String rt, Map result) {
    	String resultCode;
        try {
			JSONObject json = new JSONObject(rt);
			JSONObject header = json.optJSONObject("HEADER");
			resultCode = header.optString("RESULT_CODE").trim();
			result.put("RESULT_CODE", resultCode);

			if(resultCode.equals("0000")){	// success
				result.put("RESULT_CODE", "200");
    		}

    		JSONObject body = json.optJSONObject("BODY");

    		if(body != null){
    			result.put("BODY", body.toString());

    		}

        } catch (JSONException e) {
			e.printStackTrace();
        }
    }

    /**
     * Fetches connection settings and applies them to UPNS storage and the connection. Returns
     * null when registration is not complete for the stored API_TYPE, which executeTask reports as
     * an empty map.
     */
    private Map fetchCommConfig(Context context){

	    String URL = PushUtils.getDummyAwareString("RECEIVER_SERVER_URL",context) + "rcv_comm_configuration.ctl";

		String pnsid = PushUtils.getDummyAwareString("API_TYPE",context);
		if (!PushUtils.isRegistrationComplete(context, pnsid)) {
			return null;
		}

    	Map result = new HashMap();

        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

        String cuid = PushUtils.getDummyAwareString("CUID",context);
        if( TextUtils.isEmpty(cuid) ){
        	cuid = "GUEST";
        }

        try {
			// Auth failure is only logged, and the request is sent with the current authKey field
			// value.
			authKey = requestAuthKey(context, cuid, PushUtils.getDummyAwareString(pnsid.equals("GCM") ? "GCM_PSID" : "UPNS_PSID", context),
                    PushUtils.getDummyAwareString("RECEIVER_SERVER_URL",context), pnsid);
        }
        catch(Exception e){
            e.printStackTrace();
        }


        // An empty API_TYPE is sent as "UPNS", and PSID below is always read from the UPNS slot
        // regardless of channel.
        String tempPNS = pnsid;
        if (pnsid == null || pnsid.equals("")) {
        	tempPNS = "UPNS";
        }

        Map param = new HashMap();

        param.put("AUTHKEY", authKey);
        param.put("PNSID", tempPNS);
		param.put("PSID", PushUtils.getDummyAwareString("UPNS_PSID",context));
        param.put("DEVICE_ID", PushUtils.getDeviceId( context));
        param.put("APP_ID", PushUtils.getAppPackageName(context));

        try {
        	PushNetworkManager network = new PushNetworkManager();
			network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
			String body = network.post(URL, param, context);

			parseResponse(body, result);

        	JsonObject json = new JsonParser().parse(body).getAsJsonObject();
	        JsonObject header = json.getAsJsonObject("HEADER");
	        // Unlike the registration replies, BODY here must be a JSON object.
	        JsonObject body1 = json.getAsJsonObject("BODY");


			if (header.get("RESULT_CODE").getAsString().trim().equals("0000")) {

				// Defaults to the installed app's versionName, replaced by VERSION when the server
				// sends one; the result is stored under VERSION.
				String appVer = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
				long tempReconnectTime = body1.get("RECONNECT_PERIOD").getAsLong();

				long keepalivePeriod = body1.get("KEEPALIVE_PERIOD").getAsLong();

				// The server value is capped at 3 and then multiplied by 60, so the stored
				// keep-alive is at most 180, for example 5 becomes 3 and then 180.
				if (keepalivePeriod >= 3 )  {
					keepalivePeriod = 3;
				}
				String upnsServiceStop =  body1.get("SERVICE_STOP").getAsString();
				if(body1.has("VERSION")){
					appVer =  (body1.get("VERSION").getAsString());
				}

                String upnServerUrl = null;
                String upnServerPort = null;
                if (body1.has("CONNECT_IP")) {
                    upnServerUrl = body1.get("CONNECT_IP").getAsString();
                }
                if (body1.has("CONNECT_PORT")) {
                    upnServerPort = body1.get("CONNECT_PORT").getAsString();
                }
                AppLogger.info("UPNS IP", "tcp://" + upnServerUrl + ":" + upnServerPort);
                if ((upnServerUrl != null) && (upnServerPort != null)) {
                    PushUtils.setStringValue("UPNS_SERVER_URL", "tcp://" + upnServerUrl + ":" + upnServerPort, context);
                }

				keepalivePeriod = keepalivePeriod * 60;

				boolean reconnectedFlag = false;
				long chkKeepalivePeriod = PushUtils.getMqttKeepAliveInterval(context);
				// RECONNECT_PERIOD is multiplied by 60000 before storing, for example 10 becomes
				// 600000.
				long mReconnectPeriod = 1000 * 60 * tempReconnectTime;

				PushUtils.setKeepAliveInterval(mReconnectPeriod, context);

				if(keepalivePeriod > 60000){
					keepalivePeriod = 60000;
				}
				PushUtils.setMqttKeepAliveInterval(keepalivePeriod, context);

				// Compares with the value stored before this update; a change reconnects unless a
				// connect task is running, and reconnectedFlag is set either way so the
				// first-config reconnect below is skipped.
				if(keepalivePeriod != chkKeepalivePeriod){
					//update keepalive

					if( UpnsService.getInstance().connectTask == null || UpnsService.getInstance().connectTask.getStatus() != AsyncTask.Status.RUNNING )
					{
						AppLogger.debug(TAG, "########## 이곳이 실행됨 다시 Reconnect");
						// restart Service
						UpnsService.getInstance().reconnect(context);
					}
					reconnectedFlag = true;
				}

				PushUtils.setStringValue("VERSION", appVer, context);

				// SERVICE_STOP "Y" stores UPNS_STOP true and disconnects only when no connect task
				// is running; any other value stores false.
				if(TextUtils.equals(upnsServiceStop, "Y")){
					PushLog.debug("UPNS STOP : TRUE");
                    PushUtils.setBooleanValue("UPNS_STOP", true, context);

                    if( UpnsService.getInstance().connectTask == null || UpnsService.getInstance().connectTask.getStatus()!= AsyncTask.Status.RUNNING )
                    {
                        AppLogger.debug(TAG, "########## 이곳이 실행됨 다시 STOP");
                        UpnsService.disconnect();
                    }
				}else{
					PushUtils.setBooleanValue("UPNS_STOP", false, context);
				}

				// 아직 reconnect하지 않았고 config를 처음 받은 경우 서비스를 다시 연결한다.
				if( reconnectedFlag == false && !PushUtils.getBooleanOrTrue("UPNS_CONFIG", context)
						&& ( UpnsService.getInstance().connectTask == null || UpnsService.getInstance().connectTask.getStatus()!= AsyncTask.Status.RUNNING ) )
				{
					AppLogger.debug(TAG, "########## 이곳이 실행됨 다시 Reconnect");
					// restart Service
					UpnsService.getInstance().reconnect(context);
				}
				PushUtils.setBooleanValue("UPNS_CONFIG", true, context);

    		}else{

            	// Non-success header codes are trimmed and replace the mapped code.
            	result.put("RESULT_CODE", header.get("RESULT_CODE").getAsString().trim());
				result.put("RESULT_MSG", header.get("RESULT_BODY").toString());

            }

            AppLogger.debug(TAG, "########## get server config!");

        } catch (IOException e) {
        	result.put("RESULT_CODE", "300");
        	result.put("RESULT_MSG", "\"" +e.getMessage()+"\"");

        } catch (Exception e) {
            e.printStackTrace();
            result.put("RESULT_CODE", "600");
            result.put("RESULT_MSG", "\"" +e.getMessage()+"\"");
        }

    	return result;
    }

    /**
     * Asks the server for a new UPNS address, sending the currently stored host and port, and
     * stores the returned address. An auth failure records "400" but the request still goes out,
     * and parseResponse then overwrites that code with the server's.
     */
    private Map reAllocateUpns(Context context) {
        String URL = PushUtils.getDummyAwareString("RECEIVER_SERVER_URL", context) + "reAllocateUpns.ctl";
        String apiType = PushUtils.getDummyAwareString("API_TYPE", context);

        Map result = new HashMap();
        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

        String cuid = PushUtils.getDummyAwareString("CUID", context);
        if (TextUtils.isEmpty(cuid)) {
            cuid = "GUEST";
        }
        String pnsid = TextUtils.isEmpty(apiType) ? "UPNS" : apiType;

        try {
            authKey = requestAuthKey(context, cuid, PushUtils.getDummyAwareString(pnsid.equals("GCM") ? "GCM_PSID" : "UPNS_PSID", context),
                    PushUtils.getDummyAwareString("RECEIVER_SERVER_URL", context), pnsid);
        } catch (Exception e) {
            e.printStackTrace();
            result.put("RESULT_CODE", "400");
            result.put("RESULT_MSG", "인증키 요청 오류: " + e.getMessage());
        }

        Map param = new HashMap();
        param.put("AUTHKEY", authKey);
        param.put("APP_ID", PushUtils.getAppPackageName(context));
        param.put("DEVICE_ID", PushUtils.getDeviceId(context));
        param.put("PNSID", pnsid);
        param.put("UPNSIP", "");
        param.put("PORT", "");

        // 저장된 UPNS 서버 주소를 IP와 포트로 나누어 보낸다.
        try {
            String upnsServerUrl = PushUtils.getDummyAwareString("UPNS_SERVER_URL", context);
            if (!TextUtils.isEmpty(upnsServerUrl)) {
                String[] hostAndPort = upnsServerUrl.replaceAll("tcp://", "").replaceAll("tcp//", "").split(":");
                param.put("UPNSIP", hostAndPort[0]);
                if (hostAndPort.length > 1) {
                    param.put("PORT", hostAndPort[1]);
                }
            }
        } catch (Exception e) {
            AppLogger.warn(TAG, e.getMessage());
            param.put("UPNSIP", "");
            param.put("PORT", "");
        }

        try {
            PushNetworkManager network = new PushNetworkManager();
            network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
            String body = network.post(URL, param, context);
            parseResponse(body, result);

            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            JsonObject header = json.getAsJsonObject("HEADER");
            JsonObject body1 = json.getAsJsonObject("BODY");

            if (header.get("RESULT_CODE").getAsString().trim().equals("0000")) {
                String upnServerUrl = null;
                String upnServerPort = null;
                if (body1.has("UPNSIP")) {
                    upnServerUrl = body1.get("UPNSIP").getAsString();
                }
                if (body1.has("PORT")) {
                    upnServerPort = body1.get("PORT").getAsString();
                }
                AppLogger.info("UPNS IP", "tcp://" + upnServerUrl + ":" + upnServerPort);
                // Both values must be non-empty before the address is stored, a stricter test than
                // the null check in fetchCommConfig.
                if (!TextUtils.isEmpty(upnServerUrl) && !TextUtils.isEmpty(upnServerPort)) {
                    PushUtils.setStringValue("UPNS_SERVER_URL", "tcp://" + upnServerUrl + ":" + upnServerPort, context);
                }
            } else {
                result.put("RESULT_CODE", header.get("RESULT_CODE").getAsString().trim());
                result.put("RESULT_MSG", header.get("RESULT_BODY").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.put("RESULT_CODE", "600");
            // Every failure here, including IOException, reports "600" with a fixed message.
            result.put("RESULT_MSG", "\"서버 재할당 요청 오류\"");
        }

        return result;
    }


	/**
	 * Adds the current user to the group whose sequence is the String object. The psid and cuid
	 * come from stored state for the stored API_TYPE. An auth failure returns "400"; executeTask's
	 * cast to PushServiceInfo then fails, so both cached keys are cleared and the task is retried
	 * once.
	 */
	private Map registerUsergroupUser(Context context, Object object) {
    	String groupSeq = (String) object;
    	String URL;
    	Map param = new HashMap();
    	Map result = null;

    	String rcvUrl = PushUtils.getStoredString("RECEIVER_SERVER_URL", context, "");
    	URL = rcvUrl + "rcv_register_usergroup_user.ctl";

        result = new HashMap();
        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");


        String pnsid = PushUtils.getDummyAwareString("API_TYPE",context);

        String psid = PushUtils.getDummyAwareString(pnsid.equals("GCM") ? "GCM_PSID" : "UPNS_PSID", context);
        String cuid = PushUtils.getCuid(context, "", pnsid);

        String authKey;
        try {
            authKey = requestAuthKey(context, cuid, psid, rcvUrl, pnsid);
        }
        catch(Exception e){
            result.put("RESULT_CODE", "400");
            result.put("RESULT_MSG", "인증키 요청 오류: " + e.getMessage());
            return result;
        }

       	try {

	      param.put("AUTHKEY", authKey);
	      param.put("CUID", cuid);
	      param.put("PSID", psid);
	      param.put("GROUPSEQ", groupSeq);

        	PushNetworkManager network = new PushNetworkManager();
			network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
			String body1 = network.post(URL, param, context);

            // Success is judged only by parseResponse; no preferences change here.
            parseResponse(body1, result);

	    } catch (IOException e) {
	    	result.put("RESULT_CODE", "300");
	    	result.put("RESULT_MSG", e.getMessage());

		} catch (Exception e) {
			e.printStackTrace();
			result.put("RESULT_CODE", "600");
			result.put("RESULT_MSG", "\"그룹 등록 오류가 발생" + "\"");
		}


		return result;
    }

	/**
	 * Removes the current user from the group whose sequence is the String object, using the same
	 * stored psid, cuid and auth handling as the group registration.
	 */
	private Map deleteUsergroupUser(Context context, Object object) {
    	String groupSeq = (String) object;
    	String URL ;
    	Map param = new HashMap();
    	Map result = null;

    	String rcvUrl = PushUtils.getStoredString("RECEIVER_SERVER_URL", context, "");
    	URL = rcvUrl + "rcv_delete_usergroup_user.ctl";

        result = new HashMap();
        result.put("RESULT_CODE", "200");
        result.put("RESULT_MSG", "SUCCESS");

        String pnsid = PushUtils.getDummyAwareString("API_TYPE",context);

        String psid = PushUtils.getDummyAwareString(pnsid.equals("GCM") ? "GCM_PSID" : "UPNS_PSID", context);
        String cuid = PushUtils.getCuid(context, "", pnsid);

        String authKey;
        try {
            authKey = requestAuthKey(context, cuid, psid, rcvUrl, pnsid);
        }
        catch(Exception e){
            result.put("RESULT_CODE", "400");
            result.put("RESULT_MSG", "인증키 요청 오류: " + e.getMessage());
            return result;
        }

       	try {

	      param.put("AUTHKEY", authKey);
	      param.put("CUID", cuid);
	      param.put("PSID", psid);
	      param.put("GROUPSEQ", groupSeq);

            PushNetworkManager network = new PushNetworkManager();
			network.setTimeoutMs(PushUtils.getIntValue("KEY_RECEIVER_SERVER_TIMEOUT", context, 10000));
			String body = network.post(URL, param, context);

			// An auth "400" follows the same path as the group registration: both cached keys are
			// cleared and one retry runs.
			parseResponse(body, result);

		} catch (IOException e) {
			result.put("RESULT_CODE", "300");
	    	result.put("RESULT_MSG", e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			result.put("RESULT_CODE", "600");
			result.put("RESULT_MSG", "\"사용자 그룹 해제 오류 발생" + "\"");
		}


		return result;
    }

}
