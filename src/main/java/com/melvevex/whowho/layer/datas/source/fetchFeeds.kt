/*
 * Passes the FeedDTO to apiService.getFeeds and returns the FeedResponse unchanged; as a suspend
 * function it needs a coroutine.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.FeedDTO
import com.melvevex.whowho.data.vo.FeedResponse

    suspend fun RemoteDataSourceImpl.fetchFeeds(data: FeedDTO): FeedResponse {
        return apiService.getFeeds(data)
    }
