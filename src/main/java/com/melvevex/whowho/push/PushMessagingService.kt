/*
 * Handles incoming push messages and push-token changes for the app. A message with data either
 * goes whole to PushMessageDispatcher or has its gcm_event value mapped to a
 * BaseNotificationBuilder subclass; that builder then drives three independent asynchronous steps:
 * building and posting a notification, sending its broadcast intent if it has one, and reporting
 * the push to the server. Notification assembly downloads up to four images with Glide off the
 * main thread and picks a style from which ones load. A new token is saved to AppSharedPreferences
 * and registered with the server only when a SIM phone number is readable.
 */
package com.melvevex.whowho.push

import kotlinx.coroutines.Dispatchers
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.PushCollectDTO
import com.melvevex.whowho.data.dto.PushTokenDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.extension.createActivityPendingIntent
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getWhowhoDeviceId
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.push.action.PushSharePhoneInfo
import com.melvevex.whowho.util.NotificationUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.ProtectAlarmIntentBuilder
import one.adconnection.sdk.internal.PushNotificationData
import one.adconnection.sdk.internal.AppLaunchPushNotification
import one.adconnection.sdk.internal.BatteryOptimizeNotification
import one.adconnection.sdk.internal.DangerCallNotificationPayload
import one.adconnection.sdk.internal.SecurityNotification
import one.adconnection.sdk.internal.DangerStateNotification
import one.adconnection.sdk.internal.WardNotificationBuilder
import one.adconnection.sdk.internal.DangerStateRefreshNotification
import one.adconnection.sdk.internal.EventPushMessage
import one.adconnection.sdk.internal.BaseNotificationBuilder
import one.adconnection.sdk.internal.BigPictureNotificationStyle
import one.adconnection.sdk.internal.ClearAllDataAction
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.DangerCallNotificationBuilder
import one.adconnection.sdk.internal.DateFormatter
import one.adconnection.sdk.internal.GcmPushNotification
import one.adconnection.sdk.internal.NotificationStyleProvider
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.ProtectAlarmNotification
import one.adconnection.sdk.internal.PushMessageDispatcher
import one.adconnection.sdk.internal.PushUtils
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.SmishingDeepInspectionNotification
import one.adconnection.sdk.internal.BigTextNotificationStyle
import one.adconnection.sdk.internal.GcmIdUseCase
import one.adconnection.sdk.internal.PushCollectUseCase

/**
 * Hilt injects the lateinit fields during the generated base class's onCreate, so they are ready
 * before any message or token callback reads them.
 */
@AndroidEntryPoint
class PushMessagingService : Hilt_PushMessagingService() {
    /**
     * SupervisorJob keeps one failed launch, such as a broadcast, from cancelling the others.
     * onDestroy cancels it, so the notification build and the collect report run outside it.
     */
    private val job = SupervisorJob()
    /**
     * Only the broadcast launches in onMessageReceived use this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job)

    @Inject
    lateinit var pushCollectUseCase: PushCollectUseCase

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var gcmIdUseCase: GcmIdUseCase

    private fun log(msg: String) = logDebug(msg, PushMessagingService::class.java.simpleName)

    /**
     * Falls back from "title" to "gcm_title" to an empty string, and the literal "noTitle" also
     * becomes empty. For example, {gcm_title=noTitle} yields "" and {title=Hi} yields "Hi".
     */
    private val Map<String, String>.title: String
        get() = (get("title") ?: get("gcm_title") ?: "")
            .let { if (it == "noTitle") "" else it }

    private suspend fun makeBigPictureNotificationStyle(
        data: Map<String, String>,
        contentText: String,
    ): BigPictureNotificationStyle? {
        // Both URLs may be absent; loadBitmap2 returns null for them.
        val paths = listOf(data["image_url"], data["image_url4"])
        // Each download runs in its own IO coroutine, so the two blocking loads overlap, and
        // awaitAll keeps their order: index 0 is image_url and index 1 is image_url4.
        val images = paths.map { path ->
            CoroutineScope(Dispatchers.IO).async {
                loadBitmap2(path)
            }
        }.awaitAll()

        // The big-picture style is used only when image_url loads. The image_url4 bitmap may still
        // be null here.
        return images[0]?.let { bigPicture ->
            log("notification style: BigPictureNotificationStyle")
            BigPictureNotificationStyle(bigPicture, images[1], data.title, contentText)
        }
    }

