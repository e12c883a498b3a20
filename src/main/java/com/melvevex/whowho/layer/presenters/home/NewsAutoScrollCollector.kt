/*
 * On each false flag, advances the view model's news index by one, for example from 3 to 4. A true
 * flag changes nothing, and a null index stays null.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

// FlowCollector 클래스 - 뉴스 자동 스크롤 처리
internal class NewsAutoScrollCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleScrollFlag(value)
    }

    suspend fun handleScrollFlag(flag: Boolean) {
        if (!flag) {
            viewModel.mutableNewsIndex.value = viewModel.newsIndex.value?.plus(1)
        }
    }
}
