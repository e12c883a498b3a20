/*
 * Finds the entry for phoneNumber in a successful MySpamInfoResponse and, if one exists, runs a
 * delete request through spamDeleteUseCase, whose results go to a DeleteResultCollector for the
 * same number; non-success results are only logged.
 */
package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.SpamDeleteDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MySpamInfoResponse
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.deviceId
import com.melvevex.whowho.extension.logWarning
import kotlinx.coroutines.flow.FlowCollector

internal class SpamInfoMatcher(
    private val phoneNumber: String,
    private val model: ReportViewModel
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        if (value is DataResult.Success) {
            val spamInfoData = (value.data as MySpamInfoResponse).spamInfoList
                .firstOrNull { it.phoneNumber == phoneNumber }
            spamInfoData?.let {
                model.spamDeleteUseCase
                    .deleteSpam(
                        SpamDeleteDTO(
                            it.id.toString(),
                            (runCatching {
                                model.preferences.sharedPreferences.getString("SPU_K_USER_ID", null)
                            }.getOrNull() ?: "").encryptString().toString(),
                            WhoWhoApp.instance.deviceId().encryptString().toString(),
                            runCatching {
                                model.preferences.sharedPreferences.getString("SPU_K_REPT_KEY", null)
                            }.getOrNull() ?: ""
                        )
                    )
                    .collect(DeleteResultCollector(model, phoneNumber))
            }
        } else ">>>>>>>>>  result: $value".logWarning()
    }
}
