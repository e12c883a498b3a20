/*
 * Sets up process-wide services when the app process starts, and keeps a Messenger link to
 * PhoneHistoryService. onCreate stores the singleton, then initializes Firebase, the native
 * constants library, the ad SDK and the push token. In the main process only, it also starts
 * location collection, schedules alarms and listens for screen-on. It then starts a background
 * regex keyword fetch and registers an activity callback that re-checks permissions on each
 * resume. startAndBindService starts and binds the service, onServiceConnected sends the handshake
 * and initial sync messages, and sendMessageToService sends only once a service messenger exists
 * and the bound flag is set.
 */
package com.melvevex.whowho

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.location.LocationManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.talralin.ads.ADXConfiguration
import com.talralin.ads.ADXSdk
import com.talralin.gdpr.ADXGDPR
import com.talralin.util.ADXLogUtil
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.common.NativeCall
import com.melvevex.whowho.data.dto.RegExModelDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.getDeviceInfo
import com.melvevex.whowho.extension.getVersionCode
import com.melvevex.whowho.extension.initAppContext
import com.melvevex.whowho.extension.isCallTraceEnabled
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.extension.toNonNullString
import com.melvevex.whowho.layer.domains.RegExModelUseCase
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.receiver.BootAndScreenBehaviorReceiver
import com.melvevex.whowho.service.PhoneHistoryService
import com.melvevex.whowho.util.AlarmUtil
import com.melvevex.whowho.util.NotificationUtil
import com.melvevex.whowho.util.SdmlLocationCollector
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.orEmptyText
import one.adconnection.sdk.internal.regExModelKey
import one.adconnection.sdk.internal.systemService

@HiltAndroidApp
class WhoWhoApp : Hilt_WhoWhoApp(), Configuration.Provider {
    companion object {
        /**
         * Every companion accessor below reads this lateinit field, so any of them called before
         * onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: WhoWhoApp

        private var googleApiClient: GoogleApiClient? = null

        fun getGoogleApiClient(): GoogleApiClient? {
            return googleApiClient
        }

        /**
         * The instance set in onCreate, for Kotlin callers that ask for it as a call. The JVM name
         * differs because instance's own getter already takes getInstance.
         */
        @JvmName("getInstanceOrThrow")
        fun getInstance(): WhoWhoApp = instance

        /**
         * The same instance as getInstance; some callers use this name.
         */
        fun getInstance2(): WhoWhoApp = instance

        /**
         * The same instance under the property name other callers read. The JVM getter name
         * differs because getInstance2 above already takes getInstance2.
         */
        @get:JvmName("instance2")
        val instance2: WhoWhoApp
            get() = instance

        /**
         * The application context of the running app. Not @JvmStatic: the app's own appContext
         * property already has that JVM name; Java callers go through Companion.
         */
        fun getAppContext(): Context = instance.applicationContext

        /*
         * Further names callers use for the same instance and its application context. Where a
         * property's getter would take the JVM name of a function here, the getter is renamed.
         */

        fun inject(): WhoWhoApp = instance

        /**
         * Despite its name, this returns the application object itself, like the other aliases
         * here.
         */
        fun getAppComponent(): WhoWhoApp = instance

        val appInstance: WhoWhoApp
            get() = instance

        val app: WhoWhoApp
            get() = instance

        fun getGlobalApplicationContext(): Context = instance.applicationContext

        fun getContext(): Context = instance.applicationContext

        @get:JvmName("context")
        val context: Context
            get() = instance.applicationContext

        @get:JvmName("appContext")
        val appContext: Context
            get() = instance.applicationContext
    }

    /**
     * The injected preferences under the call form some callers use.
     */
    fun getPreferences(): AppSharedPreferences = prefs

    /**
     * The application context, under the name some callers read it by.
     */
    @get:JvmName("appContext")
    val appContext: Context
        get() = applicationContext

    /**
     * The same context under the call form other callers use.
     */
    fun getAppContext(): Context = applicationContext

