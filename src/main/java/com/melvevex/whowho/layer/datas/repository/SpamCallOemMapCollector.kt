/*
 * Passes source results downstream: a Success must hold a LineInfo, which gets its updateDate set
 * to the current epoch milliseconds; anything else, including null, becomes Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.database.entities.LineInfo
import kotlinx.coroutines.flow.FlowCollector

class SpamCallOemMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mapped = when (val result = value as DataResult<*>?) {
            is DataResult.Success -> {
                // Success data that is null or not a LineInfo makes this cast throw.
                val next = result.data as LineInfo
                // Mutates the LineInfo in place, so the source's object itself carries the new
                // time.
                next.updateDate = System.currentTimeMillis()
                DataResult.Success(next)
            }

            else -> DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
