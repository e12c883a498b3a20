/*
 * Collects invite-check results and, inside isSuccess, publishes the response's ret code to the
 * view model's mWardInvite for observers to react to.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.UserInviteCheckResponse
import kotlinx.coroutines.flow.FlowCollector

class InviteAgreeCollector(private val viewModel: ProtectViewModel) : FlowCollector<DataResult<UserInviteCheckResponse>> {
    override suspend fun emit(value: DataResult<UserInviteCheckResponse>) {
        handleResult(value)
    }

    private fun handleResult(result: DataResult<UserInviteCheckResponse>) {
        result.isSuccess {
            // postValue hands the value to the main thread, so observers see only the latest value
            // if several arrive before dispatch.
            viewModel.mWardInvite.postValue(it.ret)
        }
    }
}
