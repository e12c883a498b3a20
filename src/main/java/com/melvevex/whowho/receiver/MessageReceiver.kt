/*
 * Handles incoming-message broadcasts and screens each message's sender to decide whether a caller
 * popup is shown. onReceive only refreshes local list timestamps, schedules a sync alarm and warns
 * when the native library failed to load. dispatchRequestCDR starts the message-record upload in
 * the background and then runs step1StartPopupCallService. Step 1 filters excluded or blocked
 * senders, looks the sender up through FetchSpamCallLiveUseCase and passes each result to
 * LineInfoCollector. step2StartPopupCallService either queues the popup directly or runs a
 * smishing check first, and isStopService gates the work on service settings, term agreement and
 * driving mode.
 */
package com.melvevex.whowho.receiver

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.Intent
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.common.NativeCall
import com.melvevex.whowho.data.dto.CheckTextSmishingDTO
import com.melvevex.whowho.data.dto.SpamCallLiveDTO
import com.melvevex.whowho.data.dto.TextMessageLogDTO
import com.melvevex.whowho.data.gson.CDRMessageDTO
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.data.gson.TextMessageInfo
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.DBUtils
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getPhoneUrlLabel
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.extension.isServiceRunning
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.layer.domains.FetchSpamCallLiveUseCase
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase
import com.melvevex.whowho.layer.domains.TextSmishingCheckUseCase
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.manager.RealTimeSmishingDetectionManager
import com.melvevex.whowho.service.EndUpdatePopupTheme
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.util.AlarmUtil
import com.melvevex.whowho.util.NotificationUtil
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import com.vp.whowho.smishing.library.util.extractNoticeUrls
import com.vp.whowho.smishing.library.util.extractUrls
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.AppModeHelper
import one.adconnection.sdk.internal.WarningLevelReporter
import one.adconnection.sdk.internal.CdrMessageConverter
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.LastestSmishingUrlResultUseCase
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.SyncUseCase
import one.adconnection.sdk.internal.UrlCollectionUseCase
import one.adconnection.sdk.internal.YesNoFormatter
import one.adconnection.sdk.internal.orDefault

/**
 * Hilt injects the fields below inside super.onReceive, so code that reads them in onReceive must
 * run after that call.
 */
@AndroidEntryPoint
open class MessageReceiver : Hilt_MessageReceiver() {

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var dbUtils: DBUtils

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    @Inject
    internal lateinit var getSpamCallLiveUseCase: GetSpamCallLiveUseCase

    @Inject
    internal lateinit var cdrMessageUseCase: CdrMessageConverter

    @Inject
    internal lateinit var syncRecentTimeUseCase: SyncRecentTimeUseCase

    @Inject
    lateinit var fetchSpamCallLiveUseCase: FetchSpamCallLiveUseCase

    @Inject
    internal lateinit var textSmishingCheckUseCase: TextSmishingCheckUseCase

    @Inject
    internal lateinit var syncUseCase: SyncUseCase

    @Inject
    internal lateinit var callFdsUseCase: WarningLevelReporter

    @Inject
    internal lateinit var getLastestSmishingUrlResultUseCase: LastestSmishingUrlResultUseCase

    @Inject
    internal lateinit var urlCollectionUseCase: UrlCollectionUseCase