    private suspend fun makeNotification(
        cc: BaseNotificationBuilder,
        data: Map<String, String>,
    ): Notification? {
        log("makeNotification: IN")
        // A null pending intent makes the whole method return null, so onMessageReceived posts
        // nothing for that builder.
        val intent = cc.createPendingIntent()
        val contentText = cc.contentText
        log("makeNotification: { contentText: $contentText }")
        if (intent != null) {
            log("makeNotification: { intent != null }")
            // The launcher icon is the default large icon; a loaded image_url3 replaces it further
            // down.
            val builder = NotificationCompat
                .Builder(this, "whowho_channel")
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.whowho_launcher))
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                .setContentIntent(intent)
                .setTicker(contentText)
                .setContentTitle(cc.getTitle(this))
                .setContentText(contentText)
                .setAutoCancel(true)

            // 알림 액션
            cc.actions.also { actions ->
                log("makeNotification: { actions.count: ${actions.size} }")
            }.forEach {
                // The builder's own actions come first; the settings action is appended after
                // them.
                builder.addAction(it)
            }

            // 알림 스타일: BigPictureNotificationStyle or TextNotificationStyle
            var style: NotificationStyleProvider? =
                makeBigPictureNotificationStyle(data, contentText)
            // 알림 커스텀 뷰
            makeRemoteView(data)?.let {
                // The same remote view fills both the expanded and the heads-up layout.
                builder.setCustomBigContentView(it)
                builder.setCustomHeadsUpContentView(it)
                // A remote view without a big picture still gets a big-text style, so title and
                // text show beside the custom view.
                if (style == null) {
                    style = BigTextNotificationStyle(contentText, data.title)
                }
                log("notification style: makeRemoteView")
            }
            // 아이콘 이미지
            loadBitmap2(data["image_url3"])?.let {
                builder.setLargeIcon(it)
                if (style == null) {
                    style = BigTextNotificationStyle(contentText, data.title)
                }
                log("notification style: loadBitmap(image3)")
            }

            // Whatever images load, the result is BigPicture when image_url loaded and BigText
            // otherwise. For example, with only image_url3 loaded, style is BigText and the large
            // icon is that bitmap.
            builder.setStyle((style ?: BigTextNotificationStyle(contentText, data.title)).getStyle())

