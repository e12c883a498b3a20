package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.DangerEventData
import com.melvevex.whowho.task.DangerTask
import com.melvevex.whowho.task.ServiceEventMSG

/**
 * 악성 앱 탐지 시 위험 알림 작업
 *
 * BadPackageCheckService raises it when a bad app is found, which is not tied to a call, so the
 * local notification goes out as soon as the danger API answers (as in [SnatchCallTask]) rather
 * than waiting for the call to end.
 */
class BadAppTask(
    dangerEventData: DangerEventData,
    callback: ((Boolean) -> Unit)? = null
) : DangerTask(dangerEventData, callback) {

    override fun execute() {
        requestDangerAlarm()
    }

    override fun onServiceEvent(msg: ServiceEventMSG) {
        // Only the end of the danger API request matters; the task is done after notifying.
        if (msg == ServiceEventMSG.dangerRequestAPIEnd) {
            doLocalNotify()
            release()
        }
    }
}