    /**
     * getWorkManagerConfiguration reads this field, so WorkManager must not ask for its
     * configuration before Hilt injection has run.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    // A delegated property always gets a getter, even when private; these take other JVM names so
    // they do not clash with the get functions below.
    @get:JvmName("firebaseAnalyticsValue")
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        // Created on first access; the default lazy mode synchronizes that first access, so
        // concurrent readers share one instance.
        FirebaseAnalytics.getInstance(this)
    }

    @get:JvmName("alarmManagerValue")
    private val alarmManager: AlarmManager by lazy {
        // If getSystemService returns null, the non-null cast throws on first access rather than
        // at startup.
        getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /*
     * Kotlin callers read these managers and the ready flag as properties, Java callers through the
     * get/is/set functions below; the property accessors take other JVM names so both forms exist.
     */
    @get:JvmName("audioManagerValue")
    val audioManager: AudioManager by lazy {
        getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    @get:JvmName("notificationManagerValue")
    val notificationManager: NotificationManager by lazy {
        this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @get:JvmName("telephonyManagerValue")
    private val telephonyManager: TelephonyManager by lazy {
        this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    @get:JvmName("telecomManagerValue")
    val telecomManager: TelecomManager by lazy {
        this.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    }
    @get:JvmName("locationManagerValue")
    private val locationManager: LocationManager by lazy {
        this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    private var pendingText: String = ""

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Written only through setInitialized and read only through isInitialized2(); onCreate never
     * touches it.
     */
    private var isInitialized2: Boolean = false

    @Inject
    lateinit var regExModelUseCase: RegExModelUseCase
    /**
     * onServiceConnected reads this to decide whether to send the type-2 sync request when the
     * first-sync flag is already set.
     */
    @get:JvmName("isReadyValue")
    @set:JvmName("setReadyValue")
    var isReady: Boolean = false

    /**
     * Registered last in onCreate, so it observes every activity resumed after the app starts.
     */
    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                // The check runs only for a user who has a stored, non-empty user id and has
                // agreed to the terms.
                if (prefs.get<String>("SPU_K_USER_ID").orEmpty()
                        .isNotEmpty() && prefs.get<Boolean>("SPU_K_TERM_SERVICE_AGREE") == true
                ) {
                    // If setup has finished but a required permission is now missing, the stored
                    // permission flag is cleared on every resume; only a MainActivity is also
                    // told, and other activities just get the flag reset.
                    if (prefs.get("APP_FLOW_FINISH", false) == true && !Utils.hasRequiredPermissions(this@WhoWhoApp)) {
                        prefs.set("SPU_PERMISSION_VALUE", false)
                        (activity as? MainActivity)?.handlePermissionsRevoked()
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }

    override fun onCreate() {
        super.onCreate()
        // The singleton is assigned right after injection and before the init steps below, so code
        // those steps reach can already use WhoWhoApp.instance.
        instance = this
        applicationContext.initAppContext()

        // Firebase is initialized before initPushToken, which uses FirebaseMessaging.
        initFirebase()
        loadConstantsLibrary()
        initAdxSdk()
        initPushToken()
        // Process-specific setup runs only in the main app process.
        if (isWhoWhoProcess()) {
            startLocationCollection()
            AlarmUtil.INSTANCE.scheduleSdmAlarms(this)

            // Screen-on is delivered only to receivers registered at runtime, so it is registered
            // here rather than in the manifest.
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_ON)

            val receiver = BootAndScreenBehaviorReceiver()
            registerReceiver(receiver, filter)
        }

        // The scope is not tied to any lifecycle, and the empty collect() only drives the flow to
        // completion, discarding the values it emits.
        CoroutineScope(Dispatchers.IO).launch {
            regExModelUseCase.fetchRegExKeywords(
                RegExModelDTO(
                    prefs.regExModelKey(),
                    prefs.get<String>("SPU_K_USER_ID").toNonNullString(),
                    this@WhoWhoApp.getDeviceInfo().toNonNullString()
                )
            ).collect()
        }
        NotificationUtil.initialize()

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }


    /**
     * Decides whether this is the main app process, so secondary processes of the same app skip
     * location, alarm and receiver setup.
     */
    private fun isWhoWhoProcess(): Boolean {
        // API 28+ reads the name directly; older versions look up this pid among running
        // processes, and any exception or missing entry yields an empty name.
        val processName: String = if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
            Application.getProcessName()
        } else {
            try {
                val am = systemService(ACTIVITY_SERVICE) as ActivityManager
                val procInfos = am.runningAppProcesses
                val myPid = android.os.Process.myPid()
                procInfos.find { it.pid == myPid }?.processName.orEmpty()
            } catch (e: Throwable) {
                ""
            }
        }

        "isWhoWhoProcess: { processName: $processName, applicationId: com.whox2.lguplus }".logDebug("Sdml_WhoWhoApp")
        // This is an exact match, so a secondary process named with a colon suffix, or the empty
        // fallback name, returns false.
        return processName == "com.whox2.lguplus"

    }

    private fun startLocationCollection() = SdmlLocationCollector.startCollection()

    /**
     * When the service is already running, nothing is started and startAndBindService binds right
     * away.
     */
    private fun startPhoneHistoryService(): Boolean {
        if (!PhoneHistoryService.isServiceRunning(this)) {
            try {
                val intent = Intent(this, PhoneHistoryService::class.java)
                startService(intent)
                // After a fresh start, this schedules a second bind attempt one second later, in
                // addition to the immediate bind in startAndBindService; both use the same
                // connection object.
                waitForServiceStart()
            } catch (t: Throwable) {
                (t.message.orEmptyText()).logInfo("start PhoneHistoryService")
            }
        }

        // Always returns true, even if starting the service failed
        return true
    }

    /**
     * Waits one second, then binds to the service if it is running.
     */
    private fun waitForServiceStart() {
        // Runs on the main thread and is never cancelled; the running check after the delay skips
        // the bind if the service did not come up.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            if (PhoneHistoryService.isServiceRunning(this@WhoWhoApp)) {
                bindPhoneHistoryService()
            }
        }
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)

        // User properties are set only if a FirebaseApp exists, that is, only if initializeApp
        // found a configuration.
        if (FirebaseApp.getApps(this).isNotEmpty()) {
            firebaseAnalytics.setUserProperty("debug", "false")
            firebaseAnalytics.setUserProperty("model", Build.MODEL)
            firebaseAnalytics.setUserProperty("SDKVersion", Build.VERSION.SDK_INT.toString())
            // A failure to read the telecom name is swallowed, so the properties after it are
            // still set.
            try {
                firebaseAnalytics.setUserProperty("telecom", Utils.getTelecomName())
            } catch (e: Throwable) {
            }
            firebaseAnalytics.setUserProperty(
                "versionCode",
                getVersionCode().toString()
            )
            firebaseAnalytics.setUserProperty("MANUFACTURER", Build.MANUFACTURER)

            val abTestConfig = RemoteConfigManager
            abTestConfig.initialize(this)
            // ABGroupName is set only when the remote boolean isABTest is true.
            if (abTestConfig.getBoolean2("isABTest"))
                firebaseAnalytics.setUserProperty("ABGroupName", abTestConfig.getString2("ABGroup"))
        }
    }

