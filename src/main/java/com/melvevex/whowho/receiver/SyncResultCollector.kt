/*
 * On a successful sync result, saves the update-popup flag, the last version code as an Int and
 * the floating info into the receiver's prefs; any other result leaves prefs untouched.
 */
package com.melvevex.whowho.receiver

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SyncResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SyncResultCollector(
    private val receiver: MessageReceiver
) : FlowCollector<DataResult<SyncResponse?>> {
    override suspend fun emit(result: DataResult<SyncResponse?>) {
        when (result) {
            is DataResult.Success -> {
                // If a Success carries null data, the cast throws before any pref is written.
                with(result.data as SyncResponse) {
                    receiver.prefs["SPU_K_UPDATE_POPUP_FLAG"] = versionInfo.updatePopupFlag
                    receiver.prefs["SPU_K_LAST_VERSION_CODE"] =
                        versionInfo.lastVersionInfo.lastVersionCode.toInt()
                    receiver.prefs["SPU_K_ALERT_FLOATING_INFO"] = floatingInfo
                }
            }
            else -> {}
        }
    }
}
