package one.adconnection.sdk.internal

import android.location.Location
import android.location.LocationManager
import com.evreto.EVRETO
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.util.GPSUtil
import com.melvevex.whowho.util.NetworkHelper
import com.melvevex.whowho.util.WirelessQualityPartInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The first daily EVRETO GPS part (WirelessQualityPartInfo.Part1, the 22h window, action
 * work_action_evreto_gps_1), run by WorkBroadcastReceiver when the part's alarm fires.
 *
 * The measurement is the one SdmPeriodCycleUseCase makes (GPSIdleCallStart, then one location
 * from GPSUtil handed to GPSMeasurementIdleQuality); afterwards the part's alarm is armed again for
 * its next window. The tree does not show what else this part did: [networkHelper] is only written
 * to the SDM log, and [wirelessEventLogger] and [analyticsUtil] are kept for DataModule's call
 * (the tree names no event of these parts, so none is sent).
 */
class GpsSdmUseCase(
    private val wirelessEventLogger: WirelessEventLogger,
    private val alarmUtils: AlarmUtils,
    private val networkHelper: NetworkHelper,
    private val analyticsUtil: AnalyticsUtil,
    private val prefs: AppSharedPreferences,
) {

    /**
     * [type] is the measurement kind handed to EVRETO (the part alarms carry none, so 0);
     * [alarmTime] and [isRunFromTimeIn] (the run was started at once from inside the window) are
     * only logged.
     */
    fun execute(type: Int, alarmTime: Long, isRunFromTimeIn: Boolean) {
        SdmFileLogger.log(
            WhoWhoApp.instance,
            "sdm_log.txt",
            "##### SdmGps1 실행 execute: IN { type: $type, alarmTime: $alarmTime, " +
                "isRunFromTimeIn: $isRunFromTimeIn, network: ${networkHelper.isNetworkAvailable()} }",
        )
        measureGpsPart(prefs, type, "SdmGps1")
        alarmUtils.registerPartAlarm(WirelessQualityPartInfo.Part1.alarmUtilInfo)
    }
}

/**
 * One EVRETO GPS measurement as SdmPeriodCycleUseCase makes it: GPSIdleCallStart, and when it
 * succeeds, one location from GPSUtil (or, without agreement or remote support, a zero location)
 * reported through GPSMeasurementIdleQuality. The location is awaited in its own scope, so this
 * returns at once.
 */
internal fun measureGpsPart(prefs: AppSharedPreferences, type: Int, tag: String) {
    val context = WhoWhoApp.instance
    val evreto = EVRETO(context)
    val started = evreto.GPSIdleCallStart(context.packageName, false, type)
    prefs.set("SPU_K_EVRETO_EXECUTE_VALUE", started)
    SdmFileLogger.log(context, "sdm_log.txt", "##### $tag 실행 EVRETO.GPSIdleCallStart: $started")
    if (started != 0) return

    // The same masks as the cycle use cases: type 0 checks bits 8 and 1, any other type 2 and 1.
    val level = if (type == 0) 8 else 2
    val supportLevel = prefs.get("SPU_K_EVRETO_EXECUTE_PARAM", 0) ?: 0
    val remoteEnabled = ((level or 1) and supportLevel) == 0
    val isGPSAgree = prefs.get("SPU_K_GPS_AGREE", false) ?: false
    logDebug("$tag { remoteEnabled: $remoteEnabled, isGPSAgree: $isGPSAgree }", "EVRETO")

    // Started undispatched, so the collector below is subscribed before the location is requested.
    CoroutineScope(AppDispatchers.getIoDispatcher()).launch(start = CoroutineStart.UNDISPATCHED) {
        val location: Location? =
            if (remoteEnabled && isGPSAgree) {
                // GPSUtil answers every request once under LOCATION_SERVICE_KEY (a null location
                // when it fails), so the first such event is this request's.
                val result = EventBus.events
                    .first { it is Pair<*, *> && it.first == "LOCATION_SERVICE_KEY" } as Pair<*, *>
                (result.second as? Pair<*, *>)?.second as? Location
            } else {
                null
            }
        val measurement =
            if (location != null) {
                val provider =
                    when ((location.provider ?: "").lowercase()) {
                        LocationManager.GPS_PROVIDER.lowercase() -> 0
                        LocationManager.NETWORK_PROVIDER.lowercase() -> 1
                        else -> 2
                    }
                evreto.GPSMeasurementIdleQuality(
                    0, provider, location.latitude, location.longitude, location.accuracy.toInt(), 0, type, 1,
                )
            } else {
                evreto.GPSMeasurementIdleQuality(0, 2, 0.0, 0.0, 0, 0, type, 0)
            }
        SdmFileLogger.log(
            context,
            "sdm_log.txt",
            "##### $tag 실행 EVRETO.GPSMeasurementIdleQuality(location: ${location != null}): $measurement",
        )
    }
    if (remoteEnabled && isGPSAgree) {
        GPSUtil.requestLocation(1)
    }
}
