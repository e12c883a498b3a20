/*
 * Turns the Boolean outcome of a block-all request into feedback. It builds a toast from the spam
 * and exception list sizes and posts it to the view model. It then sends a block-all event with
 * the type and code of selectedSpamItem, which SpamIxCollector sets.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import com.melvevex.whowho.data.vo.SpamItem
import com.melvevex.whowho.extension.logDebug
import com.whox2.lguplus.R
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.ResourceUtil

class BlockAllResultCollector(
    private val allSpams: List<SpamItem>,
    private val exceptions: List<SpamItem>,
    private val viewModel: RealTimeSpamViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleBlockAllResult(value)
    }

    private suspend fun handleBlockAllResult(result: Boolean) {
        // Only list sizes are compared. For example, 10 spams and 3 exceptions give 7 and append "
        // 7건"; a count of 0 or less shows the plain success text.
        val count = allSpams.size - exceptions.size
        val toastMessage = if (count > 0) {
            ResourceUtil.getStringById(R.string.toast_blockatv_block_successed) + " " +
                    ResourceUtil.getStringById(R.string.all_block_exception) +
                    " ${count}건"
        } else {
            ResourceUtil.getStringById(R.string.toast_blockatv_block_successed)
        }
        logDebug(
            "requestBlockAll: { toast: $toastMessage }",
            "RealTimeSpamViewModel"
        )
        viewModel.toastMessage.postValue(toastMessage)

        viewModel.sendBlockAllEvent(
            viewModel.selectedSpamItem.type,
            viewModel.selectedSpamItem.spamIxCd
        )
    }
}
