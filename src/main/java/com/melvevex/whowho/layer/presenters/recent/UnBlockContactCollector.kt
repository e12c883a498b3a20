package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that removes the block for number whatever result arrives, then notifies.
 */
internal class UnBlockContactCollector(
    private val viewModel: RecentViewModel,
    private val number: String,
    private val onUnblocked: Function0<Unit>
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        deleteBlockAndNotify(result = value)
    }

    suspend fun deleteBlockAndNotify(result: DataResult<*>) {
        val count = viewModel.deleteUserPhoneBlockUseCase.lookupNumbers(
            phoneNumberList = listOf(number),
            rcl = "N"
        )
        // A count of zero means nothing matched, so onUnblocked is not called.
        if (count >= 1) onUnblocked()
    }
}
