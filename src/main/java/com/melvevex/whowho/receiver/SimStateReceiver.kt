package com.melvevex.whowho.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.text.TextUtils
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.common.Mode
import com.melvevex.whowho.data.dto.UsimDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getPendingActivity
import com.melvevex.whowho.extension.getSimPhoneNumber
import com.melvevex.whowho.extension.getUsimMobileCountryCode
import com.melvevex.whowho.extension.getUsimMobileNetworkCode
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.service.PhoneHistoryService
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppModeHelper
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.UsimCheckUseCase
import one.adconnection.sdk.internal.orDefault

@AndroidEntryPoint
class SimStateReceiver : Hilt_SimStateReceiver() {

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var usimCheckUseCase: UsimCheckUseCase

    private val logTag = "SimStateReceiver"

    /**
     * SIM 번호 변경 확인
     * SIM 번호 변경 시 SharedPreference 정보 초기화, 변경 알람 정보 표시 및
     * 후후 종료
     *
     * @param context
     * @param saveNumber 저장된 SIM 번호
     */
    private fun checkSimNumberChange(context: Context, saveNumber: String) {
        // SIM 번호
        val simNumber: String = context.getSimPhoneNumber()
        logDebug("checkNumberChange simNumber: $simNumber", logTag)

        // SIM 카드 번호가 없는 경우
        if (simNumber.isEmpty()) {
            // No readable SIM number means no comparison and no USIM stat for this broadcast.
            logDebug("NONE simNumber", logTag)
            return
        }

        // USIM 상태 전송 (USIM 번호 확인 시점에 전송)
        sendUsimStat(context, true, saveNumber != simNumber)

        logDebug("checkNumberChange saveNumber: $saveNumber / simNumber: $simNumber", logTag)

        // SIM변경 확인
        var isSimChanged: Boolean = Utils.isSimChanged(simNumber)
        logDebug("checkNumberChange isSimChanged: $isSimChanged", logTag)

        // 저장된 번호와 SIM 번호를 비교해 중복확인
        if (!isSimChanged && !TextUtils.isEmpty(saveNumber) && saveNumber != simNumber) {
            isSimChanged = true
        }
        logDebug("checkNumberChange isSimChanged: $isSimChanged", logTag)

        /* SIM 변경여부가 YES, 즉 SIM 번호 변경 시 */
        if (isSimChanged) {
            // 사용자 정보 초기화
            prefs["SPU_K_USER_DI_VALUE"] = ""

            // 포인트 동의 여부 초기화 한다.
            prefs["SPU_K_USER_POINT_AGREE"] = false

            // SIM 변경 로깅
            analytics.sendEvent("SIMCH")
            logDebug("Usim CHANGE NUMBER : $saveNumber -> $simNumber", logTag)

            // 사용자 알림(Notification)
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            /* 알림 클릭 시 동작 설정 */
            val notificationIntent = Intent()
            // The target activity depends on the current app mode; valueOf throws if appMode names
            // no Mode constant. Its name is relative to the package, as the manifest writes it.
            notificationIntent.component =
                ComponentName.createRelative(context, Mode.valueOf(AppModeHelper.appMode).getComponentClassName())
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // 알림 UI 에서 SIM 번호 정보 변경 되었다고 넘김
            notificationIntent.putExtra("isSimChangedNotification", true)

            /* 시스템에 Notification 전송 */
            val builder: Notification.Builder = Notification.Builder(context)
            val contentIntent =
                context.getPendingActivity(0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            builder.setSmallIcon(R.drawable.ic_launcher_whowho)
                .setContentIntent(contentIntent)
                .setContentTitle("번호 변경 감지!!")
                .setContentText("후후를 재설정해주세요. USIM 정보가 변경되었습니다.")
                .setStyle(
                    Notification.BigTextStyle()
                        .bigText("후후를 재설정해주세요. USIM 정보가 변경되었습니다.")
                )
                .setAutoCancel(true).setOngoing(true)

            // Channels exist from API 26; on older versions the builder posts without one.
            // Creating an existing channel again has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        "whowho_channel_sim_changed",
                        "유심 변경 감지",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )

                builder.setChannelId("whowho_channel_sim_changed")
            }

            // Fixed id 1 means a repeated change replaces the earlier notification instead of
            // stacking.
            notificationManager.notify(1, builder.build())

            /* 후후 종료 */
            try {
                // PhoneHistoryService 종료
                context.stopService(Intent(context, PhoneHistoryService::class.java))
                // System.exit normally does not return, so killProcess only runs if exit fails to
                // end the process; any throwable here is swallowed.
                System.exit(0)
                Process.killProcess(Process.myPid())
            } catch (ex: Throwable){
            }
        }
    }

    /**
     * SIM 삭제 처리 - USIM Stat 전송
     * @param context
     */
    private fun handleSimUnmounted(context: Context) {
        // USIM 상태 전송
        // OFFMT
        sendUsimStat(context, false, true)
    }

    /**
     * USIM STAT 로그 전송(USIM 번호 확인 시에도 전송)
     * 사용자 번호가 있으면 USIM 정보를 서버로 전송하고,
     * SIM 장착 여부와 번호 변경 여부를 analytics로 전송
     * @param context
     * @param isMounted
     * @param isNumberChanged
     */
    private fun sendUsimStat(context: Context, isMounted: Boolean, isNumberChanged: Boolean) {
        val usimDTO = UsimDTO()
        usimDTO.userPhone = SimInfoHelper.getPhoneNumber(true)
        usimDTO.userEmail = try {
            // Reading the user id may throw; any failure, like a null result, is sent as an empty
            // string.
            prefs.sharedPreferences.getString("SPU_K_USER_ID", "")
        } catch (ex: Throwable) {
            ""
        }.orDefault()
        usimDTO.usimPhone = Utils.getUsimPhoneNumber(context).encryptString() // 실제 USIM 전화번호 전송
        usimDTO.usimMount = isMounted
        usimDTO.deviceKey = Utils.getDeviceKey()
        usimDTO.usimMobileCountryCode = context.getUsimMobileCountryCode().toIntOrNull() ?: 0
        usimDTO.usimMobileNetworkCode = context.getUsimMobileNetworkCode().toIntOrNull() ?: 0

        // Without a user phone number nothing goes to the server, but the analytics event below is
        // still sent.
        if (usimDTO.userPhone.isNotEmpty()) {
            // The server gets an empty USIM number when the SIM is reported unmounted, even though
            // it was read and encrypted above.
            if (!usimDTO.usimMount) {
                usimDTO.usimPhone = ""
            }

            // The launch is fire-and-forget on a fresh scope, so onReceive may return and the
            // process may be killed before the upload finishes.
            CoroutineScope(Dispatchers.IO).launch {
                usimCheckUseCase.loadUsim(usimDTO).collect()
            }
        }

        // SIM 상태에 따라 분류
        if (isMounted) {
            // 번호가 다르면 USIM - ONMT, DIFNO
            if (isNumberChanged) {
                analytics.sendEvent("USIM", "ONMT", "DIFNO")
            }
            // 번호가 같으면 USIM - ONMT, EQUAL
            else {
                analytics.sendEvent("USIM", "ONMT", "EQUAL")
            }
        } else { // SIM 삭제된 경우 USIM - OFFMT
            analytics.sendEvent("USIM", "OFFMT")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // The extra key "ss" carries the SIM state name; a missing extra becomes empty and the
        // broadcast is ignored.
        val state = intent.getStringExtra("ss").orEmpty()
        val saveNumber = SimInfoHelper.getPhoneNumber()

        // 상태값이 비었으면
        if (state.isEmpty()) {
            logWarning("NONE STATE", logTag)
            return
        }

        // With no stored SIM number there is nothing to compare against, so every state, including
        // removal, is ignored and no USIM stat is sent.
        if (saveNumber.isNullOrEmpty()) {
            logWarning("NONE NUMBER", logTag)
            return
        }

        when (state) {
            // SIM 로드됨. SIM 번호 변경 여부를 확인
            "LOADED" -> {
                checkSimNumberChange(context, saveNumber)
            }

            "NOT_READY" -> {
                // NOT_READY is treated the same as ABSENT and reported as unmounted.
                handleSimUnmounted(context)
            }

            // SIM 카드가 없을 때
            "ABSENT" -> {
                handleSimUnmounted(context)
            }

            "READY" -> {
            }

            else -> {
                logWarning("SIM_STATE_UNKNOWN : $state", logTag)
            }
        }
    }
}
