/*
 * Collects the same kind of guardian-list result as the guardians collector, but publishes the
 * wards list from the response instead.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ProtectsResponse
import kotlinx.coroutines.flow.FlowCollector

class GetGuardianListWardsCollector(private val viewModel : ProtectViewModel) : FlowCollector<DataResult<ProtectsResponse>> {

    override suspend fun emit(value: DataResult<ProtectsResponse>) {
        handleResult(value)
    }

    private fun handleResult(result: DataResult<ProtectsResponse>) {
        result.isSuccess {
            // The wards go into mGuardians, the field the guardians collector also writes, so
            // whichever collector posts last sets the list observers see; a null wardsList becomes
            // an empty list.
            viewModel.mGuardians.postValue(it.wardsList ?: listOf())
        }
    }
}
