package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.NewsContents
import kotlinx.coroutines.flow.Flow

/**
 * The NewsPic news feed (NewsPicRepository over the data source; DataModule provides it).
 */
interface NewsPicGateway {
    suspend fun getNewsPics(): Flow<DataResult<NewsContents>>
}
