package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.URLCollectionDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Reports a URL found in a received message, with its check result, to the URL collection of the
 * server. The request only runs while the returned flow is collected.
 */
class UrlCollectionUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(body: URLCollectionDTO): Flow<DataResult<ApiResponse>> = repository.postUrl(body)
}
