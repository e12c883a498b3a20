/*
 * Handles the first agree-request result for one target number, target and protect type. Inside
 * isSuccess it branches on the response's ret code: "0" continues the flow by calling
 * sendUserAgreeRequest with the returned requestId, while "1102" and "1104" become protect_error
 * codes for the screen to show.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ProtectAgreeResponse
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.stringOrNull

class RequestUserAgreeFirstCollector
    (private val viewModel: ProtectViewModel,
    private val targetNumber:String ,
    private val target:Int,
    private val type: PROTECT_TYPE
)
    : FlowCollector<DataResult<ProtectAgreeResponse>> {
    override suspend fun emit(value: DataResult<ProtectAgreeResponse>) {
        handleResult(value)
    }

    private fun handleResult(result: DataResult<ProtectAgreeResponse>) {
        result.isSuccess {
            // Any ret other than "0", "1102" or "1104", including null, matches no branch and does
            // nothing.
            when (it.ret) {
                "0" -> {
                    // targetNumber, target and type from the constructor pass through unchanged,
                    // so the follow-up request goes to the same user with the same protect type.
                    viewModel.sendUserAgreeRequest(
                        targetNumber,
                        it.requestId.stringOrNull(),
                        target, type
                    )
                }

                "1102" -> {
                    // "1102" maps to 5100 and "1104" to 5101.
                    viewModel.protect_error.setValue(5100)
                }

                "1104" -> {
                    viewModel.protect_error.setValue(5101)
                }
            }
        }
    }
}
