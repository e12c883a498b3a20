/*
 * Collects guardian-list results as a flow collector and hands each emitted result to isSuccess,
 * whose block publishes the response's guardians to the view model's mGuardians.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ProtectsResponse
import kotlinx.coroutines.flow.FlowCollector

class GetGuardianListGuardiansCollector(private val viewModel: ProtectViewModel) : FlowCollector<DataResult<ProtectsResponse>> {
    override suspend fun emit(value: DataResult<ProtectsResponse>) {
        handleResult(value)
    }
    private fun handleResult(result: DataResult<ProtectsResponse>) {
        result.isSuccess {
            // A null guardiansList is posted as an empty list, so observers of mGuardians get a
            // list here rather than null.
            viewModel.mGuardians.postValue(it.guardiansList ?: listOf())
        }
    }
}