    private fun loadConstantsLibrary() {
        // Loads the native constants library
        try {
            System.loadLibrary("constants")
        } catch (e: UnsatisfiedLinkError) {
            // Only a missing or unloadable library is caught here; the flag lets NativeCall users
            // see that native constants are unavailable while the app keeps running.
            NativeCall.libraryLoaded = false
            "[Exception]: ${e.message}".logError()
        }
    }

    private fun initAdxSdk() {
        // runCatching swallows any exception from SDK setup; because it is inline, the return
        // below exits initAdxSdk itself, so an already-initialized SDK is left unchanged.
        runCatching {
            ADXLogUtil.setLogEnable(false)

            if (ADXSdk.getInstance().isInitialized) {
                return
            }

            val configuration = ADXConfiguration.Builder()
                .setAppId(Utils.getAdxAppId())
                .setGdprType(ADXConfiguration.GdprType.DIRECT_NOT_REQUIRED)
                .build()

            // The completion callback ignores both the result and the consent state.
            ADXSdk.getInstance().initialize(
                this@WhoWhoApp,
                configuration,
            ) { result: Boolean, consentState: ADXGDPR.ADXConsentState? -> }
        }
    }

    private fun initPushToken() {
        // The token arrives asynchronously and is stored only on success; each new token marks
        // registration as not done, so code reading that flag treats the token as unregistered.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            ">>>>>>>>>> token received".logDebug()

            prefs.set("SPU_K_IS_GCM_REG_ID_REGISTERED", false)
            prefs.set("SPU_K_PROPERTY_REG_ID", token)
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Wraps the service binder so messages can be sent to the service;
            // sendMessageToService depends on this being non-null.
            serviceMessenger = Messenger(service)

            // The first message (what = 1) carries replyTo, so the service can answer through
            // responseMessenger.
            val msg: Message = Message.obtain(null, 1)
            msg.replyTo = responseMessenger
            try {
                serviceMessenger?.send(msg)
                "Send MSG_SERVICE_CONNECTED message to Service".logDebug()
                // A null or false first-sync flag sends type 0; otherwise type 2 is sent only when
                // isReady is true. In both cases serviceBound is already true, because
                // bindPhoneHistoryService sets it before the connection arrives.
                if (prefs.get<Boolean>("SPU_K_IS_APP_FIRST_SYNC_RECENT") != true) {
                    sendMessageToService(1999, 0, null)
                } else if (isReady) {
                    sendMessageToService(1999, 2, null)
                }

                // When call tracing is enabled, this also sends request 1983 with type 9,
                // independent of the sync choice above.
                if (this@WhoWhoApp.isCallTraceEnabled()) {
                    sendMessageToService(1983, 9, null)
                }
            } catch (e: RemoteException) {
                "[Exception]: ${e.message}".logError()
            }
        }

