/*
 * Wraps an upstream flow of CategoryResponse results so collectors receive each one through
 * CategoryCollector as Success or Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.CategoryResponse

class CategoryFlow(
    private val upstream: Flow<DataResult<CategoryResponse>>,
) : Flow<DataResult<CategoryResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<CategoryResponse>>) {
        // A fresh wrapper per collect keeps collections apart.
        upstream.collect(CategoryCollector(collector))
    }
}
