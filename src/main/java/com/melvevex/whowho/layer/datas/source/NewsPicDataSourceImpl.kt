/*
 * Gets news contents from NewsApi as a Flow of DataResult, wrapping the API call with mediateFlow.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.remote.mediateFlow
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.NewsContents
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.NewsApi
import one.adconnection.sdk.internal.ResultMapper

/**
 * [ResultMapper] (the NewsPic data source) 구현 클래스
 */
class NewsPicDataSourceImpl(
    private val apiService: NewsApi,
    private val ioDispatchers: CoroutineDispatcher
) : ResultMapper {

    /**
     * flowOn moves only the upstream API call onto the injected dispatcher. Collectors still get
     * results on their own context.
     */
    override suspend fun getNewsContents(): Flow<DataResult<NewsContents>> =
        mediateFlow { apiService.getNewsContents() }.flowOn(ioDispatchers)
}