        // Clearing the messenger makes sendMessageToService drop messages until a reconnect, and
        // the service is then started again, which schedules a new bind.
        override fun onServiceDisconnected(name: ComponentName) {
            serviceMessenger = null
            startPhoneHistoryService()
        }
    }

    /**
     * Created with the app object, so replies are handled on the main looper from the first
     * connection on.
     */
    private val responseMessenger = Messenger(ResponseHandler())

    private var serviceBound = false

    /**
     * As a nested class rather than an inner one, the handler holds no reference to the
     * application.
     */
    private class ResponseHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Message 999 is consumed without further handling
                999 -> {
                }

                else -> super.handleMessage(msg)
            }
        }
    }

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected.
     */
    private var serviceMessenger: Messenger? = null

    /**
     * WorkManager calls this when it initializes on demand; the Hilt factory lets workers receive
     * injected dependencies.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    fun getPendingText(): String {
        return pendingText
    }

    /**
     * These Java-facing getters return the lazy properties, so each manager is created on its
     * first call.
     */
    fun getAlarmManager(): AlarmManager {
        return alarmManager
    }

    fun getAudioManager(): AudioManager {
        return audioManager
    }

    fun getFirebaseAnalytics(): FirebaseAnalytics {
        return firebaseAnalytics
    }

    fun getLocationManager(): LocationManager {
        return locationManager
    }

    fun getNotificationManager(): NotificationManager {
        return notificationManager
    }

    fun getTelecomManager(): TelecomManager {
        return telecomManager
    }

    fun getTelephonyManager(): TelephonyManager {
        return telephonyManager
    }

    fun isInitialized2(): Boolean {
        return isInitialized2
    }

    fun isReady(): Boolean {
        return isReady
    }

    /**
     * Writes the same flag that isInitialized2() returns.
     */
    fun setInitialized(initialized: Boolean) {
        isInitialized2 = initialized
    }

    fun setReady(ready: Boolean) {
        isReady = ready
    }

    /**
     * Because startPhoneHistoryService returns true in every case, this binds whether or not the
     * start succeeded.
     */
    fun startAndBindService() {
        if (startPhoneHistoryService()) {
            bindPhoneHistoryService()
        }
    }

    /**
     * This sends nothing unless a messenger exists and serviceBound is set. For example, (1999, 2,
     * null) yields a message with what = 1999, EXTRA_KEY_SERVICE_TYPE = 2, a null EXTRA_DATA and
     * the current time in milliseconds.
     */
    fun sendMessageToService(
        requestCode: Int,
        serviceRquestType: Int,
        name: String?
    ) {
        if ((this.serviceMessenger != null) && serviceBound) {
            // A local copy is sent, so a disconnect that clears the field during the build does
            // not change which messenger is used.
            val messenger = serviceMessenger

            val msg: Message = Message.obtain(null, requestCode)
            msg.replyTo = this.responseMessenger

            try {
                val bundle = Bundle()
                bundle.putLong("EXTRA_KEY_RUN_TIME", System.currentTimeMillis())
                bundle.putInt("EXTRA_KEY_SERVICE_TYPE", serviceRquestType)
                bundle.putString("EXTRA_DATA", name)

                msg.data = bundle
                messenger?.send(msg)
            } catch (e: RemoteException) {
                ("[Exception]: ${e.message}").logError()
            }
        }
    }

    /**
     * serviceBound becomes true right after the bindService call, whatever that call returns, and
     * nothing in this class sets it back to false; actual sending still waits for
     * serviceMessenger.
     */
    private fun bindPhoneHistoryService() {
        Intent(this, PhoneHistoryService::class.java).also { intent ->
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            serviceBound = true
        }
    }
}
