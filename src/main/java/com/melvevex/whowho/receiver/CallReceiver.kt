/*
 * Reacts to phone-state broadcasts and keeps the state of each call in preferences, because every
 * broadcast gets a new receiver instance. onReceive stores the raw state, and on most API levels
 * it only acts on a broadcast that repeats the stored state. After the permission and terms checks
 * it drives the recorder and voice-phishing services, rejects blocked numbers, applies the
 * quick-menu modes and starts background fetches. startProcess refreshes lineInfo, closes any open
 * popups and picks which popup to enqueue for ringing, answered, outgoing, missed or ended calls.
 * It reads the fields onReceive fills in, so it must run after them. setTimer and the shared
 * countDownTimer arm a danger-call timer when a call starts, and the IDLE path cancels it.
 */
package com.melvevex.whowho.receiver

import kotlinx.coroutines.Dispatchers
import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.CallLog
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.common.NativeCall
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.DangerEventData
import com.melvevex.whowho.data.vo.WardRuleResponse
import com.melvevex.whowho.database.DBUtils
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.*
import com.melvevex.whowho.ibkvoicephishing.domain.CallState
import com.melvevex.whowho.ibkvoicephishing.domain.ServiceControlType
import com.melvevex.whowho.ibkvoicephishing.domain.toCallState
import com.melvevex.whowho.ibkvoicephishing.service.OemEndCallDetectionService
import com.melvevex.whowho.ibkvoicephishing.service.RecorderPluginBinderControllerService
import com.melvevex.whowho.ibkvoicephishing.service.VoicePhishingService
import com.melvevex.whowho.layer.domains.FetchSpamCallLiveUseCase
import com.melvevex.whowho.layer.domains.FetchSpamCallOemUseCase
import com.melvevex.whowho.layer.domains.RejectCallWithSpamIxUseCase
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPatternUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPrefixUseCase
import com.melvevex.whowho.manager.DangerAlarmManager
import com.melvevex.whowho.manager.DangerEvent
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.service.EndUpdatePopupTheme
import com.melvevex.whowho.service.TopVoiceMemoView
import com.melvevex.whowho.service.WardProtectAlarmTheme
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.task.ServiceEventMSG
import com.melvevex.whowho.util.ActionUtil
import com.melvevex.whowho.util.AlarmUtil
import com.melvevex.whowho.util.NotificationUtil
import com.melvevex.whowho.util.OutgoingCheckUtil
import com.melvevex.whowho.util.PhoneNumber
import com.melvevex.whowho.util.SendLastCallTimeUtil
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import com.whox2.lguplus.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

import one.adconnection.sdk.internal.AlarmScheduler2
import one.adconnection.sdk.internal.BadgeManager
import one.adconnection.sdk.internal.GetMemoListDataByUserPhUseCase
import one.adconnection.sdk.internal.GetRejectMessageByTypeUseCase
import one.adconnection.sdk.internal.ProtectSoundPlayer
import one.adconnection.sdk.internal.SyncUseCase
import one.adconnection.sdk.internal.ServiceEventBus
import one.adconnection.sdk.internal.encode

@AndroidEntryPoint
class CallReceiver : Hilt_CallReceiver() {
    @Inject
    lateinit var lineInfoManager: LineInfoManager

    /**
     * Set first thing in onReceive after the disabled and null-intent checks; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Holds the raw EXTRA_STATE string, or "" when the extra is absent. The TelephonyManager
     * constants it is compared with are the same "RINGING", "OFFHOOK" and "IDLE" strings that
     * runRecorderPluginBinderService matches literally.
     */
    lateinit var callState: String
    /**
     * Read from preferences only after the repeat-state check, so on broadcasts that return early
     * it stays uninitialized.
     */
    lateinit var preCallState: String
    /**
     * Holds the incoming-number extra, or "" when absent; becomes "*23#" for a hidden number that
     * is not configured to be blocked.
     */
    lateinit var phoneNumber: String
    /**
     * Assigned only in startProcess; setTimer and shouldBlockBySpamIndex read it and therefore
     * need startProcess to have fetched it first.
     */
    lateinit var lineInfo: LineInfo
    /**
     * Copied from the persisted outgoing flag after the state switch in onReceive, so it reflects
     * the current broadcast.
     */
    internal var isOutgoingCall = false
    /**
     * Set to true when the voice memo is shown on an IDLE-to-OFFHOOK transition.
     */
    private var voiceMemoStarted = false
    /**
     * True only for RINGING and IDLE-to-OFFHOOK broadcasts. At the end of onReceive it chooses
     * fetchCallLive over fetchCallOem and is then reset.
     */
    private var needCallLiveFetch = false

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var db: DBUtils

    @Inject
    lateinit var getSpamCallLiveUseCase: GetSpamCallLiveUseCase

    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    @Inject
    lateinit var userPhoneBlockPrefixUseCase: GetUserPhoneBlockPrefixUseCase

    @Inject
    lateinit var userPhoneBlockPatternUseCase: GetUserPhoneBlockPatternUseCase

    @Inject
    lateinit var getMemoListDataByUserPhUseCase: GetMemoListDataByUserPhUseCase

    /**
     * Its onWindowUpdate is scheduled with a 3000 ms delay on every ringing call in startProcess.
     */
    @Inject
    lateinit var alarmUtils: AlarmScheduler2

    /**
     * Gets both the new-outgoing-call broadcast and the later state broadcasts, so it sees the
     * number before the OFFHOOK state.
     */
    @Inject
    lateinit var outgoingCheckUtil: OutgoingCheckUtil

