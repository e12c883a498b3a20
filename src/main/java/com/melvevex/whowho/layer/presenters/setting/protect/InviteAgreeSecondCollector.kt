/*
 * Handles a second invite-check step exactly as InviteAgreeCollector does, publishing the
 * response's ret code to the shared mWardInvite field.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.UserInviteCheckResponse
import kotlinx.coroutines.flow.FlowCollector

class InviteAgreeSecondCollector(private val viewModel: ProtectViewModel) : FlowCollector<DataResult<UserInviteCheckResponse>> {
    override suspend fun emit(value: DataResult<UserInviteCheckResponse>) {
        handleResult(value)
    }

    private fun handleResult(result: DataResult<UserInviteCheckResponse>) {
        result.isSuccess {
            // Shares mWardInvite with InviteAgreeCollector, so observers cannot tell which step a
            // given ret came from.
            viewModel.mWardInvite.postValue(it.ret)
        }
    }
}
