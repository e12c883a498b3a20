/*
 * On a true result, drops the first item of the view model's current spam list and then runs the
 * success callback; a false result does nothing.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import kotlinx.coroutines.flow.FlowCollector

class BlockResultCollector(
    private val viewModel: RealTimeSpamViewModel,
    private val successEvent: () -> Unit
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleBlockResult(value)
    }

    private suspend fun handleBlockResult(result: Boolean) {
        if (result) {
            // A null LiveData value is treated as an empty list.
            val value = viewModel.spamListLiveData.value ?: emptyList()
            viewModel.updateSpamList(value.subList(1, value.size))
            successEvent()
        }
    }
}
