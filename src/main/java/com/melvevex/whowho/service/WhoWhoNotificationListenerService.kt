/*
 * Watches notifications posted by messaging apps other than the default SMS app and runs a
 * real-time smishing check on their text. A notification goes on only if it is in the message
 * category, has exactly the expected flags, the remote switch and the user's alert preference are
 * both on, and its body holds a phone number. Analytics are logged before that last check. The
 * message then goes to the warning-level reporter, whose success callback saves the latest URL
 * results. It also goes separately through the text smishing check, whose first result has its
 * URLs collected one by one, saved and announced with a refresh event, before a popup is queued
 * according to the stored level.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.Dispatchers
import android.app.Notification
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.CheckTextSmishingDTO
import com.melvevex.whowho.data.dto.URLCollectionDTO
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppName
import com.melvevex.whowho.extension.getPhoneUrlLabel
import com.melvevex.whowho.layer.domains.TextSmishingCheckUseCase
import com.melvevex.whowho.manager.RealTimeSmishingDetectionManager
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.util.NetworkHelper
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import com.vp.whowho.smishing.library.W2SMain
import com.vp.whowho.smishing.library.callback.W2SCallback
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo
import com.vp.whowho.smishing.library.util.extractPhoneNumbers
import com.vp.whowho.smishing.library.util.extractUrls
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.LastestSmishingUrlResultUseCase
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.UrlCollectionUseCase
import one.adconnection.sdk.internal.WarningLevelReporter
import one.adconnection.sdk.internal.YesNoFormatter

/**
 * Hilt needs the service to extend the generated base class so the injected fields below are
 * filled when the service is created; being lateinit, any of them read before that throws.
 */
@AndroidEntryPoint
class WhoWhoNotificationListenerService : Hilt_WhoWhoNotificationListenerService() {
    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var networkHelper: NetworkHelper

    @Inject
    lateinit var textSmishingCheckUseCase: TextSmishingCheckUseCase

    @Inject
    lateinit var callFdsUseCase: WarningLevelReporter

    @Inject
    lateinit var getLastestSmishingUrlResultUseCase: LastestSmishingUrlResultUseCase

    @Inject
    lateinit var urlCollectionUseCase: UrlCollectionUseCase

