/*
 * Handles an MVNO fetch result. On success it stores the response's user id under the same
 * preference key as the banner and notice handlers, then posts the MVNO list, turning a null list
 * into an empty one.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.MvnoResponse
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.appSharedPreferences
import one.adconnection.sdk.internal.orEmptyList

internal class MvnoResultCollector(
    private val model: HomeViewModel,
) : FlowCollector<DataResult<MvnoResponse>> {

    override suspend fun emit(value: DataResult<MvnoResponse>) {
        handleResult(value)
    }

    private fun handleResult(result: DataResult<MvnoResponse>) {
        result.isSuccess {
            appSharedPreferences.set("SPU_K_USER_SEQ_ID", it.userId)

            // postValue queues the change for the main thread, so a read right after this call may
            // still return the old list.
            model.mutableMvnoList.postValue(it.mvnoDataList.orEmptyList())
        }
    }
}
