/*
 * Adapts news results into item lists for a downstream collector.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.NewsContents
import kotlinx.coroutines.flow.FlowCollector

class NewsContentsCollector(
    private val downstream: FlowCollector<List<NewsContents.Item>>
) : FlowCollector<DataResult<NewsContents>> {

    override suspend fun emit(value: DataResult<NewsContents>) {
        // Each upstream value yields exactly one emission; any non-Success result becomes an empty
        // list, which consumers cannot tell apart from having no news.
        when (value) {
            is DataResult.Success<NewsContents> -> downstream.emit(value.data.items)
            else -> downstream.emit(emptyList<NewsContents.Item>())
        }
    }
}
