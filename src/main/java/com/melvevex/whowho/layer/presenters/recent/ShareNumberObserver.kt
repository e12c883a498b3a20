/*
 * Maps each share outcome to completeEvent: true posts the held number and false posts an empty
 * string. Observers therefore get the number only when the result is true.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.FlowCollector

internal class ShareNumberObserver(
    private val number: String,
    private val viewModel: RecentViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        postShareNumber(result = value)
    }

    suspend fun postShareNumber(result: Boolean) {
        viewModel.completeEvent.postValue(
            if (result) {
                number
            } else {
                ""
            }
        )
    }
}
