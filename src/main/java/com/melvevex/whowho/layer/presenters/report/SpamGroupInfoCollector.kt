/*
 * Forwards a successful SpamGroupInfoResponse into the view model's reportEnabled; failures and
 * successes carrying other data are dropped silently.
 */
package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.SpamGroupInfoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SpamGroupInfoCollector(private val model: ReportViewModel) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        if (value is DataResult.Success<*> && value.data is SpamGroupInfoResponse) {
            // The type check above keeps this cast from failing.
            model.reportEnabled.postValue(value.data as SpamGroupInfoResponse)
        }
    }
}
