/*
 * Adapts a DataResult flow to a callback: each Success passes its data, cast to
 * NumberBlackwordInitialResponse, to emitar, and every other result passes a default-constructed
 * response instead.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.NumberBlackwordInitialResponse
import kotlinx.coroutines.flow.FlowCollector

class NumberBlackwordInitialMapCollector(
    private val emitar: suspend (NumberBlackwordInitialResponse) -> Unit
) : FlowCollector<DataResult<Any?>> {
    override suspend fun emit(value: DataResult<Any?>) {
        if (value is DataResult.Success) {
            emitar(value.data as NumberBlackwordInitialResponse)
        } else {
            emitar(NumberBlackwordInitialResponse())
        }
    }
}
