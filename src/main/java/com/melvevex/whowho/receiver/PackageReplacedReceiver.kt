/*
 * Re-runs a set of setup steps each time this receiver gets a broadcast. Hilt injects the fields,
 * but the sync use case is fetched lazily from the application entry point. onReceive starts a
 * memo fetch and a server sync on separate IO coroutines that it does not wait for. In between it
 * resets alarms, restarts the notification receiver, migrates the app mode and stores a version
 * value in preferences.
 */
package com.melvevex.whowho.receiver

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.Intent
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SyncResponse
import com.melvevex.whowho.di.entrypoint.SyncInterface
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.layer.domains.FetchAppMemoUseCase
import com.melvevex.whowho.util.NotificationUtil
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AlarmScheduler
import one.adconnection.sdk.internal.AlarmScheduler2
import one.adconnection.sdk.internal.AppModeHelper
import one.adconnection.sdk.internal.AppModeMigrator
import one.adconnection.sdk.internal.LogUtil2

@AndroidEntryPoint
class PackageReplacedReceiver : Hilt_PackageReplacedReceiver() {
    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var fetchAppMemoUseCase: FetchAppMemoUseCase

    @Inject
    lateinit var alarmUtils: AlarmScheduler2

    /**
     * Looked up through EntryPointAccessors only on first access, which happens inside the sync
     * coroutine below.
     */
    private val syncUseCase by lazy {
        EntryPointAccessors.fromApplication(
            WhoWhoApp.instance, SyncInterface::class.java
        ).syncUseCase()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated Hilt superclass injects the fields here, so prefs, fetchAppMemoUseCase and
        // alarmUtils must not be used before this call.
        super.onReceive(context, intent)
        logDebug("PackageReplacedReceiver.onReceive: IN", "period_test")
        logInfo("onReceive: IN")
        logInfo("onReceive: ${intent?.action} ")
        // A new scope with no kept reference, so onReceive returns without waiting and nothing
        // here can cancel the fetch.
        CoroutineScope(Dispatchers.IO).launch {
            logDebug("fetchAppMemo.invoke()", "PackageReplacedReceiver")
            fetchAppMemoUseCase.invoke()
        }

        alarmUtils.onGoAway()
        alarmUtils.onRstStream(21000000, 0)


        // The memo fetch and alarm calls above run even when context is null; every step below
        // needs it, so the method stops here.
        context ?: return

        LogUtil2.log(context, "-----------** 알람 등록 호출 [ PackageReplaceReceiver ] **-----------\n")
        logDebug("-----------** 알람 등록 호출 [ PackageReplaceReceiver ] **-----------\n", "sdmTimeCheck")

        if (Utils.isSpamCallEnabled()) {
            val configBlockLevel = prefs.get("SPAM_CALL_ENABLE", 0)
        }

        // 빠른 실행메뉴 사용 시 알림센터 재시작을 위해 다시 브로드캐스트 처리한다.
        if (prefs.isExecutedQuickMenu()) {
            // Sent only when the quick menu was used, so NotificationReceiver gets the restart
            // action.
            val intent = Intent(context, NotificationReceiver::class.java)
            intent.action = "com.melvevex.whowho.notification_app_restart"
            context.sendBroadcast(intent)
        }

        // 업데이트 이후 모드 마이그레이션
        val appModeMigrator = AppModeMigrator()
        // Migration runs only when the migrator reports it is needed, using the current mode held
        // by AppModeHelper.
        if (appModeMigrator.needsMigration(context)) {
            val appModeHelper = AppModeHelper
            logInfo("모드 정보 확인 하기 1. ${appModeHelper.appMode}")

            // 모드 마이그레이션 수행
            appModeMigrator.migrate(appModeHelper.appMode)
        }

        // 설치된 앱 체크 알람 처리
        val installedAppCheckScheduler = AlarmScheduler
        // Cancelling first means the next call starts from no registered check rather than adding
        // a second one.
        installedAppCheckScheduler.cancelInstalledAppCheck(context)
        installedAppCheckScheduler.scheduleInstalledAppCheckIfEnabled(context)

        prefs.set("SPU_K_INT_VERSION_TEMP_NEW", 190433781)

        // The DTO comes from current preferences with callPoint and packageName overridden; only
        // Success results are saved, and any other result is dropped.
        CoroutineScope(Dispatchers.IO).launch {
            syncUseCase.execute(
                Utils.buildSyncDTO(context, prefs).copy(
                    callPoint = "updt",
                    packageName = "com.whox2.lguplus",
                )
            ).collect { result ->
                when (result) {
                    is DataResult.Success<*> -> {
                        (result.data as SyncResponse).let { syncResponse ->
                            syncResponse.versionInfo.run {
                                prefs.set(
                                    "SPU_K_UPDATE_POPUP_FLAG",
                                    syncResponse.versionInfo.updatePopupFlag
                                )
                                // lastVersionCode goes through toInt before it is stored, so this
                                // key holds an Int.
                                prefs.set(
                                    "SPU_K_LAST_VERSION_CODE",
                                    lastVersionInfo.lastVersionCode.toInt()
                                )
                            }
                            // Stored outside the run block, from the same SyncResponse.
                            prefs.set("SPU_K_ALERT_FLOATING_INFO", syncResponse.floatingInfo)
                        }
                    }

                    else -> {
                    }
                }
            }
        }

        // 알림 재발송 요청 처리 스타트
        NotificationUtil.sendNotificationStartBroadcast()
    }
}
