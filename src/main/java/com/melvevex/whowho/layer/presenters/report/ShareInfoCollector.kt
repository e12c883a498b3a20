/*
 * Finds the given phone number in the share list from a MyShareInfoResponse. When it is found, it
 * marks the view model as having share data and puts the entry's content, converted for display,
 * into searchText. A missing entry leaves both values unchanged, and a non-success result is only
 * logged.
 */
package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MyShareInfoResponse
import com.melvevex.whowho.data.vo.ShareInfoData
import com.melvevex.whowho.extension.logD
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.toDisplayText

internal class ShareInfoCollector(
    private val phoneNumber: String,
    private val viewModel: ReportViewModel
) : FlowCollector<DataResult<Any>> {
    override suspend fun emit(value: DataResult<Any>) {
        handleShareInfoResult(value)
    }

    private suspend fun ShareInfoCollector.handleShareInfoResult(result: DataResult<Any>) {
        if (result is DataResult.Success) {
            val response = result.data as MyShareInfoResponse
            val item: ShareInfoData? =
                response.shareInfoList.firstOrNull { it.phoneNumber == phoneNumber }
            item?.let {
                viewModel.isShareData.postValue(true)
                viewModel.searchText.postValue(it.content.toDisplayText())
            }
        } else
            logD(">>>>>>>>>  result: $result")
    }
}
