/*
 * Collects ward rule results and, on success, saves the response as JSON in the receiver's prefs.
 */
package com.melvevex.whowho.receiver

import com.google.gson.Gson
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.WardRuleResponse
import kotlinx.coroutines.flow.FlowCollector

class WardRuleSaver(
    private val receiver: WorkBroadcastReceiver,
) : FlowCollector<DataResult<WardRuleResponse>> {
    override suspend fun emit(value: DataResult<WardRuleResponse>) {
        // Non-success results leave prefs unchanged.
        if (value is DataResult.Success) {
            // The protect-service agreement flag is set to true only when ward is true and is
            // never cleared here.
            receiver.prefs["SPU_K_AS_WARD_RULE"] = Gson().toJson(value.data)
            (value.data as WardRuleResponse).ward.let { needToAskForProtectService ->
                if (needToAskForProtectService) receiver.prefs["SPU_K_PROTECT_SERVICE_AGREE"] = true
            }
        }
    }
}
