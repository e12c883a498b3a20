package com.melvevex.whowho.layer.presenters.setting.spam

import com.melvevex.whowho.data.vo.SpamItem
import kotlinx.coroutines.flow.first
import one.adconnection.sdk.internal.SpamSelectionState

suspend fun onClickBlock(viewModel: RealTimeSpamViewModel, item: SpamItem) {
    // Line info is only looked up for items not yet blocked. Blocked items are posted with null.
    if (item.spamBlock) {
        viewModel.spamSelectionState.postValue(
            SpamSelectionState.SpamWithLineState(
                item,
                null
            )
        )
    } else {
        // Suspends until loadLineInfo emits and uses only its first value.
        val lineInfo = viewModel.lineInfoManager.invoke(item.spamIxPh).first()
        viewModel.spamSelectionState.postValue(
            SpamSelectionState.SpamWithLineState(
                item,
                lineInfo,
            )
        )
    }
}