    /**
     * api cdr 전송
     */
    @Suppress("SameParameterValue")
    private fun requestCDR(
        context: Context,
        smishingMessage: SmishingMessage
    ) {
        logDebug("requestCDR: IN ", javaClass.simpleName)

        // Nothing is sent unless the remote flag isEnableMessageCheckWithCDR is true.
        val isEnableMessageCheckWithCDR =
            RemoteConfigManager.getBoolean2("isEnableMessageCheckWithCDR")

        if (isEnableMessageCheckWithCDR) {
            // The window info is read here, before the coroutine starts, because
            // clearShowMessageWindowInfo below runs right after launch and would otherwise erase
            // it before the DTO is built.
            val showWindowInfo = Utils.getShowMessageWindowInfo(smishingMessage.userPh)
            val senderPh = smishingMessage.userPh
            // The coroutine is launched on a new IO scope and nothing waits for it, so requestCDR
            // returns at once.
            CoroutineScope(Dispatchers.IO).launch {
                // first() takes the sender's first line-info emission; if the flow is empty it
                // throws NoSuchElementException and nothing is sent.
                val lineInfo = getSpamCallLiveUseCase.fetchSpamCallLive(senderPh).first()

                // The Java constructor takes every field in order: common parameters, user, mode,
                // the message's number and type, the number's spam information and whether the
                // message window was shown; the card, location and keyword fields stay empty.
                val dto = CDRMessageDTO(
                    CommonParamFactory.createCommonParam(prefs),
                    prefs.get<String>("SPU_K_USER_SEQ_ID") ?: "",
                    prefs.get<String>("SPU_K_USER_ID").orEmpty().encryptString(),
                    Utils.getDeviceId().encryptString(),
                    AppModeHelper.appMode,
                    YesNoFormatter.toYesNo(prefs.get<Boolean>("SPU_K_ADFREE_MODE") == true),
                    senderPh.encryptString(),
                    when (smishingMessage.messageType) {
                        // Message type 0 is reported as "SMS", 1 as "MMS", and any other value,
                        // for example 2, as "RCS".
                        0 -> "SMS"
                        1 -> "MMS"
                        else -> "RCS"
                    },
                    YesNoFormatter.toYesNo(senderPh.isPositiveValue()),
                    lineInfo.spamTypeCode ?: "",
                    lineInfo.dislikeCnt.toString(),
                    lineInfo.likeCnt.toString(),
                    lineInfo.name ?: "",
                    YesNoFormatter.toYesNo(showWindowInfo?.isTextWindow == true),
                    "", "", "", "", "", "", "", "", "", "", "", "",
                    System.currentTimeMillis().toString(),
                    emptyList()
                )
                // collect() with no action just drives the upload flow to completion; the log call
                // starts only after it finishes and reuses the encrypted user id and number from
                // dto.
                cdrMessageUseCase.process(dto).collect()
                // The message's log entry goes up with its record.
                cdrMessageUseCase.processLog(
                    TextMessageLogDTO(
                        CommonParamFactory.createCommonParam(prefs),
                        dto.userId,
                        dto.userPh,
                        listOf(TextMessageInfo(dto.messageType, dto.searchPhoneNumber, smishingMessage.receiveDate, dto.phoneBookFlag))
                    )
                ).collect()
            }

            Utils.clearShowMessageWindowInfo(smishingMessage.userPh)
        }
    }

