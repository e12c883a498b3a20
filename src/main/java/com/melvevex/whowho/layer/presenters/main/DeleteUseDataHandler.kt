package com.melvevex.whowho.layer.presenters.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handler for deleteUseData API operations
 */
class DeleteUseDataHandler(
    private val viewModel: MainViewModel,
    private val payload: String
) : FlowCollector<Boolean> {

    /**
     * The emitted Boolean is ignored; every emission posts the constructor payload.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.eventLiveData.postValue(payload)
    }
}
