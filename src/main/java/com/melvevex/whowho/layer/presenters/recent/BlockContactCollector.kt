/*
 * Each emitted value triggers one insert of a block entry for the held number, stamped with the
 * current time. The insert goes through a use case taken from the application's entry point.
 * onBlocked runs only when the insert returns a positive row id.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.di.entrypoint.InsertUserPhoneBlockInterface
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.FlowCollector

internal class BlockContactCollector(
    private val viewModel: RecentViewModel,
    private val number: String,
    private val onBlocked: Function0<Unit>
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        insertBlockAndNotify(result = value)
    }

    suspend fun insertBlockAndNotify(result: DataResult<*>) {
        // The view model holds no use case member; the use case comes from its entry point.
        val rowId = EntryPointAccessors.fromApplication(viewModel.getApplication(), InsertUserPhoneBlockInterface::class.java)
            .insertUserPhoneBlockUseCase()
            .insertUserPhoneBlock(
                number,
                "N",
                System.currentTimeMillis()
            )
        // A returned id of 0 or below, such as -1, skips the callback, while any positive id, such
        // as 5, triggers it.
        if (rowId > 0) {
            onBlocked()
        }
    }
}
