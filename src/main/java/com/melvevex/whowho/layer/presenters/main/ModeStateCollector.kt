/*
 * Collects a Boolean mode-state flow for MainActivity. Each true value hides the progress
 * indicator and then emits true into the view model's modeChangeFlow, while false values are
 * ignored.
 */
package com.melvevex.whowho.layer.presenters.main

import kotlinx.coroutines.flow.FlowCollector

internal class ModeStateCollector(
    private val activity: MainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onStateChanged(value)
    }

    private suspend fun onStateChanged(enabled: Boolean) {
        if (enabled) {
            activity.progressHelper.hide()
            activity.viewModel.modeChangeFlow.emit(true)
        }
    }
}
