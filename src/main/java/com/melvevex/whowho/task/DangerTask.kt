/*
 * Handles one danger event for the call described by resData: it reports the call to the server,
 * posts a local alert and shows a popup or a notification in its place. The task registers itself
 * on ServiceEventBus as soon as it is constructed and stays registered until release or unregister
 * is called. requestDangerAlarm and doLocalNotify each start their own coroutine on
 * Dispatchers.Default. They share state only through contacts: the danger-call response fills it,
 * and the local notification reads it to pick its text. Subclasses implement execute to choose
 * which of these steps run and in what order. Start, end and finish events on the bus let other
 * listeners follow the progress.
 */
package com.melvevex.whowho.task

import kotlinx.coroutines.Dispatchers
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.DangerCallUseDTO
import com.melvevex.whowho.data.dto.DgcCommonParam
import com.melvevex.whowho.data.dto.ProtectsDTO
import com.melvevex.whowho.data.vo.DangerCallUseResponse
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.DangerEventData
import com.melvevex.whowho.data.vo.NotiMsgData
import com.melvevex.whowho.data.vo.ProtectData
import com.melvevex.whowho.data.vo.ResponseNotiMsgInfo
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.di.entrypoint.DangerCallUseInterface
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.di.entrypoint.ProtectInterface
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getLocaleCode
import com.melvevex.whowho.extension.getPendingIntent
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getSimOperator
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.extension.logFailure
import com.melvevex.whowho.extension.startServiceSafely
import com.melvevex.whowho.service.WardProtectAlarmTheme
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.ServiceEventBus
import one.adconnection.sdk.internal.ServiceEventListener
import one.adconnection.sdk.internal.stringOrEmpty

/**
 * [DangerTask] 위험 이벤트 발생 시 로컬 알림, 팝업, 위험 통화 API 요청을 처리하는 추상 클래스
 */
