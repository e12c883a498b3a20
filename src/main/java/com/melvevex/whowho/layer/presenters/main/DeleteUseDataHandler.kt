package com.melvevex.whowho.layer.presenters.main

import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.DeleteUseDataEvent

/**
 * Handler for deleteUseData API operations
 */
class DeleteUseDataHandler(
    private val viewModel: MainViewModel,
    private val payload: String
) : FlowCollector<Boolean> {

    /**
     * The emitted Boolean is ignored; every emission posts the same event carrying the constructor
     * payload.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.eventLiveData.postValue(
            DeleteUseDataEvent(
                payload
            )
        )
    }
}
