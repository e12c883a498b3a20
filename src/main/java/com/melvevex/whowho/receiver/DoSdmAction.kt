/*
 * Routes an action string delivered to WorkBroadcastReceiver to one of the receiver's SDM use
 * cases. Both GPS branches first write a marker to the file log and the debug log, then run their
 * use case with the alarm time and the caller flag. The file-upload action only uploads the log
 * for that alarm time, and any other action does nothing.
 */
package com.melvevex.whowho.receiver

import android.content.Context
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.util.WirelessQualityPartInfo
import one.adconnection.sdk.internal.LogUtil2

suspend fun WorkBroadcastReceiver.runDoSdmAction(
    action: String,
    type: Int,
    alarmTime: Long,
    isRunFromTimeIn: Boolean,
    wirelessPartInfo: Int,
    context: Context,
) {
    when {
        action == "com.whox2.lguplus.work_action_evreto_gps_1" -> {
            val msg = "-----------** 알람 등록 호출 [ WorkBroadCastReceiver GPS1 ] **-----------\n"
            LogUtil2.log(context, msg)
            logDebug(msg, tag = "sdmTimeCheck")
            sdmGpsFirstUseCase.execute(type, alarmTime, isRunFromTimeIn)
        }
        // The second, third and fourth GPS actions share one use case, and the part info passed
        // along is the only extra input.
        action == "com.whox2.lguplus.work_action_evreto_gps_2" || action == "com.whox2.lguplus.work_action_evreto_gps_3" || action == "com.whox2.lguplus.work_action_evreto_gps_4" -> {
            // A negative index, such as -1, gives null, while 0 gives the first
            // WirelessQualityPartInfo entry; any index at or past the entry count throws.
            val partInfo = if (wirelessPartInfo < 0) null else WirelessQualityPartInfo.entries[wirelessPartInfo]
            val msg =
                "-----------** 알람 등록 호출 [ WorkBroadCastReceiver GPS2 to 4 :: 파트 정보 실제 데이터 확인 ( ${partInfo?.name} )] **-----------\n"
            LogUtil2.log(context, msg)
            logDebug(msg, tag = "sdmTimeCheck")
            sdmGpsSecondToFourthUseCase.execute(type, alarmTime, partInfo, isRunFromTimeIn)
        }
        action == WorkBroadcastReceiver.ACTION_SDM_FILE_UPLOAD -> {
            sdmFileUploadUseCase.uploadLogFile(alarmTime)
        }
    }
}
