/*
 * Saves a sync result in preferences. On a success it stores the update popup flag, the latest
 * version code converted to Int, and the floating info. Any other result is ignored and nothing is
 * written.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SyncResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SyncResultCollector(
  private val model: MainViewModel,
) : FlowCollector<DataResult<*>> {
    /**
     * Accepts results of any payload type, since only the Success branch reads its data, as a
     * SyncResponse.
     */
    public override suspend fun emit(value: DataResult<*>): Unit = handleResult(
        result = value)

    public suspend fun handleResult(result: DataResult<*>) {
        if (result is DataResult.Success) {
            val data = (result.data) as SyncResponse
            //  버전 정보
            model.preferences.set(
                key = "SPU_K_UPDATE_POPUP_FLAG",
                value = data.versionInfo.updatePopupFlag)

            model.preferences.set(
                key = "SPU_K_LAST_VERSION_CODE",
                value = data.versionInfo.lastVersionInfo.lastVersionCode.toInt())

            //  플로팅 정보
            model.preferences.set(
                key = "SPU_K_ALERT_FLOATING_INFO",
                value = data.floatingInfo)
        }
    }
}
