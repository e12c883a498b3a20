/*
 * Flips the spam board page on each false value received.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * SpamBoard pause 여부에 따라 페이지 전환을 처리하는 collector입니다.
 */
internal class SpamBoardToggleCollector(
    private val model: HomeViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        toggleSpamBoard(value)
    }

    suspend fun toggleSpamBoard(paused: Boolean) {
        if (paused.not())
            // The index alternates: 0 gives 1, 1 gives 0, and 5 gives 0. A null index stays null.
            model.mutableSpamBoardIndex.value = model.spamBoardIndex.value?.plus(1)?.rem(2)
    }
}
