package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.remote.mediateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.NewsApi
import one.adconnection.sdk.internal.NewsPicDataSource

/**
 * [NewsPicDataSource] 구현 클래스
 */
class NewsPicDataSourceImpl(
    private val apiService: NewsApi,
    private val ioDispatchers: CoroutineDispatcher
) : NewsPicDataSource {

    /**
     * The request runs inside mediateFlow, and flowOn moves it onto the injected dispatcher, so
     * collectors can stay on the main thread.
     */
    override suspend fun getNewsContents() =
        mediateFlow { apiService.getNewsContents() }.flowOn(ioDispatchers)
}