    /**
     * Only cheap filtering runs on the delivering thread; everything after the flag check moves to
     * an IO coroutine.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        if (sbn == null) return
        // 메시지 카테고리가 아닌 경우 무시
        if (sbn.notification.category != Notification.CATEGORY_MESSAGE) return

        // The flags are compared as one whole value, not bit by bit, so a notification that
        // carries any further flag besides the listed values is dropped.
        when (sbn.notification.flags) {
            // 플래그 값이 16 또는 17인 알림만 처리
            Notification.FLAG_AUTO_CANCEL, 17 -> Unit
            else -> return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val curTime = System.currentTimeMillis()
            val packageName = sbn.packageName ?: ""

            // 기본 메시지 어플리케이션은 제외
            if (packageName == Telephony.Sms.getDefaultSmsPackage(this@WhoWhoNotificationListenerService)) return@launch
            // 원격 설정이 true인 경우에만 실시간 스미싱 탐지 진행
            if (!RemoteConfigManager.getBoolean2("shouldExecuteRealTimeSmishing")) {
                return@launch
            }
            // With the alert preference off, nothing further happens, not even analytics.
            if (prefs.smishingNotificationAlert) {
                // A missing extras bundle, title or text ends the work silently; the title is kept
                // as the sender.
                val extras = sbn.notification?.extras ?: return@launch
                // The id comes from the time read at the start of the coroutine, so a time of 1234
                // gives "notification_1234".
                val messageId = "notification_${curTime}"
                val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                    ?: return@launch // Sender
                val text = extras.getCharSequence(Notification.EXTRA_TEXT) ?: return@launch // Body
                // The expanded text wins when it is non-empty; an absent or empty big text falls
                // back to the plain text.
                val body = extras.getCharSequence("android.bigText").takeIf { it?.isNotEmpty() == true }?.toString()
                    ?: text.toString()

                // 본문에서 전화번호와 링크 추출
                val phoneMatchList = body.extractPhoneNumbers() ?: listOf()
                // Here the URL list only picks the analytics label; the URLs handled later come
                // from the smishing check's own result.
                val matchList = body.extractUrls() ?: listOf()

                // Analytics are recorded for every message that gets this far, including those
                // with no phone number, and the app name is added only when one resolves for the
                // package.
                packageName.getAppName()?.let {
                    analytics.trackSmishingResult(
                        "SNS 수신 분석",
                        body.getPhoneUrlLabel(
                            phoneMatchList.isNotEmpty(),
                            matchList.isNotEmpty(),
                        ),
                        it,
                    )
                } ?: run {
                    analytics.trackSmishingResult(
                        "SNS 수신 분석",
                        body.getPhoneUrlLabel(
                            phoneMatchList.isNotEmpty(),
                            matchList.isNotEmpty(),
                        ),
                    )
                }

                // 전화번호 추출 결과가 없으면 실시간 분석을 진행하지 않음
                if (phoneMatchList.isEmpty()) return@launch

                val smishingMessage = SmishingMessage(
                    messageId,
                    3,
                    curTime.toString(),
                    "",
                    body,
                    notiSender = title.toString(),
                )
                // Must be set before the reporter call below, which copies it into the app message
                // info.
                smishingMessage.packageName = packageName

                // The report's outcome arrives only through the callback, and its success path
                // runs independently of the text check below, so both may save URL results and
                // send refresh events for the same message.
                callFdsUseCase.reportWarningLevel(
                    "N",
                    "1",
                    smishingMessage.messageId,
                    smishingMessage.notiSender,
                    smishingMessage.messageContents,
                    W2SAppMessageInfo(
                        "",
                        "",
                        "",
                        "",
                        0,
                        0,
                        "",
                        smishingMessage.receiveDate,
                        smishingMessage.messageContents,
                        smishingMessage.notiSender,
                        smishingMessage.packageName,
                    ),
                    // The reporter is Java: no bypass flag is passed by position.
                    null,
                    object : W2SCallback {
                        override fun success(result: String) {
                            // A fresh IO coroutine is needed because the callback is a plain
                            // function and cannot suspend.
                            CoroutineScope(Dispatchers.IO).launch {
                                // Loads the stored URL results for this message id, with 0 and
                                // 1000 as the further arguments, and handles each list the flow
                                // emits.
                                getLastestSmishingUrlResultUseCase(
                                    smishingMessage.messageId,
                                    0,
                                    1000,
                                ).collect { items ->
                                    combine(
                                        items.map {
                                            // Each item becomes a one-shot flow that passes its
                                            // URL and detection result to addUrlResult2; combine
                                            // runs its block only after every flow has emitted, so
                                            // for a non-empty list the refresh follows all the
                                            // saves.
                                            flow {
                                                emit(
                                                    W2SMain.addUrlResult2(
                                                        this@WhoWhoNotificationListenerService,
                                                        smishingMessage.messageId,
                                                        it.url!!,
                                                        it.detectionResult!!,
                                                    ),
                                                )
                                            }
                                        },
                                    ) {
                                        EventBus.send("REFRESH_PHISHING_RESULT" to true)
                                    }.collect()
                                }
                            }
                        }

                        override fun fail(code: Int) {
                        }
                    },
                )

                // This check is started after callFdsUseCase.reportWarningLevel returns, whatever the
                // callback later reports.
                textSmishingCheckUseCase(
                    CheckTextSmishingDTO(listOf(smishingMessage), RealTimeSmishingDetectionManager.CallFrom.OTHER),
                    true,
                ).collect { res ->
                    val smishingRes = res.firstOrNull() ?: return@collect

                    // 실시간 수신 대상에 대한 URL 정보 수집
                    smishingRes.urlList.forEach { url ->
                        urlCollectionUseCase.execute(
                            URLCollectionDTO(
                                prefs.userSeqId,
                                YesNoFormatter.toYesNo(prefs.isAdfree()),
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "S",
                                "",
                                "",
                                encryptString(url.first),
                                url.second.name,
                                "",
                            ),
                        ).collect()
                    }

                    // UI 갱신을 위한 컨트롤 이벤트 전달
                    combine(
                        smishingRes.urlList.map {
                            // By now each URL in the result has been sent to URL collection in
                            // turn, each call finishing before the next starts; here the same
                            // save-then-refresh pattern as the callback uses the URL and its
                            // result name.
                            flow {
                                emit(
                                    W2SMain.addUrlResult2(
                                        this@WhoWhoNotificationListenerService,
                                        smishingMessage.messageId,
                                        it.first,
                                        it.second.name,
                                    ),
                                )
                            }
                        },
                    ) {
                        // Sent once for the whole list, not once per URL.
                        EventBus.send("REFRESH_PHISHING_RESULT" to true)
                    }.collect()

                    // The stored level sets how severe a result must be before a popup appears: 0
                    // shows every result, 1 all but Safe, 2 Spam or Danger, 3 Danger only, and any
                    // other value shows none.
                    when (prefs.showedLevelForSnsSmishing) {
                        // The popup is queued through the worker rather than shown from this
                        // service, and it receives the whole result.
                        0 ->
                            ForegroundServiceWorker.enqueuePopup(
                                this@WhoWhoNotificationListenerService,
                                PopupCallService.TypePopup.Notification,
                                smishingResult = smishingRes,
                            )

                        1 -> if (smishingRes.typicalResult != "Safe") {
                            ForegroundServiceWorker.enqueuePopup(
                                this@WhoWhoNotificationListenerService,
                                PopupCallService.TypePopup.Notification,
                                smishingResult = smishingRes,
                            )
                        }

                        // A Spam result, for example, pops up at levels 0, 1 and 2 but not at
                        // level 3.
                        2 -> if (smishingRes.typicalResult == "Spam" ||
                            smishingRes.typicalResult == "Danger"
                        ) {
                            ForegroundServiceWorker.enqueuePopup(
                                this@WhoWhoNotificationListenerService,
                                PopupCallService.TypePopup.Notification,
                                smishingResult = smishingRes,
                            )
                        }

                        3 -> if (smishingRes.typicalResult == "Danger") {
                            ForegroundServiceWorker.enqueuePopup(
                                this@WhoWhoNotificationListenerService,
                                PopupCallService.TypePopup.Notification,
                                smishingResult = smishingRes,
                            )
                        }
                    }
                }
            }
        }
    }
}
