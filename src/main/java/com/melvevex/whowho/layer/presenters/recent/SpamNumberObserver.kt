/*
 * Maps each spam-report outcome to refreshEvent: true posts the held number and false posts an
 * empty string. Observers therefore get the number only when the result is true.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.FlowCollector

internal class SpamNumberObserver(
    private val number: String,
    private val viewModel: RecentViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        postSpamNumber(result = value)
    }

    suspend fun postSpamNumber(result: Boolean) {
        viewModel.refreshEvent.postValue(
            if (result) {
                number
            } else {
                ""
            }
        )
    }
}
