/*
 * Checks the installed apps and then reports the result, either as an overlay report screen over
 * other apps or as a notification. Each start request carries an "actionCase" extra: 1, 2 or 3.
 * onStartCommand clears the state left by the previous start, reads the extras and then either
 * calls addWindow directly or goes through requestCheckBadPackages. That method collects the
 * installed packages, removes duplicate changed numbers and passes the package list to the check
 * use case on an IO coroutine. Answers come back through showState, showNetworkError and sendLog,
 * and each of these ends in addWindow or finishService. The four receivers registered in onCreate
 * hold this instance and call its internal members.
 */
package com.melvevex.whowho.service

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.DangerEventData
import com.melvevex.whowho.data.vo.PackageListInfo
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos
import com.melvevex.whowho.data.vo.WardRuleResponse
import com.melvevex.whowho.di.entrypoint.CallSnatchLogInterface
import com.melvevex.whowho.di.entrypoint.CheckSnatchInterface
import com.melvevex.whowho.extension.*
import com.melvevex.whowho.manager.DangerAlarmManager
import com.melvevex.whowho.manager.DangerEvent
import com.melvevex.whowho.util.NotificationUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import java.util.Date
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import one.adconnection.sdk.internal.ProtectSoundPlayer
import one.adconnection.sdk.internal.RemoteConfigManager

/**
 * Hilt injects prefs and analytics when super.onCreate runs, so neither field may be used before
 * onCreate.
 */
@AndroidEntryPoint
class BadPackageCheckService : Hilt_BadPackageCheckService() {

    /**
     * Read only in addWindow, where it supplies the stored ward-rule JSON for actionCase 2.
     */
    @Inject
    lateinit var prefs: AppSharedPreferences

    /**
     * Every analytics event in this class goes through this field, always with an empty second
     * argument.
     */
    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Set from the start extra and cleared to 0 by resetState. A value of 0 stops the service at
     * once. Values 1, 2 and 3 choose the branch in addWindow and showNetworkError, and 2 also
     * turns on the multi-number lookup in requestCheckBadPackages.
     */
    private var actionCase = 0
    /**
     * Copied from the start extra and cleared by resetState. This class only writes it; it is
     * internal so other code in the module can read it.
     */
    internal var whowhoKilledFromBadApp = false
    /**
     * Cleared at the top of each addWindow call and set only on the notification path for
     * actionCase 2 with result 2 or 3.
     */
    private var notificationShown = false
    /**
     * Recomputed by each loadOutgoingConfig call. When it is false,
     * sendOutgoingHookDataWithoutAccessibility only finishes the service.
     */
    private var outgoingWithoutAccessibility = false
    /**
     * Recomputed by each loadOutgoingConfig call from a remote boolean. It is one of the four
     * conditions that open the result-2 window from the log path.
     */
    private var outgoingFeatureEnabled = false
    /**
     * Read at construction from the application context. LockScreenReceiver asks it whether the
     * keyguard still blocks input.
     */
    internal val keyguardManager = WhoWhoApp.instance.applicationContext.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
    /**
     * Assigned on every start that is not the end action, before any addWindow call, so the
     * analytics spreads can read it. Example: an extra of "A,B" gives ["A","B"], and baseIa +
     * ["RUN","WARN"] then logs "A","B","RUN","WARN".
     */
    private lateinit var baseIa: Array<String>
    /**
     * Each receiver is created lazily on its first use in registerReceivers. The same instance is
     * later passed to unregisterReceiver in onDestroy.
     */
    private val lockScreenReceiver: BroadcastReceiver by lazy { LockScreenReceiver(this@BadPackageCheckService) }
    private val lgCoverReceiver: BroadcastReceiver by lazy { LgCoverReceiver(6, this@BadPackageCheckService, 5, 0, 1) }
    private val homeKeyEventReceiver: BroadcastReceiver by lazy { HomeKeyEventReceiver(this@BadPackageCheckService) }
    private val badPackageCheckEventReceiver: BroadcastReceiver by lazy { BadPackageCheckEventReceiver(this@BadPackageCheckService) }
    /**
     * Replaced as a whole by requestCheckBadPackages and keyed by package name.
     * buildDetectedAppLabels looks up app labels here, and extraInfo exposes the map.
     */
    private var resolveInfoMap: MutableMap<String, ResolveInfo> = mutableMapOf()
    /**
     * Replaced by requestCheckBadPackages. Only its keys are read, in
     * sendOutgoingHookDataWithoutAccessibility.
     */
    private var packageNameMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Comes from the start extra and may contain repeated numbers; requestCheckBadPackages drops
     * the repeats.
     */
    private var outgoingChangedNumbers: ArrayList<String> = arrayListOf()
    /**
     * Holds the distinct changed numbers in the order they were first seen. addWindow reads the
     * first entry as the number for the danger event.
     */
    internal var uniqueNumbers: ArrayList<String> = arrayListOf()
    /**
     * For actionCase 2, a start with this extra empty stops the service before any check runs.
     */
    internal var outgoingPhoneNumber = ""
    /**
     * The distinct numbers joined by ";;;". It is rebuilt on each requestCheckBadPackages call.
     */
    internal var joinedNumbers = ""
    /**
     * True after each reset. The actionCase 3 branch of addWindow clears it, and from then on no
     * overlay window is opened.
     */
    private var reportEnabled = true

