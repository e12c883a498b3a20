package com.melvevex.whowho.layer.presenters.search

import kotlinx.coroutines.flow.FlowCollector

internal class SearchStateCollector(
    private val fragment: SearchFragment,
) : FlowCollector<SearchViewModel.UiState> {
    /**
     * Forwards every emitted state to the fragment unchanged; ordering follows the upstream flow.
     */
    override suspend fun emit(value: SearchViewModel.UiState) {
        fragment.handleState(value)
    }
}