    @Inject
    lateinit var getRejectMessageByTypeUseCase: GetRejectMessageByTypeUseCase

    @Inject
    lateinit var fetchSpamCallLiveUseCase: FetchSpamCallLiveUseCase

    @Inject
    lateinit var fetchSpamCallOemUseCase: FetchSpamCallOemUseCase

    @Inject
    lateinit var statics: StaticsUtil

    @Inject
    lateinit var rejectCallWithSpamIxUseCase: RejectCallWithSpamIxUseCase

    @Inject
    lateinit var syncUseCase : SyncUseCase

    /**
     * Starts or stops the recorder controller, and for incoming calls the voice-phishing service,
     * on OFFHOOK and IDLE. For an outgoing call the recorder intent carries no PhoneNumber, so
     * voice-phishing stays off. For an incoming call nothing runs unless returnCode >= 0 or
     * flagBlock <= 0; for example, returnCode -1 with flagBlock 1 skips the whole incoming branch.
     * When recording is not supported, every state other than OFFHOOK, RINGING included, stops
     * both services and runs the voice-phishing check. A phishing hit starts end-call detection;
     * otherwise the code may post a permission notification.
     */
    private fun runRecorderPluginBinderService() {
        // Both values are fetched by blocking the receiver's thread on IO before any branch; only
        // the incoming branch reads them.
        var returnCode = runBlocking(Dispatchers.IO) { fetchReturnCode(this@CallReceiver) }.toInt()
        var flagBlock = runBlocking(Dispatchers.IO) { fetchFlagBlock(this@CallReceiver) }.toInt()

        if (isOutgoingCall) {
            // 1. 발신 통화일 때 녹음 서비스 실행
            if (Utils.isCallRecordingSupported() && Utils.isRecorderInstalled(context)) {
                // 녹음 지원
                val intent = createRecorderIntent(context, callState.toCallState(), null)
                // A RINGING state falls into the empty else, so an outgoing call only starts on
                // OFFHOOK and stops on IDLE.
                when (callState) {
                    "OFFHOOK" -> RecorderPluginBinderControllerService.controlService(context, ServiceControlType.START, intent)
                    "IDLE" -> RecorderPluginBinderControllerService.controlService(context, ServiceControlType.STOP, intent)
                    else -> {}
                }
            } else {
                // 녹음 비지원
                when (callState) {
                    "OFFHOOK" -> {
                        // Without recording support the controller is started without an intent,
                        // so it gets no number, contact name or voice-phishing flag.
                        RecorderPluginBinderControllerService.controlService(context, ServiceControlType.START)
                    }
                    "IDLE" -> RecorderPluginBinderControllerService.controlService(context, ServiceControlType.STOP)
                    else -> {}
                }
            }
        } else {
            // 2. 수신 통화일 때 녹음 서비스 실행 및 보이스피싱 체크
            if (returnCode >= 0 || flagBlock <= 0) {
                // Wrapped once here and shared by the recorder intent and the voice-phishing
                // service calls below.
                val number = PhoneNumber(phoneNumber, context)
                if (Utils.isCallRecordingSupported() && Utils.isRecorderInstalled(context)) {
                    // 녹음 지원
                    if (phoneNumber.isNotEmpty()) {
                        // The wrapped number only decides isEnableVoicePhishing; the extras
                        // themselves come from the receiver's phoneNumber field.
                        val intent = createRecorderIntent(context, callState.toCallState(), number)
                        when (callState) {
                            "OFFHOOK" -> {
                                RecorderPluginBinderControllerService.controlService(context, ServiceControlType.START, intent)
                            }
                            "IDLE" -> {
                                RecorderPluginBinderControllerService.controlService(context, ServiceControlType.STOP, intent)
                            }
                        }
                    }
                } else {
                    // 녹음 비지원
                    when (callState) {
                        "OFFHOOK" -> {
                            RecorderPluginBinderControllerService.controlService(context, ServiceControlType.START)
                            VoicePhishingService.controlService(context, ServiceControlType.START, number)
                        }
                        else -> {
                            // The check runs before the services are stopped, and its Boolean
                            // result picks between end-call detection and the permission prompts.
                            val isVoicePhishingNumber = runBlocking(Dispatchers.IO) {
                                CallReceiverStartVoicePhishing(this@CallReceiver, number)()
                            }

                            RecorderPluginBinderControllerService.controlService(context, ServiceControlType.STOP)
                            VoicePhishingService.controlService(context, ServiceControlType.STOP, number)

                            if (isVoicePhishingNumber) {
                                // Only a number the check flags reaches the OEM end-call detection
                                // service.
                                OemEndCallDetectionService.start(context, number)
                            } else {
                                if (!Utils.hasOemPermission(context)) {
                                    val resolver: ContentResolver = context.contentResolver
                                    // The warning is considered only when OEM permission is
                                    // missing and the OEM setting reads 1.
                                    if (Utils.getOemSettingState(context, resolver) == 1) {
                                        val warningMessage = context.getString(
                                            R.string.noti_warning_permission_deny_for_oem
                                        )
                                        // When the app has neither notification access nor
                                        // call-screen blocking, the notification points to the
                                        // permission tutorial and the method returns, so the intro
                                        // notification below is never posted for that case.
                                        if (!Utils.hasNotificationAccess(context) && !Utils.isCallScreenBlocked(
                                                resolver
                                            )
                                        ) {
                                            NotificationUtil.showNotifySenderNotification(
                                                context, warningMessage,
                                                "com.whox2.lguplus.atv.tutorial.AtvPermissionTutorial"
                                            )
                                            return
                                        }
                                        // Reached only when one of the two accesses exists; the
                                        // notification then points to the intro activity if the
                                        // intro was never shown.
                                        if (!Utils.isIntroShown(context)) {
                                            NotificationUtil.showNotifySenderNotification(
                                                context, warningMessage, "com.whox2.lguplus.atv.main.AtvIntro"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Arms the danger-call timer from the ward rule stored in preferences. It skips positive-value
     * numbers, the safe-number level and numbers that have a memo. A spam-level number whose
     * spamTypeCode is listed in spamTypes gives warningType "SPAM"; otherwise a brandlogoType
     * listed in dangerCallList becomes the type. For example, level "스팸번호" with code "3" and
     * spamTypes ["1","3"] gives "SPAM", but a callTime of 0 or null still starts no timer. The
     * return inside run leaves setTimer itself, because run is inline.
     */
    private fun setTimer() {
        // 이미 메모가 있는 경우 or 안심번호는 PASS
        var hasSpamTypeCode = false
        var warningType = ""

        run {
            // Loads the memo list on the calling thread; a null list counts as empty.
            val isContainMemo = runBlocking { setTimerMemoObject() }.orEmpty().isNotEmpty()
            if (lineInfo.phoneNumber.isPositiveValue() ||
                lineInfo.spamLevel == "안심번호" || isContainMemo
            ) {
                return
            }

            // An empty rule string means no ward rule is set, and nothing happens.
            val warningJson = prefs.asWardRule
            if (warningJson.isNotEmpty()) {
                // The rule is parsed again on each call, so a changed preference takes effect on
                // the next call.
                val warningTimeData = Gson().fromJson(warningJson, WardRuleResponse::class.java)

                //1. 스팸 번호일 경우 스팸타입체크
                if (!warningTimeData.spamTypes.isNullOrEmpty() && (
                            (lineInfo.spamLevel == "내스팸번호") || (lineInfo.spamLevel == "위험번호")
                                    || (lineInfo.spamLevel == "브랜드로고 블랙") || (lineInfo.spamLevel == "스팸번호")
                            ) && !isContainMemo
                ) {
                    // Stops at the first listed type equal to the number's spamTypeCode; a null or
                    // empty code never matches.
                    for (spamType in warningTimeData.spamTypes!!) {
                        val spamTypeValue = spamType.toInt()
                        if ((!lineInfo.spamTypeCode.isNullOrEmpty()) && (spamTypeValue == lineInfo.spamTypeCode!!.toInt())) {
                            hasSpamTypeCode = true
                            break
                        }
                    }
                }

                //2. dangerCallList 유무 체크
                if (hasSpamTypeCode) {
                    warningType = "SPAM"
                } else {
                    if (!warningTimeData.dangerCallList.isNullOrEmpty()) {
                        // Only consulted when no spam type matched, so a spam match always wins
                        // over the brand-logo type.
                        if (warningTimeData.dangerCallList!!.contains(lineInfo.brandlogoType)) {
                            warningType = lineInfo.brandlogoType!!
                        }
                    }
                }
                //3. 통화 시간 설정이 있고 경고 타입이 정해진 경우에만 타이머 실행
                if (((warningTimeData.callTime ?: 0) > 0) && warningType.isNotEmpty()) {
                    // Launched on the main dispatcher without being awaited, so it can outlive
                    // this receiver instance.
                    CoroutineScope(Dispatchers.Main).launch {
                        setTimerNotice(warningTimeData, warningType)
                    }
                }
            }
        }
    }

    /**
     * Looks up the newest call-log entry whose number column equals phoneNumber exactly and
     * returns its cached name. It returns null when READ_CALL_LOG is not granted, the cursor is
     * null, there are no rows, the cached name is null or any exception is thrown. A number stored
     * in another format gives no match.
     */
    private fun getContactName(context: Context, phoneNumber: String): String? {
        var result: String? = null
        var cursor: Cursor? = null
        try {
            val uri: Uri = CallLog.Calls.CONTENT_URI
            val queryString = "number = ?"
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_CALL_LOG
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }

            // date DESC 를 쓰면 첫번째 결과가 최근 로그임
            cursor = context.contentResolver.query(uri, null, queryString, arrayOf(phoneNumber), "date DESC")
            if (cursor == null) {
                return result
            }
            if (cursor.moveToFirst() && cursor.count > 0) {
                // A missing column makes getColumnIndexOrThrow throw, which the catch turns into a
                // null result after closing the cursor.
                val name = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME))
                result = name
            }
            cursor.close()
        } catch (e: Exception) {
            if (cursor != null) {
                cursor.close()
            }
            return result
        }
        return result
    }

    /**
     * Builds the intent for RecorderPluginBinderControllerService. The own SIM number and the
     * other party's number are encoded, and the other party's number always comes from the
     * receiver's phoneNumber field. callState must map to a non-null CallState, because of the !!
     * on it. The phoneNumber argument is only used to decide the voice-phishing flag.
     */
    private fun createRecorderIntent(
        context: Context,
        callState: CallState?,
        phoneNumber: PhoneNumber?
    ): Intent {
        // Holds the user's own SIM number, formatted before encoding.
        val userNumber = Utils.formatUserNumber(Utils.getSimNumber(context))
        val intent = Intent(context, RecorderPluginBinderControllerService::class.java)
        intent.putExtra("userPhoneNumber", userNumber.encode())
        intent.putExtra("otherPartyPhoneNumber", this.phoneNumber.encode())
        intent.putExtra("contactName", getContactName(context, this.phoneNumber))
        intent.putExtra("callState", callState!!.paramInt)
        intent.putExtra("isOutgoingCall", this.isOutgoingCall)

        // Voice-phishing detection is turned on only for an incoming number that is not in the
        // contacts and not one of my safe numbers. Outgoing calls pass null
        // and get false.
        val isEnableVoicePhishing =
            phoneNumber != null && !phoneNumber.hasContactName() && !runBlocking(Dispatchers.IO) { phoneNumber.isMySafeNumber() }
        intent.putExtra("isEnableVoicePhishing", isEnableVoicePhishing)

        return intent
    }

    /**
     * Starts TopVoiceMemoView with the receiver's current phoneNumber, which is "*23#" for an
     * unblocked hidden number.
     */
    private fun showVoiceMemo() {
        val context = this.context
        val intent = Intent(this.context, TopVoiceMemoView::class.java)
        intent.putExtra("PHONE_NUMBER", phoneNumber)
        // TopVoiceMemoView is a service, so it is started as one.
        context.startServiceSafely(intent)
    }

    /**
     * Returns true only when the call was actually rejected. Because of the && order, rejectCall
     * runs last and only if the index blocking setting is above 0, spamIndex is at least 9 and
     * dislikes are at least likes. For example, setting 1, index 9, 5 dislikes and 5 likes calls
     * rejectCall, while index 8 never does. Safe numbers return false before any of this.
     */
    private fun shouldBlockBySpamIndex(): Boolean {
        // 안심 번호는 차단하지 않음 > 그 외 스팸지수 차단 여부
        if (lineInfo.spamLevel == "안심번호") {
            return false
        }
        // 스팸지수
        return (prefs.configSpamIndexBlock > 0 &&
                lineInfo.spamIndex.toInt() >= 9 &&
                lineInfo.dislikeCnt >= lineInfo.likeCnt &&
                ActionUtil.rejectCall(context, phoneNumber, System.currentTimeMillis()))
    }

    /**
     * Runs the per-state popup and alarm logic, using the context, phoneNumber, callState,
     * preCallState and isOutgoingCall fields from onReceive. It sets the on-call flag, takes the
     * first lineInfo the spam-call-live flow emits and waits for updateLineInfoState. It then
     * closes open popup themes before branching on callState. The many early returns end the whole
     * method, which also skips any timer or popup that would follow them.
     */
    suspend fun startProcess() {
        // 1. 현재 통화 상태 정보를 저장한다.
        prefs.set("SPU_IS_ON_CALL", true)
        // 2. 현재 수신된 번호의 연락처 정보를 조회한다.
        lineInfo = getSpamCallLiveUseCase.fetchSpamCallLive(phoneNumber).first()

        logWarning("startProcess (알림창 노출 여부 결정) ---------------------------------------------------", "전화")

        logDebug("연락처 정보 조회", "전화")
        // Blocks until updateLineInfoState finishes, so the branches below see its result.
        runBlocking {
            updateLineInfoState(
                this@CallReceiver
            )
        }
        // 3. 실행 중인 팝업 Activity를 제거한다.
        finishTheme(context, EndUpdatePopupTheme::class.java)
        // Both popup themes are closed before any new popup for this state is enqueued.
        finishTheme(context, WardProtectAlarmTheme::class.java)

        logDebug("실행 중인 포그라운드 서비스 제거", "전화")

        when (callState) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                // KT 무선품질 등록
                alarmUtils.onWindowUpdate(1, 3000L)

                logDebug("KT 무선품질 등록", "전화")

                BadgeManager.INSTANCE.logDebug(phoneNumber)

                // A value of -1 turns off both reject paths below; 0 turns off only the
                // unconditional reject.
                val configStartFlagBlock = runBlocking(Dispatchers.IO) {
                    fetchStartFlagBlock(this@CallReceiver)
                }.toInt()

                // Positive-value numbers are never rejected by spam index; a successful reject
                // ends the process.
                if ((configStartFlagBlock > -1) && (!lineInfo.phoneNumber.isPositiveValue() &&
                            shouldBlockBySpamIndex())) {
                    logVerbose("실시간 스팸 차단으로 수신 차단 및 프로세스 종료", "전화")
                    return
                }

                val totalSpamBlock = runBlocking(Dispatchers.IO) {
                    existTotalSpamBlock(this@CallReceiver)
                }

                // Example: with a setting of 0, a non-positive number and totalSpamBlock true,
                // rejectCall is tried. If it returns false, the popup flow still continues.
                if ((configStartFlagBlock > 0) || (!lineInfo.phoneNumber.isPositiveValue() && totalSpamBlock)) {
                    if ((configStartFlagBlock > -1) && ActionUtil.rejectCall(context, phoneNumber, System.currentTimeMillis())) {
                        logVerbose("악성 스팸 차단으로 인해 수신 차단 및 프로세스 종료", "전화")
                        return
                    }
                }

                // Only the first number of a call session is kept; the IDLE branch clears it
                // again.
                val currentNumber = prefs.firstNumberWhileOffHook
                if (currentNumber.isNullOrEmpty()) {
                    prefs.set("SPU_K_FIRST_NUMBER_WHILE_OFFHOOK", phoneNumber)
                }

                statics.sendEvent(context, "전화 문자 수발신", "전화", "전화수신")

                // 알림창 DB 연동
                if (lineInfo.isFirstDisplay() && !lineInfo.phoneNumber.isPositiveValue()) {
                    // Sent only for a first display of a non-positive number, and before the OEM
                    // checks, so it is counted even when no popup is shown.
                    statics.sendEvent(context, "알림창 DB 연동", "금융감독원", "수신창")
                }

                // When the OEM side is linked or call screening is blocking, the app shows no
                // incoming popup and arms no timer.
                if (Utils.isOemLinked()) {
                    return
                }
                val oemBlockState = Utils.isCallScreenBlocked(context.contentResolver)
                if (oemBlockState) {
                    return
                }

                val showedLevelForIncomingCall = prefs.showedLevelForIncomingCall
                if (showedLevelForIncomingCall == 2) {
                    logVerbose("수신 알림창 설정 '실행 안함' 으로 프로세스 종료", "전화")
                    return
                }

                // Positive-value international numbers skip this check. The inner test needs a
                // positive value, so in effect only a positive, non-international number with
                // level 1 ends the process here.
                if (!lineInfo.phoneNumber.isPositiveValue() || !lineInfo.isInternational()) {
                    if (showedLevelForIncomingCall == 1) {
                        if (lineInfo.phoneNumber.isPositiveValue()) {
                            logVerbose("수신 알림창 설정 '모르는 번호' 로 프로세스 종료", "전화")
                            return
                        }
                    }
                }

                if (Utils.isHiddenNumber(lineInfo.phoneNumber)) {
                    // startProcess runs on the IO dispatcher; a toast needs the main thread.
                    withContext(Dispatchers.Main) {
                        WhoWhoApp.instance.showToast(context.getString(R.string.spam_empty_number))
                    }
                    logVerbose("발신번호표시제한은 알림창 띄우지 않으므로 프로세스 종료", "전화")
                    return
                }
                // The emergency numbers 112 and 119 dispatch an emergency danger event instead of
                // arming the ward-rule timer.
                if (phoneNumber != "112" && phoneNumber != "119") {
                    setTimer()
                } else {
                    DangerAlarmManager.dispatch(
                        DangerEventData(phoneNumber, "EMERGENCY"),
                        DangerEvent.emergencyCall
                    )
                }

                logVerbose("수신 알림창 실행", "전화")
                // Uses the receiver's phoneNumber, while the missed and end popups below use
                // lineInfo.phoneNumber.
                ForegroundServiceWorker.enqueuePopup(context, PopupCallService.TypePopup.IncomingCall, phoneNumber)
            }
            // The call ended, so the on-call flag, the sound pool, the danger alarm and the
            // per-call preference keys are all reset before any popup decision.
            TelephonyManager.EXTRA_STATE_IDLE -> {
                prefs.set("SPU_IS_ON_CALL", false)
                ProtectSoundPlayer.releaseSoundPool()
                ServiceEventBus.INSTANCE.dispatch(ServiceEventMSG.dangerAlarmCallIdle)
                // A call that ended before the ward rule's time raises no danger alarm.
                countDownTimer?.cancel()

                logDebug("위험 전화 알림 종료", "전화")
                // These resets run before the quick-menu check, so they happen even when the
                // process ends early below.
                prefs.set("SPU_K_SENDED_NOTIFY_GUARD_LAST_TIME", false)
                prefs.set("SPU_K_FIRST_NUMBER_WHILE_OFFHOOK", "")
                prefs.set("SPU_K_BLOCKED_NUMBER_WHILE_OFFHOOK", "")
                // 전화가 수신이면서 회의/극장 모드일 경우 PASS
                if (!isOutgoingCall && prefs.quickMenuMode >= 2) {
                    logVerbose("전화 수신이면서 회의/극장 모드이므로 프로세스 종료", "전화")
                    return
                }

                // Shown on every IDLE when the setting is on and isVoiceMemoAvailable is false,
                // before the missed and ended branches.
                if (prefs.whoWhoVoiceMemo && !Utils.isVoiceMemoAvailable()) {
                    showVoiceMemo()
                }

                // RINGING straight to IDLE means the call was never answered here, so it is
                // treated as missed.
                if (preCallState == TelephonyManager.EXTRA_STATE_RINGING) {
                    // 부재중 처리
                    if (Utils.isOemLinked() && !prefs.oemEndTheme) {
                        logVerbose("OEM 연동 종료 알림창 사용하지 않으므로 프로세스 종료", "전화")
                        return
                    }

                    // All three values are fetched blocking on IO, and all must pass the test
                    // below for the missed-call popups to be considered.
                    val returnCode = runBlocking(Dispatchers.IO) {
                        fetchReturnCode(this@CallReceiver)
                    }.toInt()
                    val flagBlock = runBlocking(Dispatchers.IO) {
                        fetchFlagBlock(this@CallReceiver)
                    }.toInt()
                    val spamBlock = runBlocking(Dispatchers.IO) {
                        fetchSpamBlock(this@CallReceiver)
                    }.toInt()
                    val isNotSave = db.getIsNotSave(phoneNumber, 0)
                    val showedLevelForMissedCall = prefs.showedLevelForMissedCall

                    // Numbers that are not saved, blocked numbers, Driving mode and hidden numbers
                    // get neither the missed popup nor the update popup.
                    if (returnCode >= 1 && !isNotSave && flagBlock <= 0 && spamBlock <= 0
                        && prefs.quickMenuMode != QuickMenuMode.Driving.mode
                        && !Utils.isHiddenNumber(lineInfo.phoneNumber)
                    ) {
                        logDebug("부재중 알림창 노출 여부 확인", "전화")
                        // Level 0 shows every missed call, level 1 only non-positive numbers and
                        // level 2 only positive ones. Positive international numbers always show.
                        // Example: level 1 with a positive domestic number shows nothing.
                        if ((lineInfo.phoneNumber.isPositiveValue() && lineInfo.isInternational())
                            || showedLevelForMissedCall == 0
                            || (showedLevelForMissedCall == 1 && !lineInfo.phoneNumber.isPositiveValue())
                            || (showedLevelForMissedCall == 2 && lineInfo.phoneNumber.isPositiveValue())
                        ) {
                            ForegroundServiceWorker.enqueuePopup(
                                context,
                                PopupCallService.TypePopup.MissingCall,
                                lineInfo.phoneNumber
                            )
                            logVerbose("부재중 알림창 실행", "전화")
                        }
                        // Checked independently of the level test, so the update popup can appear
                        // even when the missed popup does not.
                        if (prefs.updatePopupFlag
                            && context.getAppVersionCode() < prefs.lastVersionCode
                        ) {
                            val intent = Intent(context, EndUpdatePopupTheme::class.java)
                            intent.putExtra("EXTRA_KEY_IS_MISSING_CALL", true)
                            context.startServiceSafely(intent)
                            logVerbose("앱 업데이트가 필요한 경우 업데이트 알림창 실행", "전화")
                        }
                    }
                } else {
                    // Covers calls that ended after OFFHOOK; the checks run in order and only the
                    // first that matches applies.
                    if (WhoWhoApp.instance.getPendingText().isNotEmpty()) {
                        logVerbose("인증 관련 전화이므로 프로세스 종료", "전화")
                    } else if (prefs.quickMenuMode == QuickMenuMode.Driving.mode) {
                        logVerbose("운전 모드이므로 프로세스 종료", "전화")
                    } else if (prefs.updatePopupFlag
                        && context.getAppVersionCode() < prefs.lastVersionCode
                    ) {
                        context.startServiceSafely(Intent(context, EndUpdatePopupTheme::class.java))
                        logVerbose("앱 업데이트 팝업 실행", "전화")
                    } else {
                        // Set when OEM end popups are turned off or the number is hidden, which
                        // suppresses the end popup.
                        var result = false
                        if (Utils.isOemLinked() && !prefs.oemEndTheme) {
                            result = true
                            logVerbose("OEM 연동 시 종료 알림창 사용하지 않으므로 프로세스 종료", "전화")
                        } else if (Utils.isHiddenNumber(lineInfo.phoneNumber)) {
                            result = true
                            logVerbose("발신번호표시제한이므로 프로세스 종료", "전화")
                        }
                        if (!result) {
                            // The level comes from the outgoing or the incoming end-call setting,
                            // depending on the call direction.
                            val showedLevelLevel = if (isOutgoingCall) {
                                prefs.showedLevelForOutgoingEndCall
                            } else {
                                prefs.showedLevelForIncomingEndCall
                            }
                            // The empty branches fall through to the enqueue. Only a level with no
                            // matching rule returns: for example level 2 with a non-positive
                            // number, or level 3 with anything but a positive international
                            // number.
                            if ((lineInfo.phoneNumber.isPositiveValue() && lineInfo.isInternational()) || showedLevelLevel == 0) {

                            } else {
                                if (showedLevelLevel == 1 && !lineInfo.phoneNumber.isPositiveValue()) {

                                } else {
                                    if (!(showedLevelLevel == 2 && lineInfo.phoneNumber.isPositiveValue())
                                    ) {
                                        return
                                    }
                                }
                            }
                            ForegroundServiceWorker.enqueuePopup(
                                context,
                                if (isOutgoingCall) {
                                    PopupCallService.TypePopup.EndOutgoingCall
                                } else {
                                    PopupCallService.TypePopup.EndIncomingCall
                                },
                                lineInfo.phoneNumber
                            )
                            logVerbose((if (isOutgoingCall) "발신" else "수신") + " 종료창 실행", "전화")
                        }
                    }
                }
            }
            TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                // RINGING to OFFHOOK means an incoming call was answered, so the running
                // foreground service is stopped.
                if (preCallState == TelephonyManager.EXTRA_STATE_RINGING) {
                    runBlocking {
                        stopForegroundService(this@CallReceiver)
                    }
                    logDebug("실행 중인 포그라운드 서비스 제거", "전화")
                } else if (preCallState == TelephonyManager.EXTRA_STATE_IDLE) {
                    // KT 무선품질 등록
                    AlarmUtil.INSTANCE.scheduleSyncAlarm(this.context, 1, 3000L)
                    logDebug("KT 무선품질 등록", "전화")

                    val currentNumber = prefs.firstNumberWhileOffHook
                    if (currentNumber.isNullOrEmpty()) {
                        prefs.set("SPU_K_FIRST_NUMBER_WHILE_OFFHOOK", phoneNumber)
                    }

                    val model = Build.MODEL.uppercase(Locale.getDefault())
                    // The voice memo is started here only on supported models, and
                    // voiceMemoStarted records it.
                    if (Utils.isSupportedModel(model) && prefs.whoWhoVoiceMemo && !Utils.isVoiceMemoAvailable()) {
                        showVoiceMemo()
                        voiceMemoStarted = true
                    }

                    // 알림창 DB 연동
                    if (lineInfo.isFirstDisplay() && !lineInfo.phoneNumber.isPositiveValue()) {
                        statics.sendEvent(context, "알림창 DB 연동", "금융감독원", "발신창")
                    }

                    if (Utils.isOemLinked()) {
                        return
                    }
                    val oemBlockState = Utils.isCallScreenBlocked(context.contentResolver)
                    if (oemBlockState) {
                        return
                    }
                    val showedLevelForOutgoingCall = prefs.showedLevelForOutgoingCall
                    if (showedLevelForOutgoingCall == 2) {
                        logVerbose("발신 알림창 설정 '실행 안함' 로 프로세스 종료", "전화")
                        return
                    }

                    // International numbers skip the level-1 check; otherwise level 1 ends the
                    // process for positive-value numbers.
                    if (!lineInfo.isInternational()) {
                        if (showedLevelForOutgoingCall == 1) {
                            if (lineInfo.phoneNumber.isPositiveValue()) {
                                logVerbose("발신 알림창 설정 '모르는 번호' 로 프로세스 종료", "전화")
                                return
                            }
                        }
                    }

                    if (Utils.isHiddenNumber(lineInfo.phoneNumber)) {
                        logVerbose("발신번호표시제한은 알림창 띄우지 않으므로 프로세스 종료", "전화")
                        return
                    }

                    logVerbose("발신 알림창 실행", "전화")
                    // The outgoing popup carries the receiver's phoneNumber.
                    ForegroundServiceWorker.enqueuePopup(
                        context,
                        PopupCallService.TypePopup.OutgoingCall,
                        phoneNumber
                    )
                }
                // Reached for every OFFHOOK that did not return above, including answered incoming
                // calls and OFFHOOK repeats, so the timer can be armed more than once in one call.
                if (phoneNumber != "112" && phoneNumber != "119") {
                    setTimer()
                } else {
                    DangerAlarmManager.dispatch(
                        DangerEventData(phoneNumber, "EMERGENCY"),
                        DangerEvent.emergencyCall
                    )
                }

                logDebug("긴급전화 알림 서비스 실행", "전화")
            }
        }
    }

    /**
     * Handles a phone-state or new-outgoing-call broadcast. It records the new state in
     * preferences and, on most API levels, processes only a repeat of the stored state. It then
     * sets the outgoing flag and applies the permission and terms gates. After that it runs
     * recorder control, rejection by block lists, hidden-number rules and quick-menu modes, and
     * finally starts the fetch that matches the call. Most background work is launched in fresh IO
     * scopes that are not awaited.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // Must run first, because Hilt performs injection here.
        super.onReceive(context, intent)
        if (isAppDisabled(context)) {
            return
        }

        intent ?: return

        this.context = context

        // Without the number extra the field becomes "", which later lookups and checks receive as
        // is.
        phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) ?: ""
        callState = intent.getStringExtra(TelephonyManager.EXTRA_STATE) ?: ""

        logWarning(
            "onReceive (callState: $callState) --------------------------------------------------------",
            "전화"
        )
        // EXTRA_PHONE_NUMBER appears only on new-outgoing-call broadcasts. That number is stored
        // for the later OFFHOOK (here and for the outgoing check) and the broadcast is not handled
        // as a state change.
        val outgoingPhoneNumber =
            intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER) // ACTION_NEW_OUTGOING_CALL
        // Any non-empty outgoing number ends handling here, after the number is stored and passed
        // to outgoingCheckUtil.
        if (!outgoingPhoneNumber.isNullOrEmpty()) {
            prefs.set("SPU_NEW_OUTGOING_CALL_PHONE_NUMBER", outgoingPhoneNumber)
            outgoingCheckUtil.handleIntent(intent)
            return
        }

        // Holds the state stored by the previous broadcast.
        val prePreCallState = prefs.callState

        // On API 26 every broadcast is stored and processed, so a repeated RINGING sees RINGING as
        // its preCallState. On other levels a change is only stored before returning. Example:
        // with IDLE stored, the first RINGING stores IDLE and RINGING and returns, and the next
        // RINGING matches, reads IDLE as preCallState and is processed.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            prefs.set("SPU_PRE_CALL_STATE", prePreCallState)
            prefs.set("SPU_CALL_STATE", callState)
        } else if (callState != prePreCallState) {
            prefs.set("SPU_PRE_CALL_STATE", prePreCallState)
            prefs.set("SPU_CALL_STATE", callState)
            return
        }

        // PREF 에서 이전 전화 상태값 조회
        preCallState = prefs.preCallState
        when (callState) {
            // Marks the call as incoming and starts ringingPrepare without waiting, so it runs
            // alongside the checks below.
            TelephonyManager.EXTRA_STATE_RINGING -> {
                prefs.set("SPU_IS_OUTGOING_CALL_STATE", false)
                needCallLiveFetch = true
                CoroutineScope(Dispatchers.IO).launch {
                    ringingPrepare()
                }
            }
            TelephonyManager.EXTRA_STATE_IDLE -> {
                // Clears the stored outgoing number at the end of each call.
                prefs.set("SPU_NEW_OUTGOING_CALL_PHONE_NUMBER", null)
            }
            TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                // Only IDLE to OFFHOOK counts as outgoing; RINGING to OFFHOOK keeps the incoming
                // flag set at ringing.
                if (preCallState == TelephonyManager.EXTRA_STATE_IDLE) {
                    prefs.set("SPU_IS_OUTGOING_CALL_STATE", true)
                    needCallLiveFetch = true
                    CoroutineScope(Dispatchers.IO).launch {
                        offHookPrepare()
                    }
                }
            }
        }

        isOutgoingCall = prefs.isOutgoingCallState
        logWarning(
            "phoneNumber: $phoneNumber, callState: $callState, preCallState: $preCallState, isOutgoingCallState: $isOutgoingCall",
            "전화"
        )

        // Only a notification is shown here; processing continues either way.
        if (!NativeCall.libraryLoaded) {
            NotificationUtil.showReinstallNotification(context)
        }

        // 전화 접근 권한 검사
        if (!Utils.hasPhonePermission(context)) {
            logVerbose("전화 권한 미허용으로 프로세스 종료", "전화")
            return
        }

        // 이용동의 확인 (약관)
        if (!prefs.termsServiceAgree) {
            logVerbose("이용 약관 미동의로 프로세스 종료", "전화")
            return
        }

        logDebug("전화 권한 허용 및 이용 약관 동의 여부 확인 완료", "전화")

        // The sync runs on IO without being awaited, so it may still be running when the blocking
        // checks below finish.
        CoroutineScope(Dispatchers.IO).launch {
            syncAndCheck(this@CallReceiver)
        }

        logDebug("sync/sync 호출", "전화")

        // 녹음 서비스 실행
        runRecorderPluginBinderService()

        // 스팸 차단, 전화번호 차단
        if (callState == TelephonyManager.EXTRA_STATE_RINGING) {
            // Blocks on IO until the number-block decision is known.
            val isPrevBlock = runBlocking(Dispatchers.IO) {
                shouldBlockNumber(this@CallReceiver, context)
            }
            val unknownAllBlock = prefs.configUnknownAllBlock > 0
            val inContacts = Utils.isInContacts(
                context,
                phoneNumber
            )
            // The unknown-all setting only affects numbers that are not in contacts.
            val unknown = unknownAllBlock && !inContacts
            val needBlockCheck = (unknown || isPrevBlock)
            // Read only when a block is possible; a value of -1 prevents any rejection below,
            // while 0 is used when no check is needed.
            val configs = if (needBlockCheck) {
               runBlocking(Dispatchers.IO) {
                    unknownBlockCount(this@CallReceiver)
                }.toInt()
            } else {
                0
            }

            // Holds a Boolean from getIsNotSave, read only when a block check is needed.
            val blockNumbersCount = if (needBlockCheck) {
                db.getIsNotSave(phoneNumber, 0)
            } else {
                false
            }

            // Example: unknown-all on, number not in contacts, isPrevBlock false, getIsNotSave
            // true and configs 0 gives a reject. Unknown-all alone never rejects; it only turns on
            // the stored-number check.
            if ((isPrevBlock || blockNumbersCount) && configs > -1) {
                ActionUtil.rejectCall(context, phoneNumber, System.currentTimeMillis())
                logVerbose("스팸번호 차단 or 전화번호 차단으로 수신 차단 및 프로세스 종료", "전화")
                return
            }

            logDebug("스팸번호 차단 or 전화번호 차단 확인 완료", "전화")

            // 회의/극장 모드
            val mode = prefs.quickMenuMode
            // Conference and Cinema modes both reset the quick menu, run their block
            // asynchronously and end processing of the ringing call.
            if (mode == QuickMenuMode.Conference.mode) {
                Utils.resetQuickMenu(context)
                CoroutineScope(Dispatchers.IO).launch {
                    conferenceModeBlock(this@CallReceiver, context)
                }

                logVerbose("회의 모드로 인해 차단 및 프로세스 종료", "전화")
                return
            }

            if (mode == QuickMenuMode.Cinema.mode) {
                Utils.resetQuickMenu(context)
                CoroutineScope(Dispatchers.IO).launch {
                    cinemaModeBlock(this@CallReceiver, context)
                }

                logVerbose("극장 모드로 인해 차단 및 프로세스 종료", "전화")
                return
            }

            logDebug("회의/극장 모드 확인 완료", "전화")
        }

        // 전화 번호가 발신번호 표시제한인 경우
        if (Utils.isHiddenNumber(phoneNumber)) {
            // With the setting at 1 a hidden number is rejected only while ringing, but processing
            // ends for every state.
            if (prefs.configBlockNumberBlock == 1) {
                if (callState == TelephonyManager.EXTRA_STATE_RINGING) {
                    ActionUtil.rejectCall(context, phoneNumber, System.currentTimeMillis())
                    logVerbose("발신번호표시제한 수신 차단 됨", "전화")
                }
                logVerbose("발신번호표시제한으로 프로세스 종료", "전화")
                return
            } else {
                phoneNumber = "*23#"
            }
        }

        // Called again for state broadcasts, after the number may have become "*23#".
        outgoingCheckUtil.handleIntent(intent)

        // last voice call time 등록
        SendLastCallTimeUtil.onCallStateChanged(this.context, phoneNumber)

        logDebug("collection/cdr 호출", "전화")

        // The flag is reset before the live fetch is launched, so this instance does not repeat
        // it.
        if (needCallLiveFetch) {
            needCallLiveFetch = false
            logDebug("call/live 호출", "전화")
            CoroutineScope(Dispatchers.IO).launch {
                fetchCallLive(this@CallReceiver)
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                fetchCallOem(this@CallReceiver)
            }
        }
    }

    companion object {
        val onCallFlow = MutableStateFlow(false)

        /**
         * The danger-call timer of the current call. Each broadcast gets a new receiver, so it is
         * kept here, where the call's end (or the next start) finds it to cancel it.
         */
        internal var countDownTimer: CountDownTimer? = null
    }
}
