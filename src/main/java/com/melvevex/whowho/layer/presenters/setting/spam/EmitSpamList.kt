package com.melvevex.whowho.layer.presenters.setting.spam

import com.melvevex.whowho.data.vo.SpamItem

suspend fun emitSpamList(viewModel: RealTimeSpamViewModel, spamList: List<SpamItem>) {
    // Each item's block flag is refreshed from the stored block count. An item is copied only when
    // the flag changed; otherwise the same instance is kept.
    val spamListCheckDataBlock = spamList.map {
        val isBlock = viewModel.userPhoneBlockCountUseCase.getBlockCount(
            id = it.spamIxPh,
            mobileType = "N"
        ) > 0

        if (it.spamBlock != isBlock) {
            it.copy(spamBlock = isBlock)
        } else {
            it
        }
    }


    // The header item is marked when none of the given items is blocked
    viewModel.selectedSpamItem = viewModel.selectedSpamItem.copy(
        spamBlock = spamList.all { spam -> !spam.spamBlock }
    )

    // The header always comes first in the posted list.
    viewModel.spamListLiveData.postValue(
        listOf(viewModel.selectedSpamItem) + spamListCheckDataBlock
    )
}
