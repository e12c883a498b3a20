package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.di.entrypoint.DeleteUserPhoneBlockInterface
import dagger.hilt.android.EntryPointAccessors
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
        // The use case comes from its entry point (the view model holds none); it resumes with the
        // deleted row count.
        val count = EntryPointAccessors.fromApplication(viewModel.getApplication(), DeleteUserPhoneBlockInterface::class.java)
            .deleteUserPhoneBlockUseCase()
            .lookupNumbers(listOf(number), "N", false) as Int
        // A count of zero means nothing matched, so onUnblocked is not called.
        if (count >= 1) onUnblocked()
    }
}