    /**
     * The default lineInfoCallBack is a no-op object, so callers may omit it.
     */
    suspend fun step1StartPopupCallService(
        context: Context, msg: SmishingMessage,
        lineInfoCallBack: ActionCallback<LineInfo> = object : ActionCallback<LineInfo> {
            override fun invoke(lineInfo: LineInfo) {}
        }
    ) {
        // URLs and notice URLs are extracted from the raw text first, so the analytics event is
        // logged for every message, including those from excluded or blocked senders that return
        // below.
        val urls = extractUrls(msg.messageContents)

        val noticeUrls =  extractNoticeUrls(msg.messageContents)
        analytics.logEvent(
            *arrayOf("문자 수신 분석", msg.messageContents.getPhoneUrlLabel(urls.isNullOrEmpty().not(), noticeUrls.isNullOrEmpty().not()))
        )

        if (Utils.isExcludedNumber(msg.userPh)) return

        // These checks use the sender address as received, before the bot addresses below are
        // renamed.
        val phoneBlockOption = dbUtils.checkMustBlockPhoneNumber(
            context,
            msg.userPh,
            1,
            false
        )

        val messageBlackListCount =
            getUserPhoneBlockCountUseCase.getBlockCount(msg.userPh, "N")

        // The sender is dropped when it is marked not-to-save or its block option is below 1,
        // provided the blacklist count is not negative; for example, block option 0 with count 0
        // returns, while a count of -1 lets the message through.
        if ((dbUtils.getIsNotSave(msg.userPh, 1) || phoneBlockOption < 1) && messageBlackListCount > -1) return


        // The current time is captured before the sync-time query; when the query yields an
        // earlier time, that value minus 1 ms is stored as SPU_K_RECENT_SYNC_TIME (5000 becomes
        // 4999), and an empty result becomes 0 and is stored as -1.
        val mainLastSyncTime = System.currentTimeMillis()
        val flow =
            syncRecentTimeUseCase(System.currentTimeMillis(), -365)

        val lastMonthSyncTime = flow.firstOrNull() ?: 0L

        if (lastMonthSyncTime < mainLastSyncTime) {
            prefs.set(
                "SPU_K_RECENT_SYNC_TIME",
                lastMonthSyncTime - 1L // -1 ms
            )
        }

        // Any running end-of-update popup service is stopped before a new lookup starts.
        stopEndUpdatePopupService(context)
        // msg.userPh is overwritten in place, so the caller's message also carries the display
        // string, and the encrypted search number and phone-book flag below are computed from it.
        if (msg.userPh.contains("sip:bot-getju")) {
            msg.userPh = context.getString(R.string.getju)
        }

        if (msg.userPh.contains("@botplatform.maapservice.com")) {
            msg.userPh = context.getString(R.string.small_order)
        }

        val isSavePoint = msg.userPh.isPositiveValue()

        val savePointWindowYn = YesNoFormatter.toYesNo(isSavePoint)
        // remain keeps the notice URLs for which isPositiveValue is false.
        val remain = noticeUrls?.filter { !it.isPositiveValue() }
        val webAddrEnc = msg.userPh.encryptString()
        // Notice URLs go into the lookup only when at least one remains and fewer than 10 were
        // found: 3 notice URLs with 2 remaining send those 2 encrypted, while 12 notice URLs send
        // null; noticeUrls is non-null whenever remain is non-empty.
        val webAddr2Enc = if (remain.isNullOrEmpty() || noticeUrls!!.size >= 10) null else {
            remain.map { item -> item.encryptString() }
        }
        val param = SpamCallLiveDTO(
            searchPhoneNumber = webAddrEnc,
            callType = "M",
            inOutType = "I",
            requestType = "0",
            phoneBookFlag = savePointWindowYn,
            phoneNumberInMsgList = webAddr2Enc
        )
        // Each emitted LineInfo is handled by LineInfoCollector, which receives the message, both
        // URL lists, the remaining notice URLs and this receiver; the call suspends until the
        // lookup flow completes.
        fetchSpamCallLiveUseCase( param ).collect(LineInfoCollector(msg, urls, noticeUrls, remain, this, context))
    }

    /**
     * A message arrived: the message record goes to the server, then the sender is checked and the
     * popup decided.
     */
    suspend fun dispatchRequestCDR(context: Context, message: SmishingMessage) {
        // requestCDR only launches its upload, so step 1 starts without waiting for it, and the
        // two paths look up the sender's line info independently.
        requestCDR(context, message)
        step1StartPopupCallService(context, message)
    }

    /**
     * The message's grades are set before its popup is decided; the phishing lists refresh to
     * show the new message.
     */
    suspend fun handleSmishingMessage(context: Context, message: SmishingMessage) {
        EventBus.send("REFRESH_PHISHING_RESULT" to true)
    }

    /** The time of the newest message is kept as the last local update of the lists. */
    open suspend fun onReceiveUpdate() {
        Utils.updateLocalLinesBySendDate(1, System.currentTimeMillis())
    }

