/*
 * Follows phone-state and new-outgoing-call broadcasts to judge whether the number that actually
 * went off-hook matches the number the user dialled, and to report launcher apps that appeared
 * during a call. setIntent is the single entry point: it routes each broadcast to
 * onOutgoingCallStarted, onRinging, onOffHook or onIdle. The handlers share the dialled number and
 * its flag through preferences, and a snapshot of launcher apps and the list of off-hook numbers
 * in memory. Off-hook and outgoing-start events each schedule doOutgoingCheckOffhookList on the IO
 * dispatcher 3 seconds later, which starts BadPackageCheckService if no off-hook number matches.
 * onIdle clears the call data and may run checkTeamViewer against the snapshot taken at call start
 * or ringing.
 */
package com.melvevex.whowho.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.melvevex.whowho.data.dto.TeamViewerDetectDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceIdentifier
import com.melvevex.whowho.extension.isServiceRunning
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.extension.startServiceSafely
import com.melvevex.whowho.service.BadPackageCheckService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.BadPackageIntentAction
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.TeamviewerDetectUseCase
import one.adconnection.sdk.internal.YesNoFormatter

class OutgoingCheckUtil(
    private val context: Context,
    private val prefs: AppSharedPreferences,
    private val teamviewerDetectUseCase: TeamviewerDetectUseCase
) {
    /**
     * True from onOutgoingCallStarted until the next off-hook (when that off-hook schedules a
     * check), ringing or idle handling. onOffHook compares it with the stored outgoing flag to
     * decide whether to schedule a delayed check.
     */
    private var outgoingTestFlag: Boolean = false
    /**
     * Starts at IDLE, so a first IDLE broadcast counts as no change and setIntent ignores it.
     * setIntent updates it only after the handler runs, so handlers still see the previous state.
     */
    private var lastCallState: String = TelephonyManager.EXTRA_STATE_IDLE

    // 저장된 값을 요청 타입에 맞게 읽음. 읽기 실패 시 null
    private inline fun <reified T : Any> readPref(key: String): T? =
        when (T::class.java) {
            // T is reified and boxed, so the numeric and Boolean branches match on javaObjectType.
            // For a missing key they return the fallback (-1, -1L, -1.0f, false), not null. Only
            // String, Set and JSON reads return null for a missing key.
            String::class.java -> runCatching { prefs.getSharedPreferences().getString(key, null) as? T }.getOrNull()
            Int::class.javaObjectType -> runCatching { prefs.getSharedPreferences().getInt(key, -1) as? T }.getOrNull()
            Long::class.javaObjectType -> runCatching { prefs.getSharedPreferences().getLong(key, -1L) as? T }.getOrNull()
            Float::class.javaObjectType -> runCatching { prefs.getSharedPreferences().getFloat(key, -1.0f) as? T }.getOrNull()
            Boolean::class.javaObjectType -> runCatching { prefs.getSharedPreferences().getBoolean(key, false) as? T }.getOrNull()
            Set::class.java -> runCatching { prefs.getSharedPreferences().getStringSet(key, null) as? T }.getOrNull()
            else -> try {
                // 나머지는 JSON 파싱
                prefs.getSharedPreferences().getString(key, null)?.let { json ->
                    Gson().fromJson(json, T::class.java)
                }
            } catch (e: Exception) {
                // A stored value that Gson cannot parse is removed, so later reads of this key
                // return null instead of failing again.
                logError("Json parsing failed. Remove data for $key.")
                prefs.set(key, null)
                null
            }
        }

    // 팀뷰어 관련 변수
    private var installedAppList: MutableList<ApplicationInfo> = mutableListOf()
    /**
     * Numbers seen going off-hook since the last reset. Shared by the main thread and the delayed
     * IO coroutines, synchronized on the list itself.
     */
    private val offhookNumbers: ArrayList<String> = arrayListOf()

    /**
     * Finds launcher apps present now that were absent from the snapshot taken by
     * initTeamViewerVariable. For example, snapshot {a, b} and current {a, b, c} give [c]. It
     * sends these with their installer and label to teamviewerDetectUseCase.
     */
    private fun checkTeamViewer(phoneNumber: String) {
        val packageInfoListFromRunningAppList: List<ApplicationInfo> = getInstalledAppInfoList()

        val packageNameFromRunningApp: List<String> = packageInfoListFromRunningAppList.map { it.packageName }

        val packageNameFromPackageInfoList: List<String> = installedAppList.map { it.packageName }

        // 발신 시작 이후 새로 생긴 패키지
        val allPackageName: List<String> = packageNameFromRunningApp - packageNameFromPackageInfoList.toSet()

        // An empty snapshot means no call start or ringing has filled it since creation, so there
        // is no baseline to compare against.
        if (installedAppList.isEmpty() || allPackageName.isEmpty()) {
            return
        }

        val pm = context.packageManager

        val appNameList: ArrayList<String> = arrayListOf()
        val installerList: ArrayList<String> = arrayListOf()

        // Installer and label are gathered only for the new launcher apps.
        for (appInfo in packageInfoListFromRunningAppList.filter { it.packageName in allPackageName }) {
            // On R and above the install source comes from getInstallSourceInfo; older versions
            // use the deprecated call. A lookup failure or a null installer becomes an empty
            // string.
            val installer = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    pm.getInstallSourceInfo(appInfo.packageName).installingPackageName ?: ""
                } else {
                    @Suppress("DEPRECATION")
                    pm.getInstallerPackageName(appInfo.packageName) ?: ""
                }
            } catch (_: Exception) {
                ""
            }
            val appName = pm.getApplicationLabel(appInfo).toString()

            // An app is skipped only when both installer and label are empty. installedAppsSource
            // and installedAppsLabel can then be shorter than installedApps, and their positions
            // need not match it.
            if (installer.isNotEmpty() || appName.isNotEmpty()) {
                appNameList.add(appName)
                installerList.add(installer)
            }
        }

        // The user id and the device identifier are sent encrypted. A missing user id is encrypted
        // as an empty string.
        val dto = TeamViewerDetectDTO(
            userId = encryptString(readPref<String>("SPU_K_USER_ID") ?: "").toString(),
            userPh = encryptString(getDeviceIdentifier(context)).toString(),
            accessibility = YesNoFormatter.toYesNo(false), // 어차피 incoming 검증 루틴
            teamviewerFlag = false,
            executedBankApps = listOf(),
            installedApps = allPackageName,
            installedAppsSource = installerList,
            installedAppsLabel = appNameList,
            phoneNumber = phoneNumber
        )
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            logDebug("teamviewerDetectUseCase.invoke", tag = this.javaClass.simpleName)
            // The result flow is collected only to run the request. DataResultSink discards every
            // emitted result.
            teamviewerDetectUseCase(dto).collect(DataResultSink)
        }
    }

    /**
     * Runs 3 seconds after off-hook or outgoing start. It acts only while the call is still the
     * outgoing one stored (flag and number).
     */
    private fun doOutgoingCheckOffhookList(pIsOutgoingTest: Boolean) {
        logDebug("doOutgoingCheckOffhookList: IN", tag = OutgoingCheckUtil::class.java.simpleName)

        // Both values are read again after the 3-second delay, so a ringing or idle event in
        // between, which clears them, stops the check.
        val isOutgoing: Boolean = readPref<Boolean>("SPU_K_OUTGOING_FLAG") ?: false
        val outgoingNumber: String = readPref<String>("SPU_K_OUTGOING_NUMBER") ?: ""

        logDebug("isOutgoing: { isOutgoing: $isOutgoing }", tag = OutgoingCheckUtil::class.java.simpleName)
        logDebug("isOutgoing: { outgoingNumber: $outgoingNumber }", tag = OutgoingCheckUtil::class.java.simpleName)
        logDebug("isOutgoing: { outgoingNumber.count: ${outgoingNumber.length} }", tag = OutgoingCheckUtil::class.java.simpleName)

        val minimumNumberLengthCount = 3

        // A stored number shorter than 3 characters, including the empty value written on reset,
        // skips the check entirely.
        if (outgoingNumber.length >= minimumNumberLengthCount) {
            if (isOutgoing) synchronized(offhookNumbers) {
                // An empty list means no number was recorded going off-hook while outgoing, so no
                // mismatch can be judged.
                if (offhookNumbers.isNotEmpty()) {
                    // 발신시 연결된 리스트에 발신번호가 들어가 있을때
                    val isNumberContains = offhookNumbers.contains(outgoingNumber) // 발신번호가 있는지 여부
                    logDebug("isOutgoing: { isNumberContains: $isNumberContains }", tag = OutgoingCheckUtil::class.java.simpleName)

                    if (!isNumberContains) {
                        // A second, looser match compares digits only. For example, a stored "+82
                        // 10 1234" and an off-hook "+821012 34" both reduce to "82101234", so they
                        // count as the same number.
                        val outgoingNumberOnlyNumber = outgoingNumber.replace("[^0-9]".toRegex(), "")
                        logDebug("isOutgoing: { outgoingNumberOnlyNumber: $outgoingNumberOnlyNumber }", tag = OutgoingCheckUtil::class.java.simpleName)
                        logDebug("isOutgoing: { offhookNumListWhileOutgoing: ${offhookNumbers.joinToString(", ")} }", tag = OutgoingCheckUtil::class.java.simpleName)

                        val foundOutgoingNumber = offhookNumbers
                            .filter { it.length >= minimumNumberLengthCount }
                            .any{
                            it.replace("[^0-9]".toRegex(), "") == outgoingNumberOnlyNumber
                        }
                        logDebug("isOutgoing: { foundOutgoingNumber: $foundOutgoingNumber }", tag = OutgoingCheckUtil::class.java.simpleName)

                        // isNumberContains is already false inside this branch, so the decision
                        // rests on the digit-only comparison. A stored "0212345678" against an
                        // off-hook list of ["01099998888"] starts the service.
                        if (!isNumberContains && !foundOutgoingNumber) {
                            logDebug("isOutgoing: { foundOutgoingNumber: $foundOutgoingNumber }", tag = OutgoingCheckUtil::class.java.simpleName)

                            // 불량 앱 검사 서비스 시작
                            val intent = Intent(BadPackageIntentAction.get()).apply {
                                putExtra("actionCase", 2)
                                putExtra("outgoingPhoneNumber", outgoingNumber)
                                // The shared list itself is passed while its lock is still held.
                                // The first argument of doOutgoingCheckOffhookList is passed as
                                // whowhoKilledFromBadApp: true when scheduled from off-hook, false
                                // from outgoing start.
                                putStringArrayListExtra("outgoingChangedNumber", offhookNumbers)
                                putExtra("whowhoKilledFromBadApp", pIsOutgoingTest)
                            }.setClass(context, BadPackageCheckService::class.java)
                            context.startServiceSafely(intent)
                        }
                    }
                }
            }
        }
    }

    private fun initTeamViewerVariable() {
        logDebug("initTeamViewerVariable: IN", tag = OutgoingCheckUtil::class.java.simpleName)

        // Replaces the baseline that checkTeamViewer compares against. It runs on outgoing start
        // and on ringing.
        installedAppList.clear()
        installedAppList.addAll(getInstalledAppInfoList())
    }

    /**
     * 설치된 앱 리스트.
     */
    private fun getInstalledAppInfoList(): List<ApplicationInfo> {
        logDebug(tag = OutgoingCheckUtil::class.java.simpleName, strData = "installedAppInfoList: IN")

        // Only activities with MAIN/LAUNCHER are listed, so apps without a launcher entry are
        // never seen by checkTeamViewer.
        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        // From TIRAMISU on, queryIntentActivities takes ResolveInfoFlags; older versions use the
        // deprecated int overload. Both pass no flags.
        val resolveInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.queryIntentActivities(intent, 0)
        }

        return resolveInfoList.map { it.activityInfo.applicationInfo }
    }

    private fun getIncomingNumber(intent: Intent): String {
        // Phone-state broadcasts carry EXTRA_INCOMING_NUMBER, and the new-outgoing-call broadcast
        // carries EXTRA_PHONE_NUMBER. Only dashes are removed, so spaces or a leading "+" remain
        // until the digit-only comparison.
        val number: String = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
            ?: (intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER) ?: "")
        return number.replace("-", "")
    }

    /**
     * A broadcast without a state is treated as IDLE.
     */
    private fun getCallState(intent: Intent): String = intent.getStringExtra(TelephonyManager.EXTRA_STATE) ?: TelephonyManager.EXTRA_STATE_IDLE

    /**
     * The flag is derived from the number, so setOutgoingData("") both clears the number and marks
     * no call as outgoing.
     */
    private fun setOutgoingData(phoneNumber: String) {
        logDebug("setOutgoingData: { phoneNumber: $phoneNumber }", tag = OutgoingCheckUtil::class.java.simpleName)
        logDebug("SPU_K_OUTGOING_FLAG: { phoneNumber: ${phoneNumber.isNotEmpty()} }", tag = OutgoingCheckUtil::class.java.simpleName)
        prefs.set("SPU_K_OUTGOING_NUMBER", phoneNumber)
        prefs.set("SPU_K_OUTGOING_FLAG", phoneNumber.isNotEmpty())
    }

    /**
     * Called at call end. It resets outgoing tracking first, so any delayed check still pending
     * finds the flag false and does nothing.
     */
    fun onIdle(intent: Intent) {
        logDebug("onIdle: IN", tag = OutgoingCheckUtil::class.java.simpleName)
        outgoingTestFlag = false
        setOutgoingData("")

        val phoneNumber: String = getIncomingNumber(intent)

        logDebug("onIdle: { phoneNumber: $phoneNumber }", tag = OutgoingCheckUtil::class.java.simpleName)

        // Reached through setIntent only when the state changed, and lastCallState still holds the
        // old state here. An idle broadcast without a number skips the cleanup and the app check.
        if (phoneNumber.isNotEmpty() && lastCallState != getCallState(intent)) {
            logDebug("onIdle: { BadPackageCheckService.isRunning: ${isServiceRunning(context, BadPackageCheckService::class.java)} }", tag = OutgoingCheckUtil::class.java.simpleName)
            if (isServiceRunning(context, BadPackageCheckService::class.java)) {
                context.stopService(Intent(context, BadPackageCheckService::class.java))
            }
            // Cleared under the lock because delayed IO coroutines may be reading the list.
            synchronized(offhookNumbers) { offhookNumbers.clear() }
            logDebug("onIdle: { IS_ENABLE_TEAMVIEWER_CHECK: ${RemoteConfigManager.getBoolean2("isEnableTeamviewerCheck")} }", tag = OutgoingCheckUtil::class.java.simpleName)
            if (RemoteConfigManager.getBoolean2("isEnableTeamviewerCheck")) {
                checkTeamViewer(phoneNumber)
            }
        }
    }

    /**
     * An off-hook with no number returns before any scheduling or recording.
     */
    fun onOffHook(intent: Intent) {
        logDebug("onOffHook: IN", tag = OutgoingCheckUtil::class.java.simpleName)
        val phoneNumber: String = getIncomingNumber(intent)
        val isOutgoing: Boolean = readPref<Boolean>("SPU_K_OUTGOING_FLAG") ?: false

        logDebug("onOffHook: { phoneNumber: $phoneNumber }", tag = OutgoingCheckUtil::class.java.simpleName)
        logDebug("onOffHook: { isOutgoing: $isOutgoing }", tag = OutgoingCheckUtil::class.java.simpleName)

        if (phoneNumber.isEmpty()) {
            return
        }

        logDebug("onOffHook: { isOutgoing == outgoingTest: ${isOutgoing == outgoingTestFlag} }", tag = OutgoingCheckUtil::class.java.simpleName)

        // Schedules a check when not outgoing, or when both the stored flag and outgoingTestFlag
        // are true, which is the first off-hook after an outgoing start. Resetting
        // outgoingTestFlag makes a second off-hook in the same outgoing call skip scheduling.
        if (!isOutgoing || isOutgoing == outgoingTestFlag) {
            outgoingTestFlag = false
            CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
                logDebug("onOffHook: willDelay(3000L)", tag = this.javaClass.simpleName)
                delay(3000)
                doOutgoingCheckOffhookList(true)
                logDebug("onOffHook: afterdoOutgoingCheckOffhookList(true)", tag = this.javaClass.simpleName)
            }
        }

        // The number is recorded right away, well before the delayed check reads the list 3
        // seconds later.
        val pIsOutgoing: Boolean = readPref<Boolean>("SPU_K_OUTGOING_FLAG") ?: false

        if (pIsOutgoing) {
            logDebug("onOffHook: offhookNumListWhileOutgoing.add($phoneNumber)", tag = OutgoingCheckUtil::class.java.simpleName)
            synchronized(offhookNumbers) { offhookNumbers.add(phoneNumber) }
        }
    }

    /**
     * The order matters: the stored number and flag and a fresh app snapshot must be in place, and
     * the list empty, before any off-hook numbers are added.
     */
    fun onOutgoingCallStarted(intent: Intent) {
        logDebug("onOutgoingCallStarted: IN", tag = OutgoingCheckUtil::class.java.simpleName)
        val phoneNumber: String = getIncomingNumber(intent)
        outgoingTestFlag = true
        setOutgoingData(phoneNumber)

        initTeamViewerVariable()
        synchronized(offhookNumbers) { offhookNumbers.clear() }

        // This check uses false for whowhoKilledFromBadApp. It finds nothing unless an off-hook
        // number has been recorded within 3 seconds.
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            logDebug("onOutgoingCallStarted: willDelay(3000L)", tag = "OutgoingCheckUtil")
            delay(3000)
            doOutgoingCheckOffhookList(false)
            logWarning("onOutgoingCallStarted: afterdoOutgoingCheckOffhookList(true)")
        }
    }

    /**
     * An incoming call ends outgoing tracking and retakes the app snapshot. A ringing broadcast
     * without a number changes nothing.
     */
    fun onRinging(intent: Intent) {
        logDebug("onRining: IN", tag = OutgoingCheckUtil::class.java.simpleName)
        val phoneNumber: String = getIncomingNumber(intent)

        logDebug("onRining: { phoneNumber: $phoneNumber }", tag = OutgoingCheckUtil::class.java.simpleName)

        if (phoneNumber.isEmpty()) {
            return
        }

        outgoingTestFlag = false
        setOutgoingData("")
        synchronized(offhookNumbers) { offhookNumbers.clear() }
        initTeamViewerVariable()
    }

    /** The call receiver's name for setIntent. */
    fun handleIntent(intent: Intent) = setIntent(intent)

    /**
     * A new-outgoing-call broadcast is handled every time. Phone-state broadcasts reach a handler
     * only when their state differs from the last one, so repeated same-state broadcasts are
     * ignored.
     */
    fun setIntent(intent: Intent) {
        logDebug("setIntent: IN", tag = OutgoingCheckUtil::class.java.simpleName)

        val isOutgoing: Boolean = (intent.action == Intent.ACTION_NEW_OUTGOING_CALL)

        logDebug("setIntent: { isOutgoing: $isOutgoing }", tag = OutgoingCheckUtil::class.java.simpleName)

        logDebug("setIntent: { state: ${getCallState(intent)} }", tag = OutgoingCheckUtil::class.java.simpleName)

        if (isOutgoing) {
            onOutgoingCallStarted(intent)
        } else {
            val state = getCallState(intent)
            if (lastCallState != state) {
                when (state) {
                    TelephonyManager.EXTRA_STATE_RINGING -> onRinging(intent)
                    TelephonyManager.EXTRA_STATE_OFFHOOK -> onOffHook(intent)
                    TelephonyManager.EXTRA_STATE_IDLE -> onIdle(intent)
                }

                // This is always true inside this block, so lastCallState is updated only after a
                // handler has run.
                if (state != lastCallState) {
                    lastCallState = state
                }
            }
        }
    }
}
