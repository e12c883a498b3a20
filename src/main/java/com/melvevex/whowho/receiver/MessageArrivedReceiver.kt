/*
 * Handles an incoming push broadcast. It checks the action, pulls a JSON event map out of the
 * intent extras and picks a notification builder by the map's "gcm_event" value. On the receiver's
 * coroutine scope it then builds and posts the notification, sends any broadcast the builder
 * supplies and reports the push to the collecting use case. makeNotification asks the builder for
 * its pending intent, text, title and actions, then picks a style and images from up to four image
 * URLs in the message. All of this background work is launched on one SupervisorJob, and onReceive
 * holds the broadcast open with goAsync until the children launched so far have ended.
 */
package com.melvevex.whowho.receiver

import kotlinx.coroutines.Dispatchers
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.PushCollectDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.createActivityPendingIntent
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDevicePhoneNumber
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.push.action.PushSharePhoneInfo
import com.melvevex.whowho.util.NotificationUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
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
import one.adconnection.sdk.internal.ProtectAlarmNotification
import one.adconnection.sdk.internal.PushCollectUseCase
import one.adconnection.sdk.internal.SmishingDeepInspectionNotification
import one.adconnection.sdk.internal.BigTextNotificationStyle
import org.json.JSONObject

/**
 * GCM 이벤트 메세지 처리
 */
@AndroidEntryPoint
class MessageArrivedReceiver : Hilt_MessageArrivedReceiver() {

    /**
     * Filled in by Hilt inside super.onReceive. It supplies the user id, registration id and
     * common parameters for the push report, and is handed to several builders.
     */
    @Inject
    lateinit var prefs: AppSharedPreferences

    /**
     * submitPushCollect returns a flow that collectPushInfo collects on the receiver scope.
     */
    @Inject
    lateinit var pushCollectUseCase: PushCollectUseCase

    // BroadcastReceiver 생명주기 동안 유지되는 scope
    private val job = SupervisorJob()
    /**
     * Because the job is a SupervisorJob, a failure in one launched child, such as notification
     * building, does not cancel the sibling broadcast or report launches.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job)

    private fun log(msg: String) {
        logDebug(msg, MessageArrivedReceiver::class.java.simpleName)
    }

    /**
     * Glide's submit().get() blocks the calling thread until the image is decoded, so callers must
     * run off the main thread. A null path returns null without touching Glide. Any load failure
     * is logged and turned into null, so callers treat a missing image and a failed image the same
     * way.
     */
    private fun loadBitmap3(context: Context, path: String?): Bitmap? {
        log("loadBitmap: { path: $path }")
        return try {
            if (path != null) {
                return Glide.with(context).asBitmap().load(path).submit().get()
            }
            null
        } catch (e: Exception) {
            log("loadBitmap: { catch(Exception): $e }")
            null
        }
    }


    /**
     * Gives a big-picture style only when "image_url" loads; "image_url4" is an optional second
     * bitmap. Both loads run at the same time on IO, and awaitAll suspends until both are done.
     * Because loadBitmap3 catches its exceptions, each deferred yields a bitmap or null. For
     * example, with image_url loaded and image_url4 absent, the style gets a null second image.
     * With image_url absent and image_url4 present, the result is null.
     */
    private suspend fun makeBigPictureNotificationStyle(
        context: Context,
        message: Map<String, String>,
        contentText: String
    ): NotificationStyleProvider? {

        // 1) 이미지 로딩을 IO 디스패처에서 비동기 처리
        val imageUrls = listOf(message["image_url"], message["image_url4"])

        // map keeps list order, so index 0 holds the image_url result and index 1 the image_url4
        // result.
        val bitmaps = imageUrls.map { path ->
            CoroutineScope(Dispatchers.IO).async {
                loadBitmap3(context, path)
            }
        }.awaitAll() // 2) 로딩 완료까지 기다림

        // 3) 타이틀 추출
        val title = resolveTitle(message)

        // 4) 스타일 정책 결정
        val bitmap = bitmaps.getOrNull(0)
        if (bitmap != null) {
            // 4-1) 성공 시 BigPictureStyle 반환
            log("notification style: BigPictureNotificationStyle")
            return BigPictureNotificationStyle(
                bitmap,
                bitmaps.getOrNull(1),
                title,
                contentText
            )
        }

        return null
    }

