package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that stores a block for number whatever result arrives, then notifies.
 */
internal class BlockContactCollector(
    private val viewModel: RecentViewModel,
    private val number: String,
    private val onBlocked: Function0<Unit>
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        // The emitted value is not inspected; every emission inserts another block row.
        insertBlockAndNotify(result = value)
    }

    suspend fun insertBlockAndNotify(result: DataResult<*>) {
        val rowId = viewModel.insertUserPhoneBlockUseCase.insertUserPhoneBlock(
            callerNumber = number,
            rcl = "N",
            regDate = System.currentTimeMillis()
        )
        // Only a positive row id counts as a stored block, so onBlocked is skipped otherwise.
        if (rowId > 0) {
            onBlocked()
        }
    }
}
