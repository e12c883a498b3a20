package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.UrlResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The address of a terms or guide page by its type (the agreement screen).
 */
class UrlUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun getUrl(searchType: String): Flow<DataResult<UrlResponse>> = repository.fetchUrl(searchType)
}