    /**
     * Returns null when the builder has no pending intent, and onReceive then posts nothing. The
     * final style is the big-picture style when image_url loads, and the big-text style with the
     * resolved title otherwise. image_url2 adds custom expanded and heads-up views, and image_url3
     * replaces the large icon. These three images are independent of one another.
     */
    private suspend fun makeNotification(
        context: Context,
        pushAction: BaseNotificationBuilder,
        message: Map<String, String>
    ): Notification? {
        log("makeNotification: IN")
        val intent = pushAction.createPendingIntent()
        val contentText = pushAction.getContentText()
        log("makeNotification: { contentText: $contentText }")

        if (intent == null) {
            return null
        } else {
            log("makeNotification: { intent != null }")
        }

        // The launcher bitmap is only the default large icon, which image_url3 may replace below.
        // Auto-cancel removes the notification once it is tapped.
        val builder = NotificationCompat.Builder(context, "whowho_channel")
            .setSmallIcon(R.drawable.notification_icon)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.whowho_launcher))
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setContentIntent(intent)
            .setTicker(contentText)
            .setContentTitle(pushAction.getTitle(context))
            .setContentText(contentText)
            .setAutoCancel(true)

        //pushAction 에서 액션 정보를 받아오면 action으로 추가
        val actions = pushAction.getActions()
        log("makeNotification: { actions.count: ${actions.size} }")
        // Builder actions are added first, so the settings action added at the end always comes
        // after them.
        for (action in actions) {
            builder.addAction(action)
        }

        var notificationStyle : NotificationStyleProvider? =
            makeBigPictureNotificationStyle(context, message, contentText)

        // BigPicture 스타일이 없으면 이후 단계에서 기본 텍스트 스타일을 사용
        val remoteView = makeRemoteView(context, message)
        // The custom view replaces only the expanded and heads-up layouts; the collapsed
        // notification keeps the standard title and text.
        if (remoteView != null) {
            builder.setCustomBigContentView(remoteView)
            builder.setCustomHeadsUpContentView(remoteView)
            notificationStyle =
                notificationStyle ?: BigTextNotificationStyle(contentText, resolveTitle(message))
            log("notification style: makeRemoteView")
        }

        // This third load runs after the two concurrent ones and blocks the scope's Default thread
        // while it runs.
        val bitmap3 = loadBitmap3(context, message["image_url3"])
        if(bitmap3 != null) {
            builder.setLargeIcon(bitmap3) // image_url3 이미지를 큰 아이콘에 표시
            notificationStyle =
                notificationStyle ?: BigTextNotificationStyle(contentText, resolveTitle(message))
            log("notification style: loadBitmap(image3)")
        }

        // 지정된 스타일이 없으면 기본 텍스트 스타일로 만듬
        notificationStyle =
            notificationStyle ?: BigTextNotificationStyle(contentText, resolveTitle(message))
        // Every path above falls back to BigTextNotificationStyle, so notificationStyle is never null
        // here.
        builder.setStyle(notificationStyle.style)

        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity instead of stacking a new one.
        // NEW_TASK is needed because the activity is started from outside an activity context.
        val settingsIntent = Intent(context, MainActivity::class.java)
        settingsIntent.putExtra("EXTRA_TYPE", "GeneralSettingFragment")
        settingsIntent.putExtra("isGcmNoti", true)
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one settings
        // PendingIntent and overwrite its extras, rather than each creating a new one.
        builder.addAction(
            R.drawable.nav_btn_01_n,
            context.getString(R.string.gcm_receiver_setting),
            createActivityPendingIntent(context, 0, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        )

        return builder.build()
    }

    /**
     * Only image_url2 feeds this view. The result is null when that key is missing or its image
     * fails to load.
     */
    private fun makeRemoteView(context: Context, message: Map<String, String>): RemoteViews? {
        val imgUrl2 = message["image_url2"]
        val bitmap = loadBitmap3(context, imgUrl2)
        if (bitmap != null) {
            log("makeRemoteView: ")
            // The return inside apply leaves makeRemoteView with the view that has the bitmap set.
            RemoteViews(context.packageName, R.layout.notification_event_push).apply {
                setImageViewBitmap(R.id.ivImage, bitmap)
                return this
            }
        }
        return null
    }

    /**
     * "title" wins over "gcm_title", and an empty string is used when neither key is present. The
     * literal "noTitle" is turned into an empty title, so {"gcm_title":"noTitle"} gives "".
     */
    private fun resolveTitle(message: Map<String, String>) : String {
        val title = message["title"] ?: message["gcm_title"] ?: ""
        return if (title == "noTitle") "" else title
    }

    /**
     * 메시지의 값으로 PushCollectDTO 객체를 만들어서 PushCollectUseCase에 전달한다.
     */
    private fun collectPushInfo(context: Context, message: Map<String, String>) {
        // These plain keys are the defaults. "linkUrl" falls back to its lowercase form "linkurl".
        var content = message["content"] ?: ""
        var sender = message["sender"] ?: ""
        var linkUrl = message["linkUrl"] ?: message["linkUrl".lowercase(Locale.ROOT)] ?: ""

        val gcmType = message["gcm_type"] ?: ""
        // A non-empty gcm_type switches to the FCM field layout. For example, gcm_type "1" with
        // gcm_event "view-move" and url "u" gives content from gcm_content, linkUrl "u" and sender
        // "FCM".
        if (gcmType.isNotEmpty()) {
            content = message["gcm_content"] ?: ""
            val gcmEvent = message["gcm_event"] ?: ""
            linkUrl = if (gcmEvent.isNotEmpty()) {
                message["url"] ?: ""
            } else {
                message["gcm_url"] ?: ""
            }
            sender = "FCM"
        }

        // getString throws ClassCastException when the key holds a non-string value. Any Throwable
        // here gives null, which is then encrypted as an empty string.
        val uid = try {
            prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
        } catch (e: Throwable) {
            null
        }

        // The constructor takes its arguments by position, so this order has to match
        // PushCollectDTO's parameters. The two empty strings fill fields this receiver leaves
        // blank.
        val pushCollectDTO = PushCollectDTO(
            encryptString(uid ?: ""),
            encryptString(getDevicePhoneNumber(context)),
            sender,
            message["callType"] ?: "",
            message["callDtlType"] ?: "",
            prefs.getPropertyRegId(),
            message["callPhoneNumber"] ?: "",
            message["title"] ?: "",
            "",
            linkUrl,
            content,
            DateFormatter.formatDate(Date(System.currentTimeMillis()), "yyyyMMddHHmmss"),
            "",
            CommonParamFactory.createCommonParam(prefs)
        )

        // The use case gives a cold flow: the report is only sent while it is collected, which
        // happens on the push scope so the caller does not wait for the server.
        scope.launch { pushCollectUseCase.submitPushCollect(pushCollectDTO).collect() }
    }

    /**
     * 고정된 noti id를 사용하므로 여러 번 호출해도 마지막 한 개만 알림창에 뜬다.
     */
    private fun showNotification(context: Context, notification : Notification) {
        // Called before each notify so the channel exists before anything is posted to it.
        NotificationUtil.ensureNotificationChannel(context, false, false)
        WhoWhoApp.instance.getNotificationManager().notify(9973, notification)
    }

    // GCM 메시지 도착 처리
    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base class injects prefs and pushCollectUseCase here. Reading them
        // before this call would throw UninitializedPropertyAccessException.
        super.onReceive(context, intent)
        log("[UPNSCallback] receive action")
        // The package-prefixed GCM_MESSAGE_ARRIVED (FCM) and UPNS_MESSAGE_ARRIVED (the library's
        // MQTT channel) actions are handled. Any other action is ignored.
        val upns = intent.action == (context.packageName + ".UPNS_MESSAGE_ARRIVED")
        // For any other action the method returns without launching work or calling goAsync.
        if (upns || intent.action == (context.packageName + ".GCM_MESSAGE_ARRIVED")) {
            val extras = intent.extras
            // FCM hands on the raw payload, with the app's event in "mps"."ext"; the MQTT channel
            // hands on the message body in "JSON", with the event in "EXT". A missing or unreadable
            // payload carries no event and gives an empty ext.
            val extData = if (upns) {
                runCatching { JSONObject(extras?.getString("JSON")) }.getOrNull()?.optString("EXT", "") ?: ""
            } else {
                val payloadStr = extras?.getString("ORIGINAL_PAYLOAD_STRING")
                val messageJson = runCatching { JSONObject(payloadStr) }.getOrNull()

                // A payload without "mps" carries no event and gives an empty ext.
                messageJson?.optJSONObject("mps")?.optString("ext", "") ?: ""
            }
            // A non-blank ext that is not a JSON object of string values makes Gson throw. A JSON
            // null makes the !! throw instead. Either exception leaves onReceive before anything
            // is launched.
            val messageMap: Map<String, String> = if (!extData.isNullOrBlank()) {
                val mapType = object : TypeToken<Map<String, String>>() {}.type
                Gson().fromJson<Map<String, String>>(extData, mapType)!!
            } else {
                // With an empty map gcmEvent is "", which falls to the else branch and returns.
                HashMap()
            }

            val gcmEvent = messageMap["gcm_event"] ?: ""
            log("onMessageReceived: { pushEvent: $gcmEvent }")

            // Some events share a builder: "upgrade-notice-all" and "smishing-qna-list" both use
            // AppLaunchPushNotification. The two not-available events share
            // DangerCallNotificationBuilder, and the guardian entry and poi-hide events share
            // WardNotificationBuilder. Unmatched events return before goAsync, so they are neither
            // shown nor reported.
            val pushAction : BaseNotificationBuilder = when (gcmEvent) {
                "upgrade-notice-all" -> {
                    AppLaunchPushNotification(context, messageMap)
                }
                "view-move" -> {
                    GcmPushNotification(context, prefs, messageMap)
                }
                "notice-all", "event-notice-all" -> {
                    EventPushMessage(context, prefs, messageMap)
                }
                "danger-call-not-available" -> {
                    DangerCallNotificationBuilder(context, messageMap)
                }
                "danger-call" -> {
                    DangerStateRefreshNotification()
                }
                "danger-call-entry-guardian" -> {
                    WardNotificationBuilder(context, messageMap)
                }
                "app-to-app" -> {
                    PushNotificationData(context, prefs, messageMap)
                }
                "danger-call-protect-invite" -> {
                    ProtectAlarmNotification(context, messageMap)
                }
                "smishing-result" -> {
                    SmishingDeepInspectionNotification(context, messageMap)
                }
                "smishing-qna-list" -> {
                    AppLaunchPushNotification(context, messageMap)
                }
                "danger-call-alert" -> {
                    ProtectAlarmIntentBuilder(context, prefs, messageMap)
                }
                "danger-call-entry" -> {
                    DangerStateNotification(context, messageMap)
                }
                "danger-call-popup" -> {
                    DangerCallNotificationPayload(context, messageMap)
                }
                "danger-call-popup-ai" -> {
                    SecurityNotification(context, messageMap)
                }
                "danger-call-not-available-guardian" -> {
                    DangerCallNotificationBuilder(context, messageMap)
                }
                "withdraw-req" -> {
                    ClearAllDataAction(context, prefs, messageMap)
                }
                "share-phone-info" -> {
                    PushSharePhoneInfo(context, messageMap)
                }
                "battery-off" -> {
                    BatteryOptimizeNotification(context, messageMap)
                }
                "danger-call-send-poi-hide" -> {
                    WardNotificationBuilder(context, messageMap)
                }
                else -> {
                    log("처리 되지 않은 푸시 이벤트")
                    return
                }
            }

            // The notification is built on the scope because its image loads block and
            // makeNotification suspends.
            scope.launch {
                val notification = makeNotification(context, pushAction, messageMap)
                if (notification != null) {
                    showNotification(context, notification)
                }
            }

            // pushAction이 만든 Broadcast가 있으면 전송한다.
            val broadCastIntent = pushAction.getBroadcastIntent()
            // The broadcast runs in its own coroutine, so it may go out before or after the
            // notification is posted.
            if (broadCastIntent != null) {
                log("onMessageReceived: made broadcast intent { action: ${broadCastIntent.action} }")
                scope.launch {
                    context.sendBroadcast(broadCastIntent)
                }
            }

            // 메시지 정보를 PushCollectUseCase에 전달
            collectPushInfo(context, messageMap)

            // The broadcast is held open until the notification, broadcast and report launches
            // above have ended. Handed on through LocalBroadcastManager, there is none to hold.
            val pendingResult = goAsync()
            // The snapshot is taken after collectPushInfo, so it includes the report launch. The
            // image loads in makeBigPictureNotificationStyle run in their own scope but are
            // awaited inside the notification launch, so they are covered as well.
            val launched = job.children.toList()
            // joinAll resumes once every snapshotted child has completed or been cancelled, and
            // only then is the broadcast released.
            scope.launch { launched.joinAll(); pendingResult?.finish() }
        }
    }
}