    private fun stopEndUpdatePopupService(context: Context) {
        // The stop is issued only while the service is running.
        if (context.isServiceRunning(EndUpdatePopupTheme::class.java)) {
            context.stopService(Intent(context, EndUpdatePopupTheme::class.java))
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // super.onReceive performs the Hilt injection, so it must come first; the work after it is
        // only scheduled or posted, so onReceive returns quickly.
        super.onReceive(context, intent)
        CoroutineScope(Dispatchers.IO).launch {
            onReceiveUpdate()
        }
        // A sync alarm is scheduled with arguments 1 and 3000 on every broadcast.
        AlarmUtil.INSTANCE.scheduleSyncAlarm(context, 1, 3000)
        // When the native library failed to load, a reinstall notification is shown.
        if (!NativeCall.libraryLoaded) {
            NotificationUtil.showReinstallNotification(context)
        }
    }


    /**
     * Returns true when message handling should stop; otherwise starts a background sync and returns false.
     */
    fun isStopService(context: Context): Boolean {
        if (!Utils.isServiceEnabled(context)) return true

        // Term agreement is checked only while the app is not initialized; a missing or false
        // SPU_K_TERM_SERVICE_AGREE reports case NSET5 and stops handling.
        val initialized2 = WhoWhoApp.instance.isInitialized2()

        if (initialized2.not()) {
            val isTermServiceAgree = prefs.get<Boolean>("SPU_K_TERM_SERVICE_AGREE")
            if (isTermServiceAgree != true) {
                Utils.reportTroubleCase(context, "NSET5")
                return true
            }
        }

        val mMode = prefs.get<Int>("SPU_K_NOTIFICATION_MODE")

        // A missing notification mode reads as -1, so only a stored mode equal to the driving mode
        // stops handling here.
        if ((mMode ?: -1) == QuickMenuMode.Driving.mode) return true

        // The sync runs in the background and isStopService returns false without waiting for it;
        // it is skipped when isTodayCallSyncSync reports today's sync as done.
        CoroutineScope(Dispatchers.IO).launch {
            if (prefs.isTodayCallSyncSync()) {
                return@launch
            }
            val dto = Utils.createSyncDTO(WhoWhoApp.instance, prefs)
            // The call point is "chkenc" when SPU_K_LAST_VERSION_CODE is 0 or more, and "instl"
            // when it is missing or negative; for example, no stored version code gives -1 and so
            // "instl".
            val type = if ( (prefs.get<Int>("SPU_K_LAST_VERSION_CODE", -1) ?: -1) >= 0) "chkenc" else "instl"
            syncUseCase.execute(dto.copy(callPoint = type, packageName = "com.whox2.lguplus"))
                .collect(SyncResultCollector(this@MessageReceiver))
        }
        return false
    }

    fun step2StartPopupCallService(
        context: Context,
        lineInfo: LineInfo,
        smishingMessage: SmishingMessage,
        asr: Boolean
    ) {
        val modeExecuteIncomingMessageAlert = prefs.modeExecuteIncomingMessageAlert
        val isSaved = smishingMessage.userPh.isPositiveValue()

        // A popup needs canShowPopup; mode 2 blocks it always, mode 1 blocks it only for senders
        // whose isPositiveValue is true, and any other mode allows it, so mode 1 with such a
        // sender gives false while mode 0 gives true.
        val isShowPopupCallService: Boolean = Utils.canShowPopup(context) &&
                (modeExecuteIncomingMessageAlert != 1 || !isSaved) &&
                modeExecuteIncomingMessageAlert != 2

        // With asr, the smishing check runs first, and Step2StartPopupCallServiceCollector
        // receives the precomputed popup decision and the line info; without asr, the popup is
        // queued at once through ForegroundServiceWorker when allowed.
        if (asr) {
            CoroutineScope(Dispatchers.IO).launch {
                textSmishingCheckUseCase(
                    CheckTextSmishingDTO(listOf(smishingMessage), RealTimeSmishingDetectionManager.CallFrom.SMS),
                    true
                ).collect(Step2StartPopupCallServiceCollector(smishingMessage, isShowPopupCallService, context, this@MessageReceiver, lineInfo))
            }
        } else {
            if (isShowPopupCallService) ForegroundServiceWorker.enqueuePopup(
                context, PopupCallService.TypePopup.Message, smishingMessage.userPh, smishingMessage
            )
        }
    }
}