    /** Last screen/cover state reported by the lock-screen and LG cover receivers. */
    private var coverOpen = true

    companion object {}

    /**
     * Returns whatever the base class returns. The service is driven by the intents passed to
     * onStartCommand.
     */
    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        // Registers the receivers once per instance; onDestroy unregisters them.
        registerReceivers()
    }

    /**
     * Runs at the start of each new check request. It does not touch baseIa, uniqueNumbers,
     * joinedNumbers or notificationShown.
     */
    private fun resetState() {
        resolveInfoMap.clear()
        packageNameMap.clear()
        outgoingPhoneNumber = ""
        whowhoKilledFromBadApp = false
        outgoingChangedNumbers.clear()
        actionCase = 0
        reportEnabled = true
    }

    /**
     * Registers four receivers, one filter each. All of them are unregistered in onDestroy.
     */
    private fun registerReceivers() {
        // Lock screen
        val lockScreenFilter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        // Screen off, screen on and user present together let LockScreenReceiver follow the device
        // from locked to unlocked.
        lockScreenFilter.addAction(Intent.ACTION_SCREEN_ON)
        lockScreenFilter.addAction(Intent.ACTION_USER_PRESENT)
        registerReceiver(lockScreenReceiver, lockScreenFilter)

        //LG Cover
        val coverFilter = IntentFilter()
        // These two actions are matched only by their strings and come from LG accessory covers.
        coverFilter.addAction("com.lge.android.intent.action.ACCESSORY_EVENT")
        coverFilter.addAction("com.lgeF.android.intent.action.ACCESSORY_COVER_EVENT")
        registerReceiver(lgCoverReceiver, coverFilter)

        // Home Key
        val homeFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // The system sends this action when system dialogs close, for example after the home key
        // is pressed.
        registerReceiver(homeKeyEventReceiver, homeFilter)

        // WhoWho Bad Package dialog close event
        val badPackageCheckFilter = IntentFilter("com.melvevex.whowho.BAD_PACKAGE_DIALOG_CLOSE")
        // The in-app broadcast sent when the bad-package dialog is closed.
        registerReceiver(badPackageCheckEventReceiver, badPackageCheckFilter)
    }

    /**
     * The sound pool is released here only when notificationShown is false. If any unregister call
     * throws, the exception is logged and the unregister calls after it in the block do not run.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (!notificationShown) {
                ProtectSoundPlayer.releaseSoundPool()
            }
            unregisterReceiver(lockScreenReceiver)
            unregisterReceiver(lgCoverReceiver)
            unregisterReceiver(homeKeyEventReceiver)
            unregisterReceiver(badPackageCheckEventReceiver)
        } catch (e: Exception) {
            logDebug("[Exception]: ${e.message}")
        }
    }

    /**
     * Broadcasts the end action locally before stopping, so in-process listeners are told even
     * though the service is going away. The sound pool is then released unless notificationShown is set.
     */
    private fun finishService() {
        // Uses the same action string that onStartCommand treats as a request to end. A
        // LocalBroadcastManager broadcast reaches only receivers inside this process.
        val intentEnd = Intent("com.melvevex.whowho.BAD_PACKAGE_CHECK_END_ACTION")
        LocalBroadcastManager.getInstance(this@BadPackageCheckService)
            .sendBroadcast(intentEnd)

        // stopSelf only asks the system to stop the service, so the sound-pool release below still
        // runs before onDestroy.
        stopSelf()
        if (!notificationShown) {
            ProtectSoundPlayer.releaseSoundPool()
        }
    }

    /**
     * Every path returns START_NOT_STICKY, so the system does not recreate the service with a null
     * intent after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // An intent of null carries no case, so the service stops without doing any work.
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // The end action finishes the service without resetting state or reading any extras.
        if (intent.action == "com.melvevex.whowho.BAD_PACKAGE_CHECK_END_ACTION") {
            finishService()
        } else {
            // Clears the maps, the numbers and the flags left by an earlier start before this
            // start's extras are read. baseIa, uniqueNumbers and joinedNumbers are
            // not reset here.
            resetState()
            actionCase = intent.getIntExtra("actionCase", 0)
            // A missing extra gives an empty array, so the analytics spreads still work.
            baseIa = intent.getStringExtra("EXTRA_BASE_IA")?.split(",")?.toTypedArray() ?: arrayOf()
            outgoingPhoneNumber = intent.getStringExtra("outgoingPhoneNumber") ?: ""
            outgoingChangedNumbers = intent.getStringArrayListExtra("outgoingChangedNumber") ?: arrayListOf()
            whowhoKilledFromBadApp = intent.getBooleanExtra("whowhoKilledFromBadApp", false)
            // 0 is also the default when the extra is missing.
            if (actionCase == 0) {
                stopSelf()
                return START_NOT_STICKY
            }
            // The outgoing check needs both the dialled number and at least one changed number.
            if (actionCase == 2 && (outgoingPhoneNumber.isEmpty() || outgoingChangedNumbers.isEmpty())) {
                stopSelf()
                return START_NOT_STICKY
            }
            // Case 1 shows a result straight away with no network check. Case 3 passes -1. When
            // overlays are allowed, -1 disables reports and starts a check. Otherwise no
            // notification text is chosen, so the service finishes.
            when (actionCase) {
                1 -> {
                    addWindow(0, null)
                }
                2 -> {
                    requestCheckBadPackages()
                }
                3 -> {
                    addWindow(-1, null)
                }
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Reads the installed packages, builds uniqueNumbers and joinedNumbers, and then either runs
     * the multi-number lookup or calls the check API. restartCheck also enters here, using the
     * current actionCase.
     */
    private fun requestCheckBadPackages() {
        val result = Utils.getPackageTriple()
        resolveInfoMap = result.first
        packageNameMap = result.second
        val packageNames = result.third
        joinedNumbers = ""
        val joinBuilder = java.lang.StringBuilder()
        joinBuilder.append("")
        uniqueNumbers.clear()
        // Marks the first number that is appended, so no separator comes before it. Example:
        // ["111","222","111"] gives uniqueNumbers ["111","222"] and joinedNumbers "111;;;222".
        var isZero = true
        for (num in outgoingChangedNumbers) {
            if (!uniqueNumbers.contains(num)) {
                uniqueNumbers.add(num)
                if (isZero) {
                    isZero = false
                    joinBuilder.append(num)
                } else {
                    joinBuilder.append(";;;" + num)
                }
            }
        }
        joinedNumbers = joinBuilder.toString()

        // The lookup runs only for actionCase 2 with at least two distinct numbers. A non-null
        // answer logs with packagesCheck "N" and finishes, so the API is not called. A null answer
        // goes on to the API.
        if (actionCase == 2 && uniqueNumbers.size > 1) {
            var number: String? = null
            CoroutineScope(Dispatchers.IO).launch {
                number = TelephonyUtils.getMultipleNumberPhoneNumber(this@BadPackageCheckService)
                // The decision runs on the main thread because it finishes the service or starts
                // the request.
                launch(Dispatchers.Main) {
                    if (number != null) {
                        sendLog(true, false, "N")
                        finishService()
                    } else {
                        requestCheckBadPackageApi(packageNames)
                    }
                }
            }
            // Returning here keeps the direct API call below from running as well.
            return
        }
        requestCheckBadPackageApi(packageNames)
    }

    /**
     * The request is built and sent by the requestCheckBadPackageApi extension; its
     * ResultCollector hands each answer back to this service (showState, sendLog,
     * showNetworkError).
     */
    private fun requestCheckBadPackageApi(packageInfos: List<PackageListInfo>) {
        // The use case comes from the application-level entry point on every call rather than
        // being injected into the service.
        val useCase = EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            CheckSnatchInterface::class.java
        ).getCheckSnatchUseCase()
        CoroutineScope(Dispatchers.IO).launch {
            requestCheckBadPackageApi(useCase, packageInfos)
        }
    }

    /**
     * For actionCase 2, the error goes to sendLog with snatchCheck true and an empty
     * packagesCheck, which becomes status "Y". For every other case, a toast is shown and the
     * service ends.
     */
    internal fun showNetworkError() {
        if (actionCase == 2) {
            sendLog(false, true, "")
        } else {
            WhoWhoApp.instance.applicationContext.showToast(
                applicationContext.getString(R.string.network_instability),
                Toast.LENGTH_SHORT
            )
            finishService()
        }
    }

    /**
     * result codes handled here are -1, 0, 1, 2 and 3. For actionCase 2 a stored ward rule can
     * first dispatch a danger event. After that, the overlay permission chooses between the
     * overlay branch and the notification branch.
     */
    internal fun addWindow(result: Int, detectedPackage: ResponseBadPackageInfos?) {
        notificationShown = false
        if (actionCase == 2) {
            // Any failure while reading the preference is treated as no stored rule.
            val wardRuleJson = runCatching {
                prefs.sharedPreferences.getString("SPU_K_AS_WARD_RULE", null)
            }.getOrNull() ?: ""
            if (wardRuleJson.isNotEmpty()) {
                val wardRuleResponse = Gson().fromJson(wardRuleJson, WardRuleResponse::class.java)
                // The event is dispatched only when callTime is positive; for example 30
                // dispatches, while null or 0 skip the event.
                if (wardRuleResponse != null && 0 < (wardRuleResponse.callTime ?: 0)) {
                    // wardRule 적용된 상태인 경우 탐지 분석 알림 실행
                    val number = uniqueNumbers.get(0)
                    val eventData = DangerEventData(number, "")
                    // Result 2 dispatches the snatch-call event and result 3 the bad-app event;
                    // any other result dispatches nothing.
                    when (result) {
                        2 -> {
                            eventData.dangerCallType = "SNATCH"
                            DangerAlarmManager.dispatch(eventData, DangerEvent.snatchCall)
                        }

                        3 -> {
                            eventData.dangerCallType = "BADAPP"
                            DangerAlarmManager.dispatch(eventData, DangerEvent.badApp)
                        }
                    }
                }
            }
        }

        val applicationContext = applicationContext
        // With the permission to draw over other apps, a report window is shown. Without it, a
        // notification is posted and the service finishes.
        if(Utils.canDrawOverlays(applicationContext)) {
            // Start overlay app
            when(actionCase) {
                // Results 3, 1 and 0 each choose a different window call and leave the service
                // running. Any other result finishes the service.
                1 -> {
                    when (result) {
                        3 -> {
                            if(reportEnabled) {
                                // The window call runs in a main-thread coroutine. When it returns
                                // true, the report activity opens 500 ms later. An exception is
                                // printed and no activity opens.
                                CoroutineScope(Dispatchers.Main).launch {
                                    try {
                                        if (addWindow2(
                                                detectedPackage,
                                                this@BadPackageCheckService
                                            )
                                        ) {
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                OverlayReportActivity.openActivity(
                                                    this@BadPackageCheckService
                                                )
                                            }, 500L)
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }

                            // Logs baseIa followed by "RUN","WARN", then a fixed three-code event.
                            // Both are logged even when reportEnabled is false.
                            analytics.logEvent(
                                applicationContext,
                                "",
                                *(baseIa + arrayOf(
                                    "RUN",
                                    "WARN"
                                ))
                            )
                            analytics.logEvent(
                                applicationContext,
                                "",
                                "HJCKV",
                                "DTEST",
                                "WARN"
                            )
                        }

                        1 -> {
                            if(reportEnabled) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    try {
                                        if (addWindow3(
                                                detectedPackage,
                                                this@BadPackageCheckService
                                            )
                                        ) {
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                OverlayReportActivity.openActivity(
                                                    this@BadPackageCheckService
                                                )
                                            }, 500L)
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            analytics.logEvent(
                                applicationContext,
                                "",
                                *(baseIa + arrayOf(
                                    "RUN",
                                    "SAFE"
                                ))
                            )
                            analytics.logEvent(
                                applicationContext,
                                "",
                                "HJCKV",
                                "DTEST",
                                "SAFE"
                            )
                        }

                        // Result 0 opens a window but logs no analytics.
                        0 -> {
                            if(reportEnabled) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    try {
                                        if (addWindow4(
                                                detectedPackage,
                                                this@BadPackageCheckService
                                            )
                                        ) {
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                OverlayReportActivity.openActivity(
                                                    this@BadPackageCheckService
                                                )
                                            }, 500L)
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }

                        else -> {
                            finishService()
                            return
                        }
                    }
                }

                // In both result branches the protect sound and the analytics event run before the
                // reportEnabled check, so they also happen when no window is shown.
                2 -> {
                    when (result) {
                        2 -> {
                            ProtectSoundPlayer.startProtectSound(true)
                            analytics.logEvent(
                                applicationContext,
                                "",
                                "HJKFT",
                                "FLOT"
                            )
                            if(reportEnabled) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    try {
                                        if (
                                            addWindow6(
                                                detectedPackage,
                                                this@BadPackageCheckService
                                            )
                                        ) {
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                OverlayReportActivity.openActivity(
                                                    this@BadPackageCheckService
                                                )
                                            }, 500L)
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }

                        3 -> {
                            ProtectSoundPlayer.startProtectSound(true)
                            analytics.logEvent(
                                applicationContext,
                                "",
                                "APPFT",
                                "FLOT"
                            )
                            if(reportEnabled) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    try {
                                        if (
                                            addWindow5(
                                                detectedPackage,
                                                this@BadPackageCheckService
                                            )
                                        ) {
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                OverlayReportActivity.openActivity(
                                                    this@BadPackageCheckService
                                                )
                                            }, 500L)
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }

                        else -> {
                            finishService()
                            return
                        }
                    }
                }

                // This case is reached by a case-3 start, which passes -1, and again by each check
                // answer that follows.
                3 -> {
                    // Set before the result is handled. Until the next start request resets it,
                    // this service instance, including the re-check below, skips every overlay
                    // window.
                    reportEnabled = false
                    // -1 or 0 starts another check. Its answer returns here with reportEnabled
                    // already false. Results 1 and 3 only log analytics and leave the service
                    // running.
                    when (result) {
                        -1, 0 -> {
                            // check again
                            requestCheckBadPackages()
                        }
                        1 -> {
                            analytics.logEvent(
                                applicationContext,
                                "",
                                *(baseIa + arrayOf(
                                    "RUN",
                                    "SAFE"
                                ))
                            )
                            analytics.logEvent(
                                applicationContext,
                                "",
                                "HJCKV",
                                "DTEST",
                                "SAFE"
                            )
                        }
                        3 -> {
                            analytics.logEvent(
                                applicationContext,
                                "",
                                *(baseIa + arrayOf(
                                    "RUN",
                                    "WARN"
                                ))
                            )
                            analytics.logEvent(
                                applicationContext,
                                "",
                                "HJCKV",
                                "DTEST",
                                "WARN"
                            )
                        }
                        else -> {
                            finishService()
                            return
                        }
                    }
                }
                else -> finishService()
            }
        }
        else {
            // notiMessage receives the title resource and notiTitle the body text, and both are
            // passed to showMessageNotification in that order.
            var notiMessage = ""
            var notiTitle = ""
            when (actionCase) {
                1 -> {
                    when (result) {
                        3 -> {
                            notiMessage = getString(R.string.detect_package_title)
                            // The body is the top text, then the installed labels of the detected
                            // packages, then the bottom text; for example top + "AppA, AppB" +
                            // bottom.
                            notiTitle = getString(R.string.detect_package_noti_message_top) + buildDetectedAppLabels(detectedPackage) + getString(R.string.detect_package_noti_message_bottom)
                        }

                        1 -> {
                            notiMessage = getString(R.string.safe_title)
                            notiTitle = getString(R.string.safe_message)
                        }
                    }
                }

                2 -> {
                    when (result) {
                        2 -> {
                            notiMessage = getString(R.string.detect_doubt_title)
                            notiTitle = getString(R.string.detect_doubt_message)
                            // Set only for actionCase 2. It turns on the protect sound below and
                            // makes onDestroy and finishService skip their sound-pool release.
                            notificationShown = true
                        }

                        3 -> {
                            notiMessage = getString(R.string.detect_package_title)
                            notiTitle = getString(R.string.detect_package_noti_message_top) + buildDetectedAppLabels(detectedPackage) + getString(R.string.detect_package_noti_message_bottom)
                            notificationShown = true
                        }
                    }
                }

                3 -> {
                    when (result) {
                        3 -> {
                            notiMessage = getString(R.string.detect_package_title)
                            notiTitle = getString(R.string.detect_package_noti_message_top) + buildDetectedAppLabels(detectedPackage) + getString(R.string.detect_package_noti_message_bottom)
                        }

                        1 -> {
                            notiMessage = getString(R.string.safe_title)
                            notiTitle = getString(R.string.safe_message)
                        }
                    }
                }
            }

            // Combinations that set no strings, such as result 0 or -1, post nothing and go
            // straight to finishService.
            if(notiMessage.isNotEmpty() && notiTitle.isNotEmpty()) {
                NotificationUtil.showMessageNotification(
                    applicationContext,
                    notiMessage,
                    notiTitle
                )
                // The same two strings are recorded as a user event on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    Utils.addUserEvent(WhoWhoApp.instance.baseContext, notiMessage, notiTitle, null)
                }
                if(notificationShown) {
                    // The protect sound plays only if the "whowho_channel" notification channel is
                    // enabled.
                    if(NotificationUtil.isChannelEnabled("whowho_channel")) {
                        ProtectSoundPlayer.startProtectSound(false)
                    }
                }
                if(actionCase == 2) {
                    when (result) {
                        2 -> {
                            analytics.logEvent(
                                applicationContext,
                                "",
                                "HJKFT",
                                "NOTI"
                            )
                        }

                        3 -> {
                            analytics.logEvent(
                                applicationContext,
                                "",
                                "APPFT",
                                "NOTI"
                            )
                        }
                    }
                }
            }
            // The notification path always ends the service here, including when nothing was
            // posted.
            finishService()
        }
    }

    /**
     * Joins the labels of the detected packages that are in resolveInfoMap with ", " and skips any
     * package that is not there. Example: detected [p1, p2, p3] with only p1 and p3 installed
     * gives "Label1, Label3". A null response gives "".
     */
    private fun buildDetectedAppLabels(detectedPackage: ResponseBadPackageInfos?): String {
        val builder = StringBuilder()
        detectedPackage?.detectedPackage?.forEachIndexed { idx, pkg ->
            resolveInfoMap[pkg]?.let { resolveInfo ->
                val appName = resolveInfo.loadLabel(packageManager).toString()
                val label = if (builder.isEmpty()) appName else {
                    ", $appName"
                }
                builder.append(label)
            }
        }
        return builder.toString()
    }

    /**
     * The current time is formatted as "yyyy.MM.dd HH:mm:ss" and becomes the checkTime of the log.
     */
    internal fun sendLog(firstCheck: Boolean, snatchCheck: Boolean, packagesCheck: String) {
        loadOutgoingConfig()
        sendOutgoingHookDataWithoutAccessibility(
            Utils.formatDate(Date(System.currentTimeMillis()), "yyyy.MM.dd HH:mm:ss"),
            firstCheck,
            snatchCheck,
            packagesCheck
        )
    }

    private fun loadOutgoingConfig() {
        // Both flags are cleared first, so a blank or unmatched config leaves them false.
        outgoingWithoutAccessibility = false
        outgoingFeatureEnabled = false
        val enableStr = RemoteConfigManager.getString2("getOutgoingEnable")
        logDebug(">>>>>>>>>>>>> enableStr: $enableStr")
        if (0 < enableStr.length) {
            // The config is a JSON list. Only the string entry "OffhookList+WithoutAccessibility"
            // changes anything; other entries, including non-string ones, are ignored.
            Gson().fromJson(enableStr, List::class.java)?.forEach {
                when (it) {
                    "OffhookList+DoubtApp" -> {
                        // nothing to do for this entry
                    }

                    "OffhookList+WithoutAccessibility" -> {
                        outgoingWithoutAccessibility = true
                    }
                }
            }
        }
        // Read separately from the list, as a remote boolean.
        outgoingFeatureEnabled = RemoteConfigManager.getBoolean2("getOutgoingFeatureEnable")
    }

    /**
     * Sends the log only when outgoingWithoutAccessibility is set; otherwise the service finishes.
     * The empty-package check below skips the log entirely.
     */
    private fun sendOutgoingHookDataWithoutAccessibility(checkTime: String, firstCheck: Boolean, snatchCheck: Boolean, packagesCheck: String) {
        if (outgoingWithoutAccessibility) {
            var multiNumberAccess = false
            val packageInfoList = ArrayList<PackageListInfo>()
            // Matches a run of at least five digits anywhere in a package name;
            // "com.example.app12345" matches, while "com.app1234" does not.
            val pattern = Pattern.compile("[0-9]{5,}")
            val now: Long = System.currentTimeMillis()
            packageNameMap.keys.forEach { packageName ->
                packageInfoList.add(Utils.getPackageListInfo(packageName, now))
                if (pattern.matcher(packageName).find()) {
                    multiNumberAccess = true
                }
            }
            // An empty packagesCheck becomes "Y" and any other value becomes "N". The lookup path
            // passes "N" and the network-error path passes "".
            val packageStatus = if (packagesCheck.isEmpty()) "Y" else "N"
            if (packageInfoList.isNotEmpty()) {
                // Result 2 is shown only when all four conditions hold. detectedPackage is null in
                // that case, so the label list would be empty.
                if (outgoingFeatureEnabled && Utils.isOutgoingCheckAvailable() && multiNumberAccess && snatchCheck) {
                    addWindow(2, null)
                } else if (packageStatus == "N") {
                    finishService()
                }

                val useCase = EntryPointAccessors.fromApplication(
                    WhoWhoApp.instance.applicationContext,
                    CallSnatchLogInterface::class.java
                ).getCallSnatchLogUseCase()
                // The overload that takes the use case sends the log with packageStatus instead of
                // the raw packagesCheck.
                sendOutgoingHookDataWithoutAccessibility(
                    useCase,
                    checkTime,
                    firstCheck,
                    packageStatus,
                    packageInfoList
                )
            }
        } else {
            // Without the no-accessibility flag, nothing is logged and the service ends.
            finishService()
        }
    }

    /** The start case (1 scan, 2 outgoing check, 3 re-check after a settings change). */
    internal fun state(): Int = actionCase

    /** Shows the result [showState] of the check for [badPackageInfos] (see [addWindow]). */
    internal fun showState(showState: Int, badPackageInfos: ResponseBadPackageInfos?) {
        addWindow(showState, badPackageInfos)
    }

    /** The check request failed: same handling as a network error. */
    internal fun onRequestFailed() {
        showNetworkError()
    }

    /** Closes the report screen opened over other apps, if one is shown. */
    internal fun dismissWindow() {
        OverlayReportActivity.close()
    }

    /** The bad-package dialog was closed: check the installed packages again. */
    internal fun restartCheck() {
        // The check runs with the current actionCase, so in case 2 with several numbers the lookup
        // runs again.
        requestCheckBadPackages()
    }

    /** Installed launcher apps by package name, sent with each dialog event. */
    internal fun extraInfo(): Map<String, ResolveInfo> = resolveInfoMap

    /** Records whether the screen is usable (unlocked, cover open). */
    internal fun setCoverState(open: Boolean) {
        coverOpen = open
    }

}
