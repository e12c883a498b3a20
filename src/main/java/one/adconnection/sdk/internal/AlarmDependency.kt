package one.adconnection.sdk.internal

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.util.WirelessQualityPartInfo

/**
 * The second to fourth daily EVRETO GPS parts (WirelessQualityPartInfo.Part2..Part4, the 23h, 0h
 * and 6h windows), run by WorkBroadcastReceiver when one of their alarms fires.
 *
 * Each run makes the same measurement as GpsSdmUseCase (see measureGpsPart) and then arms the
 * part's alarm again for its next window. [wirelessEventLogger] and [analyticsUtil] are kept for
 * DataModule's call; the tree names no event of these parts, so none is sent.
 */
class AlarmDependency(
    private val alarmUtils: AlarmUtils,
    private val wirelessEventLogger: WirelessEventLogger,
    private val analyticsUtil: AnalyticsUtil,
    private val prefs: AppSharedPreferences,
) {

    /**
     * [partInfo] is the part whose alarm fired; null (an intent without a part index) still
     * measures but arms nothing, as no part is known. [alarmTime] and [isRunFromTimeIn] are only
     * logged.
     */
    fun execute(type: Int, alarmTime: Long, partInfo: WirelessQualityPartInfo?, isRunFromTimeIn: Boolean) {
        SdmFileLogger.log(
            WhoWhoApp.instance,
            "sdm_log.txt",
            "##### SdmGps2to4 실행 execute: IN { type: $type, alarmTime: $alarmTime, " +
                "part: ${partInfo?.name}, isRunFromTimeIn: $isRunFromTimeIn }",
        )
        measureGpsPart(prefs, type, partInfo?.let { "SdmGps${it.alarmUtilInfo + 1}" } ?: "SdmGps2to4")
        if (partInfo != null) {
            alarmUtils.registerPartAlarm(partInfo.alarmUtilInfo)
        }
    }
}
