package com.melvevex.whowho.layer.presenters.setting.spam

import com.melvevex.whowho.data.vo.SpamItem

suspend fun requestBlock(
    viewModel: RealTimeSpamViewModel,
    item: SpamItem,
    successEvent: () -> Unit
) {
    // Blocked items go through requestBlockFlow, others are blocked as a one-number list.
    val result = if (item.spamBlock) {
        viewModel.requestBlockFlow(item.spamIxPh)
    } else {
        viewModel.blockPhoneNumbers(listOf(item.spamIxPh))
    }

    result.collect(BlockResultCollector(viewModel, successEvent))
}