            val notiAction = Intent(
                this,
                MainActivity::class.java,
            ).apply {
                // These extras send MainActivity to its general settings screen and mark the
                // launch as coming from a push.
                putExtra("EXTRA_TYPE", "GeneralSettingFragment")
                putExtra("isGcmNoti", true)
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instead of stacking a
                // new one; NEW_TASK is needed because a service starts it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent for this settings action, with its extras refreshed each time.
            builder.addAction(
                R.drawable.nav_btn_01_n, getString(R.string.gcm_receiver_setting), createActivityPendingIntent(
                    0, notiAction, PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            return builder.build()
        }
        return null
    }

    /**
     * Blocks the calling thread until Glide finishes, so callers run it from Default or IO
     * coroutines. A null path, a failed download or any other exception gives null.
     */
    private fun loadBitmap2(path: String?): Bitmap? {
        log("loadBitmap: { path: $path }")
        return try {
            if (path != null)
                Glide.with(this@PushMessagingService)
                    .asBitmap()
                    .load(path)
                    .submit()
                    .get()
            else
                null
        } catch (e: Exception) {
            log("loadBitmap: { catch(Exception): $e }")
            null
        }
    }

    private fun makeRemoteView(data: Map<String, String>): RemoteViews? {
        // No custom view is built unless image_url2 loads.
        return loadBitmap2(data["image_url2"])?.let {
            log("makeRemoteView: ")
            RemoteViews(packageName, R.layout.notification_event_push).apply {
                setImageViewBitmap(R.id.ivImage, it)
            }
        }
    }

    private fun requestCollectPushInfo(data: Map<String, String>) {
        log("requestCollectPushInfo: IN")

        // These defaults describe a non-FCM sender; the block below overwrites them when gcm_type
        // is set.
        var contents = data["content"] ?: ""
        var sender = data["sender"] ?: ""
        // The lookup accepts the key as "linkUrl" or all lowercase as "linkurl".
        var url = data["linkUrl"] ?: data["linkUrl".lowercase()] ?: ""
        val gcmType = data["gcm_type"] ?: ""
        log("requestCollectPushInfo: { gcmType: $gcmType }")
        if (gcmType.isNotEmpty()) {
            contents = data["gcm_content"] ?: ""
            // onMessageReceived calls this only after gcm_event has matched a case in its when, so
            // gcm_event is never empty here and url always comes from "url" in this branch. For
            // example, {gcm_type=a, gcm_event=view-move, url=u} gives url "u" and sender "FCM".
            url = if ((data["gcm_event"] ?: "").isNotEmpty()) {
                data["url"] ?: ""
            } else {
                data["gcm_url"] ?: ""
            }
            sender = "FCM"
        }
        // The arguments are positional, so their order must follow the PushCollectDTO constructor;
        // the user and device IDs are encrypted before they leave the device, and an unset user ID
        // is encrypted as an empty string.
        val pushCollectDTO = PushCollectDTO(
            // 유저 아이디
            prefs.get<String>("SPU_K_USER_ID").orEmpty().encryptString(),
            // 단말 아이디
            getWhowhoDeviceId().encryptString(),
            // 송출 채널
            sender,
            // 콜 분류
            (data["callType"] ?: ""),
            // 콜 상세 분류
            (data["callDtlType"] ?: ""),
            // 푸시 토큰
            prefs.propertyRegId,
            // 발신번호
            data["callPhoneNumber"] ?: "",
            // 제목
            data["title"] ?: "",
            // MMS 제목
            "",
            // MMS 링크
            url,
            // MMS 메세지
            contents,
            // 송출 시간
            DateFormatter.formatNow("yyyyMMddHHmmss"),
            "",
            // 공통
            CommonParamFactory.createCommonParam(prefs),
        )
        log("requestCollectPushInfo: { DTO: $pushCollectDTO }")
        // The use case gives a cold flow: the report is only sent while it is collected, which
        // happens on a scope not tied to job so the caller does not wait for the server.
        CoroutineScope(Dispatchers.IO).launch { pushCollectUseCase.submitPushCollect(pushCollectDTO).collect() }
    }

    /**
     * The channel is checked before notify so the notification can be shown on systems that need
     * channels.
     */
    private fun sendNotification(notification: Notification) {
        log("sendNotification: IN")
        NotificationUtil.ensureNotificationChannel(this, false, false)
        log("sendNotification: notify")
        // The fixed id 9973 makes each new push notification replace the previous one instead of
        // stacking.
        WhoWhoApp.instance.getNotificationManager().notify(9973, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        log("onDestroy: IN")
        // This cancels only pending broadcast launches; the notification and collect-report
        // coroutines run on their own scopes.
        job.cancel()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        log("onMessageReceived: IN")
        log("onMessageReceived: message.data: ${message.data}")

        // A data-less message is dropped before any handling or reporting.
        if (message.data.isEmpty()) {
            log("onMessageReceived: return (message.data is empty)")
            return
        }

        // Dispatcher messages are handed off completely: no notification, broadcast or collect
        // report is produced here for them.
        if (PushUtils.isMorpheusMessage(message)) {
            PushMessageDispatcher.getInstance().onMessageReceived(applicationContext, message)
        } else {
            val pushEvent = message.data["gcm_event"] ?: ""
            log("onMessageReceived: { pushEvent: $pushEvent }")
            val data = message.data

            // Some events share a builder, for example both "danger-call-not-available" variants
            // use DangerCallNotificationBuilder.
            val cc: BaseNotificationBuilder = when (pushEvent) {
                "notice-all", "event-notice-all" -> EventPushMessage(
                    this, prefs, data
                )

                "view-move" -> GcmPushNotification(this, prefs, data)

                "danger-call" -> DangerStateRefreshNotification()

                "danger-call-not-available" -> DangerCallNotificationBuilder(
                    this, data
                )

                "danger-call-not-available-guardian" -> DangerCallNotificationBuilder(
                    this, data
                )

                "danger-call-alert" -> ProtectAlarmIntentBuilder(this, prefs, data)

                "danger-call-protect-invite" -> ProtectAlarmNotification(
                    this, data
                )

                "danger-call-entry" -> DangerStateNotification(this, data)

                "danger-call-entry-guardian" -> WardNotificationBuilder(
                    this, data
                )

                "danger-call-popup" -> DangerCallNotificationPayload(this, data)

                "danger-call-popup-ai" -> SecurityNotification(this, data)

                "upgrade-notice-all" -> AppLaunchPushNotification(this, data)

                "battery-off" -> BatteryOptimizeNotification(this, data)

                "smishing-result" -> SmishingDeepInspectionNotification(this, data)

                "smishing-qna-list" -> AppLaunchPushNotification(this, data)

                "app-to-app" -> PushNotificationData(this, prefs, data)

                "share-phone-info" -> PushSharePhoneInfo(this, data)

                "danger-call-send-poi-hide" -> WardNotificationBuilder(
                    this, data
                )

                "withdraw-req" -> ClearAllDataAction(this, prefs, data)

                else -> {
                    // An unknown event returns before any notification, broadcast or collect
                    // report.
                    log("처리 되지 않은 푸시 이벤트")
                    return
                }
            }

            // 알림 처리
            // This scope is not tied to job, so onDestroy does not cancel the notification.
            CoroutineScope(Dispatchers.Default).launch {
                // Runs on Default because makeNotification blocks on image downloads; a null
                // result posts nothing.
                makeNotification(cc, message.data)?.let {
                    sendNotification(it)
                }
            }

            // 브로드캐스트
            cc.getBroadcastIntent()?.also { i ->
                log("onMessageReceived: made broadcast intent { action: ${i.action} }")
                scope.launch {
                    sendBroadcast(i)
                }
            }

            // Called last but not awaited; the report is sent in the background, so
            // onMessageReceived returns without waiting on the notification, broadcast or server.
            requestCollectPushInfo(data)
        }
        log("onMessageReceived: OUT")
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)

        log("onNewToken: IN")
        log("onNewToken: { token: $token }")
        // An empty token is neither stored nor registered.
        if (token.isEmpty()) {
            return
        }

        // The dispatcher is told about the token change before the app's own preferences and
        // server registration are updated.
        PushMessageDispatcher.getInstance().onNewToken(applicationContext)
        // The previous token is only logged; it is overwritten on the next line.
        val oldToken = prefs.propertyRegId
        log("onNewToken: { oldToken: $oldToken }")
        prefs["SPU_K_PROPERTY_REG_ID"] = token

        val simCardNumber = SimInfoHelper.getPhoneNumber()
        // Registration is skipped when the phone number is null, blank or the literal string
        // "null"; the saved token stays unregistered until a later call.
        val registerResult = if (!(simCardNumber == null || simCardNumber.isBlank() || "null" == simCardNumber)) {
            CoroutineScope(Dispatchers.IO).launch {
                log("onNewToken: GcmIdUseCase: call")
                gcmIdUseCase.execute(PushTokenDTO(pushTokenId = token)).collect { res ->
                    log("onNewToken: GcmIdUseCase.result: ${res is DataResult.Success<*>}")
                    // The registered flag becomes true only when the server's resultCode is "0"; a
                    // failed result leaves the flag unchanged.
                    res.isSuccess { data ->
                        prefs["SPU_K_IS_GCM_REG_ID_REGISTERED"] = data.getString("resultCode") == "0"
                    }
                }
            }
            // registerResult is Unit when a registration coroutine was started and null when it
            // was skipped.
            Unit
        } else {
            null
        }
        OptionalValue(registerResult)
    }
}
