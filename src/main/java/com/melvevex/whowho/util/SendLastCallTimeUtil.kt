/*
 * Times each call, takes a snapshot of launcher apps when a call starts, compares it with the apps
 * present when the call ends, and triggers a call-log read once the call is over.
 * onCallStateChanged drives everything. On ringing, or on an outgoing off-hook, it registers a
 * call-log observer and takes the snapshot through resetState. On idle it fixes the duration and,
 * when the remote flag is on, diffs the app lists. The observer's first change while idle feeds
 * the call-log use case into CallDataCollector, which reads the values kept here through the
 * static getters. All state lives in this one object and carries over between calls, so resetState
 * has to run at each call start.
 */
package com.melvevex.whowho.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.ContentObserver
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.CallLog
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.vo.AppInfo
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.extension.logDebug
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.SdmFileLogger

/**
 * CDR 마지막 통화 시간 조회
 */
object SendLastCallTimeUtil {

    /**
     * Created once and reused for every later call; registerCallLogObserver unregisters it before
     * registering it again, so it is never registered twice.
     */
    private var callLogObserver: ContentObserver? = null
    /**
     * Set to the wall-clock time when ringing starts, and to 0 for outgoing calls.
     */
    private  var ringStartTime: Long = 0
    /**
     * Milliseconds from ringing to idle for incoming calls; stays 0 for outgoing calls.
     */
    private  var callDuration: Long = 0
    /**
     * Time of the last accepted call-log change, used to drop a second notification that comes
     * within one second.
     */
    private  var lastChangeTime: Long = 0

    private  var hasTeamviewerApp = false
    private  var hasOtherApps = false  // TeamViewer 외 추가 앱 설치 여부
    private  var hasNewInstall = false
    private  var lastPhoneNumber: String = ""
    /**
     * Packages that have a launcher entry, captured at call start by resetState.
     */
    private  val knownPackages  : MutableList<String> = mutableListOf()
    /**
     * Launcher packages captured at call end; after removeAll, it holds only the packages that are
     * new since the call began.
     */
    private  val currentPackages: MutableList<String> = mutableListOf()
    /**
     * Package name to launcher ResolveInfo, filled for both snapshots so that app labels can be
     * loaded in checkTeamviewerApps.
     */
    private  val resolveInfoMap = hashMapOf<String, ResolveInfo>()

    /**
     * Grows with each qualifying new install found at call end, and is cleared only by resetState.
     */
    private val installedApps: ArrayList<AppInfo> = ArrayList()
    private  val pendingApps: ArrayList<AppInfo> = ArrayList()


    private val teamviewerPackages = listOf<String>("com.teamviewer.teamviewer.market.mobile","com.teamviewer.quicksupport.market"
        ,"com.teamviewer.host.market","com.teamviewer.meeting.market.mobile","com.teamviewer.quicksupport.addon.aosp7"
        ,"com.teamviewer.pilot","com.teamviewer.quicksupport.addon.lg","com.teamviewer.quicksupport.addon.allview"
        ,"com.teamviewer.blizz.market","com.teamviewer.quicksupport.addon.samsung")

    private val bankingPackages = listOf(
        "com.kbstar.kbbank"
        , "com.wooribank.smart.npib"
        , "com.hanabank.ebk.channel.android.hananbank"
        , "nh.smart.banking"
        , "com.kakaobank.channel"
        , "com.ibk.android.ionebank"
        , "com.shinhan.sbanking"
        , "com.kbankwith.smartbank"
        , "com.scbank.ma30"
        , "nh.smart.allonebank"
        , "kr.co.busanbank.mbp"
        , "nh.smart.nhcok"
        , "com.epost.psf.sdsi"
        , "kr.co.citibank.citimobile"
        , "com.suhyup.psmb"
        , "kr.co.dgb.dgbm"
        , "co.kr.kdb.android.smartkdb"
        , "com.knb.psb"
        , "kr.co.jbbank.smartbank"
        , "com.wooribank.smart.mwib"
        , "nh.smart.nhibzbanking"
        , "kr.or.sbbank.plus"
        , "com.sbi.saidabank"
        , "com.kjbank.smart.pbanking"
        , "com.kbstar.kbbiz"
        , "kr.co.welcomebank.omb"
        , "viva.republica.toss"
        , "com.jejubank.smart_a"
    )
    @JvmStatic
    fun getHasTeamviewerApp(): Boolean {
        return hasTeamviewerApp
    }
    @JvmStatic
    fun getCallLogObserver(): ContentObserver? {
        return callLogObserver
    }
    @JvmStatic
    fun getPendingApps(): ArrayList<AppInfo> {
        return pendingApps
    }
    @JvmStatic
    fun getInstalledApps(): ArrayList<AppInfo> {
        return installedApps;
    }
    @JvmStatic
    fun getLastChangeTime(): Long {
        return lastChangeTime
    }

