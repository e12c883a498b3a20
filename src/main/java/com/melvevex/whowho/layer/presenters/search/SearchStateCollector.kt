/*
 * Forwards every collected UiStateModel to the search fragment's handleUiState, in emission order,
 * on the collecting coroutine.
 */
package com.melvevex.whowho.layer.presenters.search

import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.UiStateModel

internal class SearchStateCollector(
    private val fragment: SearchFragment,
) : FlowCollector<UiStateModel> {
    override suspend fun emit(value: UiStateModel) {
        fragment.handleUiState(value)
    }
}
