/*
 * Handles the second agree-request result the same way RequestUserAgreeFirstCollector does. Inside
 * isSuccess, ret "0" calls sendUserAgreeRequest with the returned requestId and the stored number,
 * target and type, and "1102" and "1104" set protect_error to 5100 and 5101.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ProtectAgreeResponse
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.stringOrNull

class RequestUserAgreeSecondCollector(
    private val viewModel: ProtectViewModel,
    private val targetNumber: String,
    private val target: Int,
    private val type: PROTECT_TYPE
) : FlowCollector<DataResult<ProtectAgreeResponse>> {
    override suspend fun emit(value: DataResult<ProtectAgreeResponse>) {
        handleResult(value)
    }

    private fun handleResult(result: DataResult<ProtectAgreeResponse>) {
        result.isSuccess {
            // Any other ret code, including null, matches no branch, so nothing is published and
            // no further request is sent.
            when (it.ret) {
                "0" -> {
                    // The requestId goes through stringOrNull before it is passed, while the
                    // constructor's values are forwarded unchanged.
                    viewModel.sendUserAgreeRequest(
                        targetNumber,
                        it.requestId.stringOrNull(),
                        target, type
                    )
                }

                "1102" -> {
                    // The error codes match the first collector's, so the screen reacts the same
                    // way whichever step fails.
                    viewModel.protect_error.setValue(5100)
                }

                "1104" -> {
                    viewModel.protect_error.setValue(5101)
                }
            }
        }
    }
}
