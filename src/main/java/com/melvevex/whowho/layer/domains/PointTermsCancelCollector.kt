/*
 * Handles a point-terms cancellation result: a Success whose ret is "0" resets four SPU_K_USER
 * preference keys and then reports true, while any other Success or any error reports false and
 * leaves preferences unchanged.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class PointTermsCancelCollector(
    private val prefs: AppSharedPreferences,
    private val emitResult: suspend (Boolean) -> Unit
) : FlowCollector<DataResult<JsonResponse>> {
    override suspend fun emit(value: DataResult<JsonResponse>) {
        if (value is DataResult.Success) {
            val dataMap = value.data
            val isSuccess = dataMap.getString("ret") == "0"
            if(isSuccess) {
                // The two string keys become empty and the two agreement keys false before
                // emitResult runs.
                prefs["SPU_K_USER_DI_VALUE"] = ""
                prefs["SPU_K_USER_POINT_TODAY_EXCEED"] = ""
                prefs["SPU_K_USER_POINT_MARKETING_AGREE"] = false
                prefs["SPU_K_USER_POINT_AGREE"] = false
            }
            emitResult(isSuccess)
        } else {
            emitResult(false)
        }
    }
}
