/*
 * Stores a successful ward rule response as JSON in preferences. When the response's ward flag is
 * set, it also records protect-service agreement as true.
 */
package com.melvevex.whowho.layer.presenters.main

import com.google.gson.Gson
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.WardRuleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class WardRuleResultCollector(
    private val model: MainViewModel
) : FlowCollector<DataResult<WardRuleResponse>> {

    override suspend fun emit(value: DataResult<WardRuleResponse>) {
        onWardRuleResult(value)
    }

    private suspend fun onWardRuleResult(result: DataResult<WardRuleResponse>) {
        result.isSuccess {
            model.preferences["SPU_K_AS_WARD_RULE"] = Gson().toJson(it)
            // A false ward flag never clears an agreement saved earlier; this key is only ever set
            // to true here.
            if (it.ward) model.preferences["SPU_K_PROTECT_SERVICE_AGREE"] = true
        }
    }
}