abstract class DangerTask(
    private val resData: DangerEventData,
    private val callback: ((Boolean) -> Unit)? = null
) : ServiceEventListener {

    /**
     * Subclasses decide here which of requestDangerAlarm, doLocalNotify and showAlarmPopup run for
     * this event, and in what order.
     */
    abstract fun execute()

    /**
     * Written by setContacts and read by selectNotiMsg. Only an ArrayList that is not empty counts
     * as a relation list; null or any other type means no relations.
     */
    private var contacts: Any? = null

    /**
     * Resolved once per task through the application's Hilt entry point, so every preference read
     * below uses the same wrapper.
     */
    private val preferenceInterface: PreferenceInterface =
        EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            PreferenceInterface::class.java
        )
    /**
     * Each string read from this wrapper is wrapped in runCatching, so a failing read becomes an
     * empty string, a default value or null instead of an exception.
     */
    private val preferences = preferenceInterface.getAppSharedPreference()

    private val analyticsInterface: AnalyticsInterface =
        EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            AnalyticsInterface::class.java
        )

    /**
     * Shared by doLocalNotify and showAlarmPopup to send the "AIW" analytics events.
     */
    private val analyticsUtil = analyticsInterface.getAnalyticsUtil()

    init {
        // Because registration happens in the constructor, every task created stays on the bus
        // until release or unregister is called.
        ServiceEventBus.INSTANCE.register(this)
    }

    fun setContacts(contacts: Any?) {
        this.contacts = contacts
    }

    fun release() {
        unregister()
    }

    fun unregister() {
        ServiceEventBus.INSTANCE.unregister(this)
    }

    /**
     * AI 보이스피싱 Title, Message 문구 처리하는 함수
     */
    private fun loadAiTitleNotiMsg(): NotiMsgData? {
        // A missing key or a failing read gives an empty string, and Gson returns null for empty
        // input, so the method then returns null.
        val infoStr: String = runCatching {
            preferences.sharedPreferences.getString(
                "SPU_DANGER_AI_TITLE_MESSAGE_FROM_SERVER",
                null
            )
        }.getOrNull().orEmpty()
        val notiMsgInfo: ResponseNotiMsgInfo? = try {
            Gson().fromJson(
                infoStr,
                ResponseNotiMsgInfo::class.java
            )
        } catch (e: JsonSyntaxException) {
            logError("[Exception]: ${e.message}")
            null
        }
        // Only the first entry of notiTextArr is used, whatever its code; an empty array gives
        // null and showAlarmPopup keeps its resource strings.
        return if (notiMsgInfo != null && notiMsgInfo.notiTextArr.isNotEmpty()) {
            notiMsgInfo.notiTextArr[0]
        } else null
    }

    /**
     * 로컬 알림 Title, Message 문구 처리하는 함수
     * 파라미터 msgType : 일치, 불일치, 불일치&보호자 구분
     * 파라미터 notiType : 위험 통화 유형
     */
    private fun findNotiMsg(msgType: LocalNotiMsg, notiType: String): NotiMsgData? {
        // Any Throwable while loading is turned into null, so the lookup then finds nothing.
        val notiInfo: ResponseNotiMsgInfo? = try { loadNotiInfo() } catch (e: Throwable) { null }
        // The key is the danger call type plus a suffix: for example, type "SPAM" with
        // noMatchRelation gives "SPAM_NO_MATCH_RELATION".
        val check = when (msgType) {
            LocalNotiMsg.match -> "${notiType}_MATCH"
            LocalNotiMsg.noMatch -> "${notiType}_NO_MATCH"
            LocalNotiMsg.noMatchRelation -> "${notiType}_NO_MATCH_RELATION"
            else -> ""
        }

        // Scans in order and returns the first entry whose code equals the key; the return inside
        // the lambda leaves findNotiMsg directly.
        notiInfo?.notiTextArr?.also { textData ->
            textData.forEach { data ->
                if (data.code == check) {
                    return data
                }
            }
        }
        // Null when there is no stored info, no array or no matching code, and the caller then
        // uses resource strings.
        return null
    }

    /**
     * 로컬 알림 Title, Message 문구 선택하는 함수
     * 파라미터 match : 스팸, AI 보이스피싱 타입 따라 일치, 불일치, 불일치&보호자 있는지 경우에 따라
     */
    private fun selectNotiMsg(match: Boolean): NotiMsgData? {
        // The order of checks matters: match wins first, then a relation list that is not empty,
        // then noMatch. For example, with match false and two numbers in contacts, the relation
        // message is chosen.
        val relationPhoneList = contacts as? ArrayList<*>
        return when {
            match -> findNotiMsg(LocalNotiMsg.match, resData.dangerCallType)
            !relationPhoneList.isNullOrEmpty() -> findNotiMsg(LocalNotiMsg.noMatchRelation, resData.dangerCallType)
            else -> findNotiMsg(LocalNotiMsg.noMatch, resData.dangerCallType)
        }
    }

    /**
     * This loader skips Gson for an empty string, and a syntax error is logged and gives null.
     */
    private fun loadNotiInfo(): ResponseNotiMsgInfo? {
        var info: ResponseNotiMsgInfo? = null
        val infoStr: String = runCatching {
            preferences.sharedPreferences.getString("SPU_DANGER_NOTI_TITLE_MESSAGE_FROM_SERVER", null)
        }.getOrNull().orEmpty()
        try {
            if(infoStr.isNotEmpty()) {
                info = Gson().fromJson(infoStr, ResponseNotiMsgInfo::class.java)
            }
        } catch (e: JsonSyntaxException) {
            logError("[Exception]: ${e.message}")
        }
        return info
    }

    private fun showNotification(title: String, message: String) {
        // An empty Intent is wrapped with request code 7002. The notification below is posted
        // under the same id 7002, so a newer alert from this code replaces the earlier one.
        val alarmIntent = Intent()
        val pendingIntent = getPendingIntent(
            WhoWhoApp.instance, 7002, alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The builder and the channel created below use the same id string, which links the
        // notification to that channel on API 26 and above.
        val notiBuilder = NotificationCompat.Builder(WhoWhoApp.instance, "\"whowho_channel_ai_police_local_noti")
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSmallIcon(R.drawable.notification_icon)
            .setLargeIcon(BitmapFactory.decodeResource(WhoWhoApp.instance.resources, R.mipmap.whowho_launcher))
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setTicker(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(Notification.PRIORITY_MAX)

        // The channel is created on every call. Android treats creating an existing channel id as
        // an update, not a duplicate.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notiChannel = NotificationChannel(
                "\"whowho_channel_ai_police_local_noti",
                WhoWhoApp.instance.getString(R.string.disable_setting_noti),
                NotificationManager.IMPORTANCE_HIGH
            )
            notiChannel.enableVibration(false)
            notiChannel.setShowBadge(false)
            WhoWhoApp.instance.getNotificationManager().createNotificationChannel(notiChannel)
        }

        val noti = notiBuilder.build()
        WhoWhoApp.instance.getNotificationManager().notify(7002, noti)
    }

    /**
     * Looks up guardians first, because the result decides the callback value, the analytics
     * action and the notification text.
     */
    fun doLocalNotify() {
        val guardiansAllUseCase = EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            ProtectInterface::class.java
        ).getGuardiansAllUseCase()

        // Runs as a fire-and-forget coroutine: no Job is kept, so this class cannot cancel it, and
        // it can still run after release.
        CoroutineScope(Dispatchers.Default).launch {
            val userId = runCatching {
                preferences.sharedPreferences.getString("SPU_K_USER_ID", null)
            }.getOrNull().orEmpty()
            // The user id and device id are encrypted before sending. The ADID falls back to an
            // empty string and the country to "82" when the preference is missing.
            val request = ProtectsDTO(
                encryptString(userId).toString(),
                encryptString(getDeviceId(WhoWhoApp.instance)).toString(),
                DgcCommonParam(
                    preferences.propertyRegId,
                    runCatching { preferences.sharedPreferences.getString("SPU_ADID", null) }.getOrNull().orEmpty(),
                    "L${getLocaleCode(WhoWhoApp.instance)}",
                    runCatching { preferences.sharedPreferences.getString("SPU_K_COUNTRY", null) }.getOrNull() ?: "82",
                    getSimOperator(WhoWhoApp.instance),
                    getScreenWidth(WhoWhoApp.instance).toString(),
                    getScreenHeight(WhoWhoApp.instance).toString(),
                    Build.VERSION.RELEASE,
                    Build.MODEL,
                    Utils.getDeviceUuid(),
                    "LG"
                )
            )

            // Only a Success result does anything. Any other result is just logged, so the
            // callback is not invoked and neither the notification nor the finish event happens.
            guardiansAllUseCase(request).collect { result ->
                when (result) {
                    is DataResult.Success -> {
                        val response = result.data
                        // isGuard is true only when ret is "0" and at least one guardian has
                        // agreeStatus "AGREE"; a null list gives false.
                        val isGuard =
                            response.ret == "0" && response.guardiansList?.any { it?.agreeStatus == "AGREE" } == true
                        callback?.invoke(isGuard)

                        // Types not listed here map to an empty event type, but the analytics
                        // event is still sent.
                        val analyticEventType = when (resData.dangerCallType) {
                            "SNATCH" -> "ICV"
                            "PEDOMETER" -> "DVV"
                            "FSS" -> "FCV"
                            "FSEC" -> "KCV"
                            "SPAM" -> "SCV"
                            "EMERGENCY" -> "ECV"
                            "BADBACT" -> "ACV"
                            "BADAPP" -> "BCV"
                            else -> ""
                        }

                        val analyticEventAction = if(isGuard) "WNOTI" else "NNOTI"
                        analyticsUtil.sendAnalytics(WhoWhoApp.instance, "", "AIW", analyticEventAction, analyticEventType)

                        // selectNotiMsg reads contacts at this moment, so the relation text
                        // appears only if requestDangerAlarm's response has already set it.
                        var noti: NotiMsgData? = selectNotiMsg(isGuard)

                        // Server text is used only when both its title and its message are
                        // non-empty; otherwise both fall back to resource strings, so a title and
                        // message from different sources are never mixed.
                        val notiTitle =
                            if (noti != null && noti.title.stringOrEmpty().isNotEmpty() && noti.message.stringOrEmpty().isNotEmpty()) {
                                noti.title.stringOrEmpty()
                            } else {
                                if (isGuard) {
                                    WhoWhoApp.instance.getString(R.string.noti_danger_local_title_spam)
                                } else {
                                    WhoWhoApp.instance.getString(R.string.noti_danger_local_title_spam)
                                }
                            }

                        val notiMsg =
                            if (noti != null && noti.title.stringOrEmpty().isNotEmpty() && noti.message.stringOrEmpty().isNotEmpty()) {
                                noti.message.stringOrEmpty()
                            } else {
                                if (isGuard) {
                                    WhoWhoApp.instance.getString(R.string.noti_danger_local_message_guard_default)
                                } else {
                                    WhoWhoApp.instance.getString(R.string.noti_danger_local_message_default)
                                }
                            }

                        val layoutTheme = runCatching {
                            preferences.sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_AI_BOT", true)
                        }.getOrDefault(true)
                        showNotification(notiTitle, notiMsg)
                        // The local notification is done: the task that waited for it is released.
                        ServiceEventBus.INSTANCE.dispatch(ServiceEventMSG.dangerLocalNotiFinish)
                    }

                    else -> {
                        logFailure(">>>>>>>>>>> result: $result")
                    }
                }
            }
        }
    }

    /**
     * 위험 통화 API
     */
    fun requestDangerAlarm() {
        // Dispatched synchronously, before the request coroutine starts, so listeners learn of the
        // request even if it later fails.
        ServiceEventBus.INSTANCE.dispatch(ServiceEventMSG.dangerRequestAPIStart)
        // Resolves its own preference wrapper through the entry point instead of using the
        // preferences field.
        val prefs = EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            PreferenceInterface::class.java
        ).getAppSharedPreference()
        val dangerCallUseCase = EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            DangerCallUseInterface::class.java
        ).getDangerCallUseCase()

        CoroutineScope(Dispatchers.Default).launch {
            dangerCallUseCase.reportDangerCall(
                DangerCallUseDTO(
                    encryptString(
                        runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull().orEmpty()
                    ).toString(),
                    encryptString(getDeviceId(WhoWhoApp.instance)).toString(),
                    encryptString(resData.phoneNumber).toString(),
                    resData.dangerCallType,
                    "0001",
                    "BASIC",
                    DgcCommonParam(
                        prefs.propertyRegId,
                        runCatching { prefs.sharedPreferences.getString("SPU_ADID", null) }.getOrNull().orEmpty(),
                        "L${getLocaleCode(WhoWhoApp.instance)}",
                        runCatching { prefs.sharedPreferences.getString("SPU_K_COUNTRY", null) }.getOrNull() ?: "82",
                        getSimOperator(WhoWhoApp.instance),
                        getScreenWidth(WhoWhoApp.instance).toString(),
                        getScreenHeight(WhoWhoApp.instance).toString(),
                        Build.VERSION.RELEASE,
                        Build.MODEL,
                        Utils.getDeviceUuid(),
                        "LG"
                    )
                )
            ).collect { result ->
                when (result) {
                    // The use case is Java and hands back an untyped flow, so the success payload
                    // is cast to the danger-call answer it carries.
                    is DataResult.Success<*> -> {
                        // The cast throws a ClassCastException if the success payload is any other
                        // type.
                        val response = result.data as DangerCallUseResponse
                        // contacts is replaced only when ret is "0"; otherwise any earlier value
                        // stays.
                        if (response.ret == "0") {
                            val phoneNumbers = mutableListOf<Any?>()
                            // Each content's userPh is added in response order; the list accepts
                            // null entries.
                            for (content in response.contents) {
                                phoneNumbers.add(content.userPh)
                            }
                            // mutableListOf gives an ArrayList on the JVM, so the cast in
                            // selectNotiMsg succeeds. An empty response list still counts as no
                            // relations.
                            setContacts(phoneNumbers)
                        }
                        // Sent for every Success, whatever ret is; a failure result sends no end
                        // event.
                        ServiceEventBus.INSTANCE.dispatch(ServiceEventMSG.dangerRequestAPIEnd)
                    }

                    else -> {
                        logFailure(">>>>>>>>>>>> result: $result")
                    }
                }
            }
        }
    }

    /**
     * 팝업 액티비티 실행, 다른 앱 위에 표시 권한이 없으면 알림으로 대체
     */
    fun showAlarmPopup() {
        // Overlay permission is checked once at the start and decides between the overlay service
        // and the notification.
        val canDrawOverlays = Settings.canDrawOverlays(WhoWhoApp.instance.applicationContext)
        var notiTitle = WhoWhoApp.instance.getString(R.string.noti_danger_ai_popup_title)
        var notiMsg = WhoWhoApp.instance.getString(R.string.noti_danger_ai_popup_msg)

        // Server text replaces the resource defaults only when both fields are non-empty; each
        // "\n" is replaced with the platform line separator.
        val data = loadAiTitleNotiMsg()
        if (data != null && data.title.stringOrEmpty().isNotEmpty() && data.message.stringOrEmpty().isNotEmpty()) {
            notiTitle = data.title.stringOrEmpty().replace("\n", System.getProperty("line.separator"))
            notiMsg = data.message.stringOrEmpty().replace("\n", System.getProperty("line.separator"))
        }

        // The title, the message and the event's phone number travel to the service as one
        // ProtectData extra under "EXTRA_PROTECT_DATA".
        val intent = Intent(WhoWhoApp.instance.applicationContext, WardProtectAlarmTheme::class.java)
        intent.putExtra(
            "EXTRA_PROTECT_DATA",
            ProtectData(
                notiTitle,
                notiMsg,
                resData.phoneNumber
            )
        )

        // The "POP" or "NOTI" analytics action records which of the two paths was taken.
        if (canDrawOverlays) {
            // WardProtectAlarmTheme is a service that adds its own overlay window.
            WhoWhoApp.instance.startServiceSafely(intent)
            analyticsUtil.sendAnalytics(WhoWhoApp.instance, "", "AIW", "POP")
        } else {
            val notiTitle = WhoWhoApp.instance.getString(R.string.noti_danger_ai_popup_title)
            val notiMsg = WhoWhoApp.instance.getString(R.string.noti_danger_ai_popup_msg)
            showNotification(notiTitle, notiMsg)
            analyticsUtil.sendAnalytics(WhoWhoApp.instance, "", "AIW", "NOTI")
        }
    }
}
