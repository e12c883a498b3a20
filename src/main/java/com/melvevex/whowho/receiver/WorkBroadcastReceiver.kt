package com.melvevex.whowho.receiver

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.InstalledAppCheckDTO
import com.melvevex.whowho.data.dto.RegExModelDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.AccessLocationPermission
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceInfo
import com.melvevex.whowho.extension.getMyPhoneNumber
import com.melvevex.whowho.layer.domains.App2WakeUseCase
import com.melvevex.whowho.layer.domains.RegExModelUseCase
import com.melvevex.whowho.layer.domains.SdmCycleUseCase
import com.melvevex.whowho.layer.domains.SdmPeriodCycleUseCase
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.workmanager.worker.SyncWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AlarmDependency
import one.adconnection.sdk.internal.AlarmScheduler
import one.adconnection.sdk.internal.AnalyticsDependency
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.ConfigDependency
import one.adconnection.sdk.internal.DependencyHolder
import one.adconnection.sdk.internal.GpsSdmUseCase
import one.adconnection.sdk.internal.MessageHandler
import one.adconnection.sdk.internal.RepositoryBundle
import one.adconnection.sdk.internal.SyncUseCase
import one.adconnection.sdk.internal.RuleDependency
import one.adconnection.sdk.internal.SdmFileUploader
import one.adconnection.sdk.internal.MakeTokenUseCase
import one.adconnection.sdk.internal.regExModelKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Target of the app's alarms (AlarmUtil, AlarmScheduler, WhoWhoAlarmScheduler): the daily analysis,
 * the network-quality (EVRETO) measurement cycles and their GPS parts, and the measurement log
 * upload. The work runs after onReceive returns, kept alive with goAsync.
 */
@AndroidEntryPoint
class WorkBroadcastReceiver : Hilt_WorkBroadcastReceiver() {

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var app2WakeUseCase: App2WakeUseCase

    @Inject
    lateinit var wardRuleUseCase: AnalyticsDependency

    @Inject
    lateinit var syncUseCase: SyncUseCase

    @Inject
    lateinit var notiInfoUseCase: MessageHandler

    @Inject
    lateinit var regExModelUseCase: RegExModelUseCase

    @Inject
    lateinit var textMessageLogUseCase: RepositoryBundle

    @Inject
    lateinit var installedAppCheckUseCase: DependencyHolder

    @Inject
    lateinit var wirelessEventNew: ConfigDependency

    @Inject
    lateinit var sdmGpsFirstUseCase: GpsSdmUseCase

    @Inject
    lateinit var sdmGpsSecondToFourthUseCase: AlarmDependency

    @Inject
    lateinit var sdmFileUploadUseCase: SdmFileUploader

    @Inject
    lateinit var sdmCycleUseCase: SdmCycleUseCase

    @Inject
    lateinit var sdmPeriodUseCase: SdmPeriodCycleUseCase

    @Inject
    lateinit var tokenRefreshUseCase: RuleDependency

    @Inject
    lateinit var makeTokenUseCase: MakeTokenUseCase

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        val action = intent?.action ?: return
        val type = intent.getIntExtra("TYPE", 0)
        val alarmTime = intent.getLongExtra("alarmtime", System.currentTimeMillis())
        val isRunFromTimeIn = intent.getBooleanExtra("runFromTimeIn", false)
        val wirelessPartInfo = intent.getIntExtra("wirelessPartInfo", -1)

        // A receiver may only run for a few seconds, so the work is finished off the main thread
        // and the broadcast is held open until it is done.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (action) {
                    ACTION_ANALYZE -> runAnalyzeWork(context)
                    ACTION_INSTALLED_APP_CHECK -> runInstalledAppCheck(context)
                    ACTION_EVRETO_CYCLE -> sdmCycleUseCase.doCycle(
                        evretoSupportLevel(), type, alarmTime, locationPermission(context), Build.VERSION.SDK_INT
                    )
                    ACTION_EVRETO_CYCLE_PERIODIC -> sdmPeriodUseCase.runPeriodCycle(
                        evretoSupportLevel(), type, locationPermission(context), Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                    )
                    else -> runDoSdmAction(action, type, alarmTime, isRunFromTimeIn, wirelessPartInfo, context)
                }
            } finally {
                pending.finish()
            }
        }
    }

    /**
     * The daily analysis: the sync with the server runs as SyncWorker (which also schedules the
     * next day's alarm), then the wake report, the message keyword model and the ward rule of the
     * family protection service are refreshed.
     */
    suspend fun runActionAnalyzeWork(context: Context) {
        val startTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        WorkManager.getInstance(context).enqueueUniqueWork(
            SyncWorker::class.java.name,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<SyncWorker>().setInputData(workDataOf("startTime" to startTime)).build()
        )
        val myPhoneNumber = context.getMyPhoneNumber()
        app2WakeUseCase("alarm", myPhoneNumber)
        regExModelUseCase.fetchRegExKeywords(
            RegExModelDTO(prefs.regExModelKey(), prefs.get<String>("SPU_K_USER_ID").orEmpty(), context.getDeviceInfo())
        ).collect()
        wardRuleUseCase.fetchUser(prefs.get<String>("SPU_K_USER_ID").orEmpty(), myPhoneNumber)
            .collect(WardRuleSaver(this))
    }

    /**
     * Reports the launchable apps on the phone, so the server can warn about remote-control apps
     * before an outgoing call, and books the next day's check.
     */
    private suspend fun runInstalledAppCheck(context: Context) {
        val now = System.currentTimeMillis()
        val packages = Utils.getInstalledPackages().first.keys.map { Utils.getPackageListInfo(it, now) }
        val firstInstalled = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        }.getOrDefault(now)
        installedAppCheckUseCase.execute(
            InstalledAppCheckDTO(
                CommonParamFactory.createCommonParam(prefs),
                prefs.get<String>("SPU_K_USER_ID").orEmpty().encryptString(),
                context.getMyPhoneNumber().encryptString(),
                packages,
                SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date(firstInstalled))
            )
        ).collect()
        AlarmScheduler.scheduleInstalledAppCheckIfEnabled(context)
    }

    /** Support flags of the measurement library for this device, set from the server's settings. */
    private fun evretoSupportLevel(): Int = prefs.get("SPU_K_EVRETO_EXECUTE_PARAM", 0) ?: 0

    private fun locationPermission(context: Context): AccessLocationPermission {
        val foreground = context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        val background = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            context.checkSelfPermission(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        return AccessLocationPermission(foreground, foreground && background)
    }

    /**
     * Named INSTANCE so AlarmUtil, written in Java, reaches it as WorkBroadcastReceiver.INSTANCE.
     */
    companion object INSTANCE {
        const val ACTION_ANALYZE = "com.whox2.lguplus.work_action_analyze"
        const val ACTION_EVRETO_CYCLE = "com.whox2.lguplus.work_action_evreto_cycle"
        const val ACTION_EVRETO_CYCLE_PERIODIC = "com.whox2.lguplus.work_action_evreto_cycle_periodic"
        const val ACTION_SDM_FILE_UPLOAD = "com.whox2.lguplus.work_action_evreto_file_upload"
        const val ACTION_INSTALLED_APP_CHECK = "com.whox2.lguplus.work_action_installed_app_check"

        fun getFileUploadAction() = ACTION_SDM_FILE_UPLOAD
    }
}
