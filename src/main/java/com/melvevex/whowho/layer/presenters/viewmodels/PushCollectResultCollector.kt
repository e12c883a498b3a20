/*
 * Receives push-collection results: a success posts the response's ret value to the view model's
 * pushResult, and any other result is only logged.
 */
package com.melvevex.whowho.layer.presenters.viewmodels

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.PushCollectResponse
import com.melvevex.whowho.extension.logInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PushCollectResultCollector(private val model: FeedViewModel): FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        if(value is DataResult.Success<*>) {
            // Success data must be a PushCollectResponse, because any other type makes this cast
            // throw.
            model.pushResult.postValue((value.data as PushCollectResponse).ret)
        } else {
            logInfo(">>>>>>> result: $value")
        }
    }
}
