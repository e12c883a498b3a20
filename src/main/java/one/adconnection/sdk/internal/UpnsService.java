/*
 * Keeps one MQTT push connection alive for the app, holding the connection and client id in static
 * fields behind a lazily created singleton. Entry points such as actionStart, actionReconnect,
 * onConfigChanged and the connectivity receiver lead into startService or reconnectIfNecessary,
 * which call connect. connect builds the connection on a thread pool and subscribes to the client
 * id 3.5 seconds later on the main thread. Failures feed scheduleReconnectWithDelay, whose Timer
 * task calls reconnect and so loops back through actionReconnect. Two time throttles (3 s and 10
 * s) and two stepped intervals kept in stored preferences pace these loops.
 */
package one.adconnection.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import m.client.push.library.common.PushConfigInfo;
import m.client.push.library.receiver.ServiceHandleReceiver;

import org.eclipse.paho.client.mqttv3.MqttException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpnsService {
	/**
	 * Shared by every entry point. Several paths set it to null so that the next connect builds a
	 * fresh connection with current settings.
	 */
	public static MqttConnection connection;
	private final String tag = UpnsService.class.getSimpleName();
	/**
	 * Read from the stored UPNS_PSID on each connect. It serves as the MQTT client id, the user
	 * name, the source of the password and the subscription name.
	 */
	public static String clientId = "";
	/**
	 * Counts connect attempts started by reconnectIfNecessary; once it reaches three, the next
	 * call reallocates instead. A successful subscribe, a reallocation, or dropping a live
	 * connection in requestServerInfo, onConfigChanged or cancelReconnect sets it back to zero.
	 */
	private int reconnectCount;
	/**
	 * Set while a connect task is in flight so overlapping connect calls return early. It is
	 * cleared when the task fails or finishes, when starting it throws, and by startService.
	 */
	private boolean connecting;
	private PushConfigInfo pushConfig;
	private boolean autoReconnect;
	/**
	 * Static, so actionReconnect sends its server config request at most once per process.
	 */
	private static boolean serverInfoFetched = false;
	static Executor executor;
	public AsyncTask connectTask = null;
	private final String startedKey = "isStarted";
	private final String retryIntervalKey = "retryInterval";
	private final String retryReallocateKey = "retryReallocateInterval";
	// time of the first scheduled reconnect since the last successful connection
	private long lastScheduleTime;

	Timer timer;
	private BroadcastReceiver connectivityReceiver;
	static boolean paused;
	static UpnsService instance;
	static ServiceHandleReceiver serviceReceiver;
	/**
	 * Set by connect before each attempt; reconnectIfNecessary ignores calls made within 10
	 * seconds of it. getInstance zeroes it, so the first call after creation is not skipped.
	 */
	static long lastActionTime = System.currentTimeMillis();
	/**
	 * Time of the last accepted actionReconnect, used for its 3 second throttle.
	 */
	private static long lastReconnectActionTime = 0L;
	/**
	 * Created lazily by setScreenLock and dropped after release, so each lock cycle makes a new
	 * one.
	 */
	static PowerManager.WakeLock wakeLock = null;
	static boolean screenLocked = false;

	NetworkRequest networkRequest;
	ConnectivityManager.NetworkCallback networkCallback;
	boolean networkRegistered;

	static {
		// Because the queue is unbounded, the pool never grows beyond its five core threads and
		// extra connect tasks wait in the queue. allowCoreThreadTimeOut lets idle threads end
		// after 10 seconds.
		ThreadPoolExecutor pool = new ThreadPoolExecutor(5, 50, 10L,
				TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
		pool.allowCoreThreadTimeOut(true);
		executor = pool;
	}

	public UpnsService() {
		this.reconnectCount = 0;
		this.connecting = false;
		this.autoReconnect = true;

		this.lastScheduleTime = 0L;

		timer = null;
		// Reacts to connectivity broadcasts. With a network it tries reconnectIfNecessary and then
		// subscribe, which subscribes again on a live connection or starts connect otherwise.
		// Without one it only drops the shared reference, without calling disconnect, so the next
		// attempt builds a new connection.
		connectivityReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				AppLogger.debug(tag,
						"[UPNSService] 네트워크 상태:" + isNetworkAvailable(context)
								+ " :: 브로커 연결상태 :" + UpnsService.connection);
				if (isNetworkAvailable(context)) {
					try {
						reconnectIfNecessary(context);
						subscribe(context);
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					if (UpnsService.connection != null) {
						try {
							UpnsService.connection = null;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		};

		networkRequest = null;
		networkCallback = null;
		networkRegistered = false;
	}

	/**
	 * Start upns-service immediately
	 */
	private synchronized void startService(Context context) {
		AppLogger.debug(tag, "[UPNSService] Starting service...");
		// Clearing the flag first lets connect run even if an earlier task left it set.
		this.connecting = false;
		if ((connection != null) && connection.isConnected()) {
			AppLogger.debug(tag,
					"[UPNSService] Attempt to start connection that is already active");
			return;
		}

		// connect runs before the receiver is registered, so an offline start still ends with the
		// receiver in place to reconnect once the network returns.
		connect(context);
		try {
			if (connectivityReceiver != null) {
				try {
					// Unregistering first keeps repeated startService calls from registering the
					// same receiver twice. The IllegalArgumentException thrown for a receiver that
					// was never registered is ignored.
					context.unregisterReceiver(connectivityReceiver);
				} catch (IllegalArgumentException e) {
					// not registered yet
				}
			}
			context.registerReceiver(connectivityReceiver, new IntentFilter(
					ConnectivityManager.CONNECTIVITY_ACTION));
		} catch (Exception e) {

		}

	}

	private void cancelTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Only disconnects when UPNS_STOP is stored. It does nothing when another connect is in
	 * flight, the network is down or no PSID is stored. Otherwise it sets connecting and starts an
	 * AsyncTask on the shared executor; the background step builds and connects the
	 * MqttConnection, and the result step schedules a retry when no live connection came of it.
	 */
	private void connect(final Context context) {

		if (PushUtils.getBooleanValue("UPNS_STOP", context, false)) {
			PushLog.info("UPNS SERVICE already stopped");
			disconnect();
			return;
		}

		if (pushConfig == null) {
			PushHandler.getInstance().initPushConfig(context);
			pushConfig = PushHandler.getInstance().getPushConfigInfo(context);
		}

		AppLogger.debug(tag, "[UPNSService] Connecting...");

		if (this.connecting) {
			AppLogger.debug(tag, "[UPNSService] isConnecting..."
					+ this.connecting);
			return;
		}

		if (isNetworkAvailable(context)) {
			// This timestamp opens the 10 second window in which reconnectIfNecessary does
			// nothing.
			lastActionTime = System.currentTimeMillis();
			UpnsWorkerScheduler.startServer(context);
			clientId = PushUtils.getDummyAwareString("UPNS_PSID", context);
			AppLogger.debug(tag, "[UPNSService] connect mMqttClientId: "
					+ clientId);
			// Returning here leaves connecting false, so a later call can try again once a PSID is
			// stored.
			if (TextUtils.isEmpty(clientId)) {
				AppLogger.error(tag, "[UPNSService] psid is null");
				return;
			}

			if ((connection != null) && connection.isConnected()) {
				this.connecting = true;
				PushLog.debug("is connect [ connected ]");

				return;
			}

			this.connecting = true;

			AsyncTask mConnectTask = new AsyncTask() {
				protected Void runInBackground(Void... params) {
					String serverURI = null;
					try {
						boolean isSsl = PushUtils.getBooleanValue(
								"KEY_IS_UPNS_SSL", context, false);
						String url = PushUtils.getDummyAwareString(
								"UPNS_SERVER_URL", context);
						String sslPort = PushUtils.getDummyAwareString(
								"KEY_SSL_PORT", context);
						String tcpPort = PushUtils.getDummyAwareString(
								"KEY_TCP_PORT", context);

						if (isSsl) {
							serverURI = url.replaceAll("tcp", "ssl");

							if (!TextUtils.isEmpty(sslPort)
									&& !TextUtils.isEmpty(tcpPort))
								serverURI = serverURI.replaceAll(tcpPort,
										sslPort);
						} else {
							serverURI = url.replaceAll("ssl", "tcp");

							if (!TextUtils.isEmpty(sslPort)
									&& !TextUtils.isEmpty(tcpPort))
								serverURI = serverURI.replaceAll(sslPort,
										tcpPort);
						}

						String type = "auto";

						type = PushUtils.getStoredString(
								"KEY_RECEIVE_CONFIRM_TYPE", context,
								"auto");

						UpnsLogger.setLogcatEnabled(AppLogger.logcatEnabled);
						UpnsLogger.setLevel(AppLogger.logcatEnabled == true ? "Y"
								: "N", context);
						AppLogger.debug(tag,
								"[UPNSService] Request upns server url:"
										+ serverURI);
						// A missing server URL ends the attempt with no connection, so onResult
						// schedules a retry.
						if (TextUtils.isEmpty(serverURI)) {
							return null;
						}

						// Only the stored confirm type manual selects the four-argument
						// constructor; any other or empty value takes the three-argument one.
						if (!TextUtils.isEmpty(type) && "manual".equals(type)) {
							connection = new MqttConnection(serverURI,
									clientId, new PersistenceStore(), true);
						} else
							connection = new MqttConnection(serverURI,
									clientId, new PersistenceStore());

						connection.setCallback(
								new MqttCallbackHandler(context));
						MqttConnectOptions options = new MqttConnectOptions();
						options.setCleanSession(false);

						PushUtils.getStoredString("KEY_RECEIVE_CONFIRM_TYPE", context, "auto");
						// Stays at 10 seconds when the stored value is missing or reading it
						// throws.
						int conTimeout = 10;
						try {
							conTimeout = PushUtils.getIntValue(
									"KEY_MQTT_TIMEOUT", context, 10);
							PushLog.info("mqtt timeout : " + conTimeout + " sec");
						} catch (Exception e) {

						}

						options.setConnectionTimeout(conTimeout);

						options.setKeepAliveInterval((int) PushUtils.getMqttKeepAliveInterval(context));
						options.setKeepAliveWaitSecs((int) PushUtils.getMqttKeepAliveWaitSecs(context));

						// The password is the hex form of the client id's hashCode. For example,
						// the id abc has hashCode 96354, which gives 17862. A negative hash gives
						// eight hex digits, since toHexString treats it as unsigned.
						String hex = Integer.toHexString(clientId.hashCode());
						options.setUserName(clientId);
						options.setPassword(hex.toCharArray());
						String rollbackCon = PushUtils.getStoredString(
								"ROLLBACK_CON", context, "N");
						// When a rollback connection is flagged, the user name is replaced with
						// ROLLBACK_CON. The flag is stored back to N only after a successful
						// subscribe.
						if ("Y".equals(rollbackCon))
							options.setUserName("ROLLBACK_CON");

						// Exceptions are rethrown to the outer catch, which clears connecting and
						// logs them, so no subscribe is posted for a failed connect.
						try {
							connection.connect(options);
						} catch (Exception e) {
							throw e;
						}

						final String finalUrl = serverURI;
						// subscribe once the connection has had time to establish
						new Handler(Looper.getMainLooper()).postDelayed(
								new Runnable() {

									@Override
									public void run() {
										try {
											// Subscribes under the client id with QoS 1. The state
											// reset below runs only if this call does not throw.
											connection.subscribe(clientId, 1);
											// Resetting the schedule time and the attempt count
											// here makes a later failure start both retry paths
											// afresh.
											lastScheduleTime = 0L;
											reconnectCount = 0;
											AppLogger.debug(tag,
													"[UPNSService] 접속 성공!! upns server url:"
															+ finalUrl);
											AppLogger.debug(tag,
													"[UPNSService] 접속 성공!! 접속아이디:"
															+ clientId
															+ " ::: 구독정보:"
															+ clientId);
											AppLogger
													.debug(tag,
															"[UPNSService] 접속 성공!! Keep alive time:"
																	+ (int) PushUtils
																	.getMqttKeepAliveInterval(context));
											AppLogger
													.debug(tag,
															"[UPNSService] 접속 성공!! Keep alive wait secs:"
																	+ (int) PushUtils
																	.getMqttKeepAliveWaitSecs(context));

											// Storing the first value of each stepped interval
											// means the next failure waits readTimeoutMs first and
											// the next reallocation draws from pollIntervalMs.
											PushUtils.setStringValue(
													"ROLLBACK_CON",
													"N", context);
											PushUtils
													.setLongValue(
															retryIntervalKey,
															TimeoutConfig.connectTimeoutMs,
															context);
											PushUtils.setIntValue(
													retryReallocateKey,
													TimeoutConfig.pollIntervalMs,
													context);

										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}, 3500L);

					} catch (Exception e) {
						// Clearing the flag lets the next scheduled attempt start. Reason codes 6
						// and 2 get an extra log line before the common one.
						connecting = false;
						if (e instanceof MqttException) {

							if ((((MqttException) e).getReasonCode() == 6)) {
								AppLogger
										.debug(tag,
												"[UPNSService] ResponseCode: 6 (접속할 다른 서버를 알아내는 로직 구현해야함.)");
							} else if (((MqttException) e).getReasonCode() == 2) {
								AppLogger
										.debug(tag,
												"[UPNSService] ResponseCode: 2 (해당 클라이언트아이디 허용하지 않음.)");
							}

							AppLogger.debug(
									tag,
									"[UPNSService] ResponseCode: "
											+ ((MqttException) e)
											.getReasonCode());
							PushLog.error(PushLog.getStackTrace(e));
						} else {
							PushLog.error(PushLog.getStackTrace(e));
						}

					}
					return null;
				}

				// Runs on the main thread after the background step. A missing or unconnected
				// connection schedules the stepped retry. If the network is also down, the 60
				// second schedule replaces that timer, because scheduling cancels the previous
				// one, and the stored step advances a second time.
				protected void onResult(Void result) {
					connecting = false;

					if (connection != null) {
						if (!connection.isConnected()) {
							scheduleReconnect(context);
						}
					} else {
						scheduleReconnect(context);
					}

					boolean isNetOn = isNetworkAvailable(context);
					if (!isNetOn) {
						scheduleReconnectWithDelay(context, 60000);
					}

				}

				// Bridges the raw AsyncTask callbacks to the typed helpers above.
				@Override
				protected Object doInBackground(Object[] params) {
					return runInBackground((Void[]) params);
				}

				@Override
				protected void onPostExecute(Object result) {
					onResult((Void) result);
				}

				@Override
				protected void onPreExecute() {
				}

			};

			PushLog.debug(mConnectTask.getStatus().toString());
			// A newly created task is PENDING, so this check is false and the start below is the
			// one that runs.
			if (mConnectTask.getStatus() != AsyncTask.Status.PENDING) {
				mConnectTask.executeOnExecutor(executor, new Void[0]);
			}

			try {
				AppLogger.debug(tag, "[UPNSService] Start 상태:"
						+ mConnectTask.getStatus());
				// The catch handles a start that throws, for example a rejected or already started
				// task. Unless a connection is live, it cancels a running task, clears connecting
				// and the connection, and schedules the stepped retry.
				if (mConnectTask.getStatus() == AsyncTask.Status.PENDING) {
					mConnectTask.executeOnExecutor(executor, new Void[0]);
				}
			} catch (Exception e) {
				AppLogger.error(
						tag,
						"[UPNSService] Connection Error: "
								+ e.getMessage()
								+ "::: mConnectTask.getStatus(): "
								+ mConnectTask.getStatus() + " :::mConnection: "
								+ connection);
				if ((connection == null) || !connection.isConnected()) {
					if (mConnectTask.getStatus() == AsyncTask.Status.RUNNING) {
						mConnectTask.cancel(true);
						mConnectTask = null;
					}
					this.connecting = false;
					connection = null;
					PushLog.debug("scheduleReconnt 01");
					scheduleReconnect(context);
				}

			}

			// Kept in a public field so other code can reach the latest task.
			connectTask = mConnectTask;
		}

	}


	/**
	 * Closes and drops the shared connection with a zero timeout. If disconnect throws, the
	 * exception is swallowed and the field keeps its old value.
	 */
	public static void disconnect() {
		try {
			if (connection != null) {
				connection.disconnect(0L);
				connection = null;
			}

		} catch (Exception e) {

		}
	}

	/**
	 * The task's only effect is reconnect, which goes through actionReconnect and its 3 second
	 * throttle. It runs on the Timer's own thread.
	 */
	private TimerTask createRestartTask(final Context context) {
		return new TimerTask() {

			@Override
			public void run() {
				Intent restartService = new Intent();
				restartService.setClass(context, ServiceHandleReceiver.class);
				restartService.setAction(context.getPackageName()
						+ ".RESTART_PUSHSERVICE");
				restartService.putExtra("ACTION", ".RESTART_PUSHSERVICE");
				restartService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				reconnect(context);
			}

		};

	}

	/**
	 * Creates the shared instance lazily, without locking. Zeroing lastActionTime, which otherwise
	 * holds the class load time, lets the first reconnectIfNecessary pass its 10 second check.
	 */
	public static UpnsService getInstance() {
		if (instance == null) {
			AppLogger.error("UPNSJOBSERVIE" , "Crate UPNSJOBSERVICE Instance");
			instance = new UpnsService();
			lastActionTime = 0;
		}
		return instance;
	}

	/**
	 * Used by the connect paths; the other methods check with PushUtils.checkNetwork instead.
	 */
	public static boolean isNetworkAvailable(Context context) {
		NetworkChecker checker = new NetworkChecker(context);
		return checker.isAnyNetworkConnected(context);
	}


	/**
	 * Publish / send a message to an upns server
	 * 
	 * @param message
	 */
	private void sendMessage(String message) {
		// Silently drops the message when no live connection exists; publish errors are only
		// printed.
		try {
			if ((connection != null) && connection.isConnected()) {
				connection.publish(message);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Subscribe to a upns compatible server(MQTTBroker), or connect if not connected
	 */
	private void subscribe(Context context) {
		// With no live connection this starts connect instead, whose own delayed subscribe follows
		// a success.
		try {
			if ((connection != null) && connection.isConnected()) {
				connection.subscribe(clientId, 1);
				PushLog.info("subscribe [" + clientId + "]");
			} else {
				connect(context);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Asks the server for reconnect info only when the network is up and a server URL is stored.
	 * On completion, a live connection is dropped and reconnectIfNecessary builds a new one,
	 * subject to its 10 second throttle.
	 */
	private void requestServerInfo(final Context context) {
		String url = PushUtils.getDummyAwareString(
				"UPNS_SERVER_URL", context);
		if (PushUtils.checkNetwork(context)
				&& !TextUtils.isEmpty(url)) {
			ServerTask task = new ServerTask() {
				@Override
				public void onComplete(Map resultCode) {
					AppLogger.debug(UpnsService.this.tag, tag
							+ " RECONNECT_SERVERINFO task Completed! resultCode:: "
							+ resultCode.toString());
					if (connection != null) {
						if (connection.isConnected()) {
							connection.disconnect(0L);
							connection = null;
							reconnectCount = 0;
						}
					}
					reconnectIfNecessary(context);

				}
			};
			
			task.requestReconnectServerInfo(context);
		} else if (TextUtils.isEmpty(url)) {
			PushLog.debug("UPNS SERVER INFO( Url ) is NULL");
		} else if (!PushUtils.checkNetwork(context)) {
			PushLog.debug("Network Error: Not connected.");
		}

	}

	/**
	 * Ignores calls within 10 seconds of the last connect and disconnects when UPNS_STOP is
	 * stored. A live connection is only checked. Otherwise, with a network, it counts the attempt
	 * and starts connect on a new thread, until three attempts are counted on a version above 4
	 * with a URL stored, when it reallocates instead. Without a network it schedules a retry in
	 * 180 seconds.
	 */
	public synchronized void reconnectIfNecessary(final Context context) {
		if ((System.currentTimeMillis() - lastActionTime) <= 10000L) {
			PushLog.verbose("reconnectIfNecessary_not yet time to reconnect.");
			return;
		}

		if (PushUtils.getBooleanValue("UPNS_STOP", context, false)) {
			disconnect();
			PushLog.info("UPNS STOP");
			return;
		}

		// Because the field is static, the screen and package receiver is registered once per
		// process, on the application context.
		if (serviceReceiver == null) {
			serviceReceiver = new ServiceHandleReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_PACKAGE_RESTARTED);

			context.getApplicationContext().registerReceiver(
					serviceReceiver, filter);
			PushLog.warn("addAction [SCREEN_ON, SCREEN_OFF,PACKAGE_RESTARTED] ");
		}
		AppLogger.debug(tag, "[UPNSService] reconnectIfNecessary Reconnecting...");
		if (connection != null && connection.isConnected()) {
			AppLogger.debug(tag,
					"[UPNSService] reconnectIfNecessary else.");
			try {
				connection.checkConnection();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (isNetworkAvailable(context)) {
			AppLogger.debug(tag, "[UPNSService] Reconnecting...isNetworkAvailable");

			AppLogger.debug(tag,
					"[UPNSService] Reconnecting...mReconnectCount: "
							+ this.reconnectCount);
			String url = PushUtils.getDummyAwareString(
					"UPNS_SERVER_URL", context);
			// Count example: calls one to three raise reconnectCount to 1, 2 and 3 and each start
			// connect; the fourth sees 3, reallocates and resets it to 0.
			if (PushUtils.isVersionAbove4(context)
					&& !TextUtils.isEmpty(url) && this.reconnectCount >= 3) {
				Random random = new Random();
				int reallocate = PushUtils.getIntValue(
						retryReallocateKey, context,
						TimeoutConfig.pollIntervalMs);
				// The stored reallocation bound steps through pollIntervalMs, retryIntervalMs and
				// cacheTimeoutMs, then back to pollIntervalMs; any other stored value also leads
				// to pollIntervalMs. The current bound is used now and the next one is stored.
				int nextReallocate = TimeoutConfig.pollIntervalMs;
				if (reallocate == nextReallocate)
					nextReallocate = TimeoutConfig.retryIntervalMs;
				else if (reallocate == TimeoutConfig.retryIntervalMs)
					nextReallocate = TimeoutConfig.cacheTimeoutMs;

				PushUtils.setIntValue(
						retryReallocateKey, nextReallocate, context);

				// nextInt needs a positive bound, so the stored value must be above zero; the
				// delay falls between 1 ms and the bound inclusive. reallocate then draws a second
				// random delay from the newly stored bound before asking the server.
				final int interval = random.nextInt(reallocate) + 1;
				System.currentTimeMillis();
				this.reconnectCount = 0;

				AppLogger.debug(tag,
						"[UPNSService] Reconnecting...interval: " + interval);
				Intent restartService = new Intent();
				restartService.setClass(context,
						ServiceHandleReceiver.class);
				restartService.setAction(context.getPackageName()
						+ ".RESTART_PUSHSERVICE");
				restartService.putExtra("ACTION", ".REALLOCATE_PUSHSERVICE");
				restartService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				new Handler(Looper.getMainLooper()).postDelayed(
						new Runnable() {

							@Override
							public void run() {
								reallocate(context);
							}
						}, interval);

			} else {
				// connect runs on a fresh thread rather than the caller's.
				this.reconnectCount++;
				new Thread(new Runnable() {

					@Override
					public void run() {
						connect(context);
					}
				}).start();

			}
		} else {
			PushLog.info("isNetworkAvailable : false");
			scheduleReconnectWithDelay(context, 180000);
		}

	}

	/**
	 * Zeroing both timestamps lets the next reconnectIfNecessary and actionReconnect pass their
	 * throttles at once.
	 */
	public void resetActionTime() {
		lastActionTime = 0;
		lastReconnectActionTime = 0;
	}

	public void scheduleReconnect(Context context) {
		scheduleReconnectWithDelay(context, -1);
	}

	/**
	 * Keeps at most one pending restart, since the previous Timer is cancelled before a new one is
	 * made. A delay of -1 uses the stepped interval; any other delay is used as given, but the
	 * stored step still advances. The stored value walks connectTimeoutMs, readTimeoutMs,
	 * writeTimeoutMs and back, and the timer uses the step after the stored one.
	 */
	public void scheduleReconnectWithDelay(final Context context, int delay) {
		AppLogger.debug(tag, "[UPNSService] scheduleReconnect...");

		// Marks the first scheduling since the last successful subscribe; the elapsed time below
		// is only logged.
		if (this.lastScheduleTime == 0)
			this.lastScheduleTime = System.currentTimeMillis();

		long newInterval = 0;
		long now = System.currentTimeMillis();
		long elapsed = now - this.lastScheduleTime;
		AppLogger.debug(tag, "[UPNSService] (현재시간-시작시간) = 경과시간: (" + now + "-"
				+ this.lastScheduleTime + ") =" + elapsed + "ms.");
		long interval = PushUtils.getLongValue(retryIntervalKey, context,
				TimeoutConfig.connectTimeoutMs);

		// Example: with connectTimeoutMs stored, as after a success, the first retry waits
		// readTimeoutMs, the second writeTimeoutMs and the third connectTimeoutMs. A stored value
		// that matches none of them restarts at connectTimeoutMs.
		if (interval == TimeoutConfig.connectTimeoutMs)
			newInterval = TimeoutConfig.readTimeoutMs;
		else if (interval == TimeoutConfig.readTimeoutMs)
			newInterval = TimeoutConfig.writeTimeoutMs;
		else
			newInterval = TimeoutConfig.connectTimeoutMs;


		PushUtils.setLongValue(
				retryIntervalKey, newInterval, context);
		try {
			cancelTimer();
			final TimerTask timerTask = createRestartTask(context);

			timer = new Timer();
			if (delay == -1) {
				PushLog.warn("[UPNSService] scheduleReconnect: " + newInterval
						+ "ms.");
				timer.schedule(timerTask, newInterval);
			} else {
				PushLog.warn("[UPNSService] scheduleReconnect: " + delay + "ms.");
				timer.schedule(timerTask, delay);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setPaused(boolean paused) {
		UpnsService.paused = paused;
	}

	/**
	 * Does nothing when KEY_USE_SCREEN_LOCK is stored as false. True acquires the wake lock, with
	 * no timeout, if it is not held. False releases it 500 ms later on the main thread and drops
	 * it, so the next true creates a fresh one. All exceptions are swallowed.
	 */
	public void setScreenLock(boolean isUserPresent, Context context) {
		try {

			if (!PushUtils.getBooleanValue("KEY_USE_SCREEN_LOCK", context, true)) {
				return;
			}

			// Stores isUserPresent as given.
			UpnsService.screenLocked = isUserPresent;
			if (wakeLock == null) {
				if (context != null) {
					PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
					wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MPUSH:POWER");
				}
			}

			if (isUserPresent) {
				if (wakeLock != null && (!wakeLock.isHeld())) {
					wakeLock.acquire();
				}
			} else {
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						if (wakeLock != null) {
							if (wakeLock.isHeld()) {
								wakeLock.release();
							}
							wakeLock = null;
						}
					}
				}, 500L);
			}

		} catch (Exception e) {

		}
	}

	/**
	 * Only a PSID or server URL change on a live connection drops it, so reconnectIfNecessary
	 * builds a new one with the new settings; its 10 second throttle still applies. Any other key
	 * just leads to reconnectIfNecessary.
	 */
	public void onConfigChanged(final Context context, String key, String value) {
		boolean isNetOn = PushUtils.checkNetwork(context);

		if (isNetOn && !TextUtils.isEmpty(key) && connection != null
				&& connection.isConnected()) {
			if ("CHANGED_PSID".equals(key) || "CHANGED_UPNS_URL".equals(key)) {
				connection.disconnect(0L);
				connection = null;
				this.reconnectCount = 0;
			}
		}

		reconnectIfNecessary(context);

	}

	/**
	 * Calls within 3 seconds of the last accepted one return at once. The server config request
	 * goes out at most once per process and its result is only logged. The flag is set right after
	 * sending, whatever the outcome.
	 */
	public void actionReconnect(final Context context, boolean isServerInfo) {
		long now = System.currentTimeMillis();
		if ((now - lastReconnectActionTime) <= 3000L) {
			PushLog.verbose("actionReconnect_not yet time to reconnect.");
			return;
		}

		lastReconnectActionTime = now;

		if (pushConfig == null) {
			PushHandler.getInstance().initPushConfig(context);
			pushConfig = PushHandler.getInstance().getPushConfigInfo(context);

			if (pushConfig != null) {
				if (pushConfig.getIsFileLog()) {
					AppLogger.enableFileLogging(context, "Y", true);
				}
			}

		}

		if (!serverInfoFetched && isServerInfo) {
			ServerTask task = new ServerTask() {
				@Override
				public void onComplete(Map resultCode) {
					try {
						PushLog.info(new JSONObject(resultCode).toString(2));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			};
			task.requestServerConfig(context);

			serverInfoFetched = true;
		}
		reconnectIfNecessary(context);

	}

	/**
	 * Reconnect requested by the receiver server's answers: after a changed PSID or server address
	 * the connection is rebuilt at once; for RECONNECT_IF_NECESSARY only when it is down.
	 */
	public void actionReconnect(final Context context, String cause, String previousServerUrl) {
		// The previous server URL is only logged.
		PushLog.info("actionReconnect cause: " + cause + ", previous server: " + previousServerUrl);
		if ("RECONNECT_IF_NECESSARY".equals(cause)) {
			reconnectIfNecessary(context);
		} else {
			reconnect(context);
		}
	}

	/**
	 * Config carried in the intent wins and is copied to stored values; otherwise the stored
	 * config is loaded. For any push type other than GCM, an online start asks the server for
	 * config first, while an offline start goes straight to startService, which registers the
	 * connectivity receiver for later. For GCM it only logs.
	 */
	public void actionStart(final Context context, Intent intent) {
		AppLogger.debug(tag, tag + " upnsservice actionStart");

		if (intent.getSerializableExtra("push_config_info") != null) {
			pushConfig = (PushConfigInfo) intent
					.getSerializableExtra("push_config_info");

			if (pushConfig != null) {
				PushUtils.setStringValue(
						"RESTART_INTERVAL",
						pushConfig.getUpnsRestartInterval(), context);

				PushUtils.setStringValue(
						"API_TYPE",
						pushConfig.getPushType(), context);

				PushUtils.setStringValue(
						"KEY_RECEIVE_CONFIRM_TYPE",
						pushConfig.getReceiveConfirmType(), context);

				try {
					// The restart interval is given in seconds: "30" sets 30000 ms. A value that
					// does not parse falls back to 60000 ms and reloads the config from storage.
					TimeoutConfig.requestTimeoutMs = Integer
							.parseInt(pushConfig
									.getUpnsRestartInterval()) * 1000;
				} catch (Exception ex) {
					TimeoutConfig.requestTimeoutMs = 60000;

					try {
						PushHandler.getInstance().initPushConfig(context);
						pushConfig = PushHandler.getInstance()
								.getPushConfigInfo(context);
					} catch (Exception e) {
					}

				}
			}
		}

		if (pushConfig == null) {
			PushHandler.getInstance().initPushConfig(context);
			pushConfig = PushHandler.getInstance().getPushConfigInfo(context);

			if (pushConfig != null) {
				if (pushConfig.getIsFileLog()) {
					AppLogger.enableFileLogging(context, "Y", true);
				}
			}
		}

		if ((pushConfig != null)
				&& !pushConfig.getPushType().equals("GCM")) {
			boolean isNetOn = PushUtils.checkNetwork(context);

			if (isNetOn) {
				PushLog.info(" [upnsservice actionStart] network true.");

				ServerTask task = new ServerTask() {
					@Override
					public void onComplete(Map resultCode) {

						try {
							if (resultCode == null) {
								PushLog.info("result is null");
								return;
							}

							AppLogger.debug(tag,
									"SERVER CONFIG task Completed! resultCode:: "
									+ resultCode.toString());
							// Result 200 starts the service. Result 500 registers again with the
							// stored CUID and CNAME, and is skipped when no CUID is stored. Any
							// other code is only logged.
							if (!resultCode.isEmpty()
									&& resultCode
											.containsKey("RESULT_CODE")) {
								if (((String) resultCode
										.get("RESULT_CODE"))
										.equals("200")) {
									startService(context);
									PushLog.info("start");
								} else {
									PushLog.info("result code :"
											+ (String) resultCode
													.get("RESULT_CODE"));

									if (((String) resultCode
											.get("RESULT_CODE"))
											.equals("500")) {
										String cuid = PushUtils
												.getDummyAwareString(
														"CUID",
														context);
										if (cuid == null || cuid.equals("")) {
											return;
										}

										String cname = PushUtils
												.getDummyAwareString(
														"CNAME",
														context);
										PushRegistry.getInstance().registerService(
												context, cuid, cname);
									}
								}
							} else {
								PushLog.info("result key is null");
							}
						} catch (Exception e) {
							PushLog.error(PushLog.getStackTrace(e));
						}

					}
				};

				task.requestServerConfig(context);

			} else {
				startService(context);
			}
		} else {
			AppLogger.error("UPNSService",
					"[UPNSService] UPNS SERVICE ActionStop.");
		}

	}

	public void resubscribe(Context context) {
		subscribe(context);
	}

	public boolean isPaused() {
		return paused;
	}

	public boolean isScreenLocked() {
		return screenLocked;
	}

	/**
	 * Drops a live connection and resets the attempt count, then lets reconnectIfNecessary connect
	 * again, so the effect is a fresh connection rather than a stop.
	 */
	public void cancelReconnect(final Context context) {
		AppLogger.debug(tag, "[UPNSService] cancelReconnect...");
		if (connection != null) {

			if (connection.isConnected()) {
				connection.disconnect(0L);
				connection = null;
				this.reconnectCount = 0;
			}

		}

		reconnectIfNecessary(context);

	}

	/**
	 * The context is not used; the message goes out only on a live connection.
	 */
	public void publishMessage(final Context context, String message) {
		sendMessage(message);
	}

	/**
	 * Goes through the 3 second throttle and allows the one-time server config request.
	 */
	public void reconnect(final Context context) {
		this.actionReconnect(context, true);

	}

	/**
	 * Waits a random delay between 1 ms and the stored reallocation bound, which must be positive,
	 * then asks the server for reconnect info on the main thread.
	 */
	public void reallocate(final Context context) {

		Random random = new Random();
		int reallocate = PushUtils.getIntValue(
				retryReallocateKey, context,
				TimeoutConfig.pollIntervalMs);
		final int interval = random.nextInt(reallocate) + 1;
		AppLogger.debug(tag, "[UPNSService] actionReallocate...interval: "
				+ interval);

		new Handler(context.getMainLooper()).postDelayed(new Runnable() {

			@Override
			public void run() {
				requestServerInfo(context);
			}
		}, interval);
	}
}
