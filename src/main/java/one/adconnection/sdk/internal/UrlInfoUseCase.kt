package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.UrlInfoResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The address of an event page by its type and vendor (the ad-free event dialog).
 */
class UrlInfoUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(searchType: String, vender: String): Flow<DataResult<UrlInfoResponse>> =
        repository.fetchUrlInfo(searchType, vender)
}