    @JvmStatic
    fun getLastPhoneNumber(): String {
        return lastPhoneNumber
    }
    @JvmStatic
    fun getCallDuration(): Long {
        return callDuration
    }
    @JvmStatic
    fun getHasOtherApps(): Boolean {
        return hasOtherApps
    }

    @JvmStatic
    fun setLastChangeTime(time: Long) {
        lastChangeTime = time
    }

    /**
     * Diffs the end-of-call snapshot against the start snapshot. Example: known [a, b] and current
     * [a, b, c] leave [c] after removeAll, so hasNewInstall is true and c is checked.
     */
    private fun checkTeamviewerApps(context: Context) {
        // The query skips any package already in currentPackages, so repeated calls without a
        // reset do not add duplicates.
        collectLauncherApps(context, currentPackages)
        currentPackages.removeAll(knownPackages)

        pendingApps.clear()
        hasOtherApps = false    // 새로 설치된 앱의 outside 여부 플래그
        // After removeAll the two lists share no entries, so when both are non-empty they always
        // differ; an empty start snapshot disables the check.
        hasNewInstall = knownPackages.isNotEmpty() && currentPackages.isNotEmpty() && knownPackages != currentPackages // 설치된 앱이 있기만 하면 outside 체크
        hasTeamviewerApp = false
        // 새로 설치된 앱을 installedApps 에 등록
        if (hasNewInstall) {
            val pm = context.packageManager
            currentPackages.forEach { pkg ->
                val installerPackageName = if (Build.VERSION_CODES.R <= Build.VERSION.SDK_INT) {
                    val installSourceInfo = pm.getInstallSourceInfo(pkg)
                    installSourceInfo.installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    try {
                        pm.getInstallerPackageName(pkg)
                    } catch (e: Exception) {
                        ""
                    }
                } ?: ""
                val appName = resolveInfoMap[pkg]?.loadLabel(pm)?.toString() ?: ""

                // An app is recorded only if it has an installer and a label, and its package name
                // contains none of "com.google", "com.samsung" or "com.sec".
                if(pkg.isNotEmpty() && installerPackageName.isNotEmpty() && appName.isNotEmpty() && !pkg.contains("com.google") && !pkg.contains("com.samsung") && !pkg.contains("com.sec")){
                    val appInfo = AppInfo(pkg, installerPackageName, appName)
                    installedApps.add(appInfo)
                }

            }
        }
    }
    /**
     * call log 변화 감지
     */
    private fun createCallLogReceiver(context: Context): ContentObserver {
        // Callbacks run on the main thread; deliverSelfNotifications returning true also passes
        // along changes that this process makes itself.
        return object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun deliverSelfNotifications(): Boolean {
                return true
            }

            override fun onChange(selfChange: Boolean) {
                // Acts only after the saved call state is idle, so call-log updates during the
                // call are ignored.
                if (WhoWhoApp.getInstance2().prefs.callState == TelephonyManager.EXTRA_STATE_IDLE) {
                    try {
                        // The observer removes itself on its first idle change, so each call
                        // produces at most one call-log read until the next registration.
                        context.contentResolver.unregisterContentObserver(getCallLogObserver()!!)
                    } catch (e: Throwable) {
                    }
                    logDebug("createCallLogReceiver onChange 호출", "CDR")
                    // CallLog 권한 체크 READ_CALL_LOG
                    if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                        return
                    }

                    val now = System.currentTimeMillis()
                    // Example: with an accepted change at 5000 and another at 5600, the second is
                    // within 1000 ms and returns early.
                    if (now - getLastChangeTime() < 1000) {//1Sec
                        return
                    }
                    setLastChangeTime(now);

                    logDebug("createCallLogReceiver onChange 호출", "CDR")

                    // Database and network work moves off the main looper; the scope is not tied
                    // to any lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Hilt EntryPoint를 통해 의존성 가져오기
                        val entryPoint = EntryPointAccessors.fromApplication(
                            context,
                            CallLogInterface::class.java
                        )
                        // Fetches the first page with the default limit. CallDataCollector uses
                        // only the newest entry.
                        // An empty number list reads entries of every number.
                        entryPoint.getCallDataUseCase().invoke(
                            ArrayList(), limit = Utils.getCallLogLimit(-1)
                        ).collect(CallDataCollector(context))
                    }

                }
            }
        }
    }

    /**
     * 통화가 끝났을 때 Time
     */
    fun onCallStateChanged(context: Context, phoneNumber: String) {
        // The call states are read from prefs rather than from the arguments; phoneNumber is used
        // only to decide whether to skip the call.
        val curState = WhoWhoApp.getInstance2().prefs.callState
        val preState = WhoWhoApp.getInstance2().prefs.preCallState;
        val isOutgoing = WhoWhoApp.getInstance2().prefs.isOutgoingCallState
        if( Utils.shouldSkipNumber(phoneNumber)){
            return;//미리 빠져나가자
        }

        // Incoming calls start timing here. The OFFHOOK that follows when such a call is answered
        // has isOutgoing false and changes nothing.
        if (TelephonyManager.EXTRA_STATE_RINGING == curState) {
            ringStartTime = System.currentTimeMillis()
            callDuration = 0
            registerCallLogObserver(context)
            resetState(context)
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK == curState) {
            if(isOutgoing){ //outgoing !!
                ringStartTime = 0
                callDuration = 0
                registerCallLogObserver(context)
                resetState(context)
            }

        } else if (TelephonyManager.EXTRA_STATE_IDLE == curState) {
            if(!isOutgoing){
                // This includes both ringing and talk time. Example: ringing at 10000 and idle at
                // 45000 give 35000 ms.
                callDuration = (System.currentTimeMillis() - ringStartTime);
            }

            // The app diff at call end runs only when the remote config flag is true, but the
            // start snapshot is always taken.
            if ( RemoteConfigManager.getBoolean("isEnableTeamviewerCheck")) {
                checkTeamviewerApps(context)
            }
        }
    }

    /**
     * Clears all state from the previous call and then records the starting set of launcher
     * packages into knownPackages.
     */
    private fun resetState(context: Context) {
        knownPackages.clear()
        currentPackages.clear()
        resolveInfoMap.clear()
        hasOtherApps = false
        hasNewInstall = false
        hasTeamviewerApp = false
        pendingApps.clear()
        installedApps.clear()
        collectLauncherApps(context, knownPackages)
    }
    /**
     * launcher 에서 실행할 수 있는 애플리케이션 Package Name 리스트를 추가하고
     * Map에 취합 (resolveInfoMap)
     */
    private fun collectLauncherApps(context: Context, list: MutableList<String>) {
        // Lists the activities that match MAIN/LAUNCHER. Android 13 and later need the
        // ResolveInfoFlags overload.
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        val apps = if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {
            pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            pm.queryIntentActivities(intent, 0)
        }
        val filtered = apps
            .filter { it.activityInfo.applicationInfo.packageName !in list }
        // associateBy keeps one entry per package, the last one, when a package has several
        // launcher activities.
        val destMap = filtered.associateBy { it.activityInfo.applicationInfo.packageName }
        destMap.keys.let { list.addAll(it) }
        resolveInfoMap.putAll(destMap)
    }

    /**
     * 통화 시작 시 callLog 에서 변화 감지
     */
    private fun registerCallLogObserver(context: Context) {
        try {

            // Logs "true" when no observer exists yet and a new one is about to be created.
            SdmFileLogger.log(context, "cdr_call_log.txt", (getCallLogObserver() == null).toString())

            if (getCallLogObserver() == null) {
                callLogObserver = createCallLogReceiver(context)
            }else{
                context.contentResolver.unregisterContentObserver(getCallLogObserver()!!)
            }

            getCallLogObserver()?.let { observer ->
                SdmFileLogger.log(context, "cdr_call_log.txt", "callLogReceiver register")
                // notifyForDescendants is true, so changes to individual call-log rows also
                // trigger onChange. Any Throwable thrown while registering is swallowed.
                context.contentResolver.registerContentObserver(CallLog.Calls.CONTENT_URI, true, observer)
            }
        } catch (e: Throwable) {

        }
    }

}
