package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SafeInfoDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SafeSearchResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Fetches one page of the numbers this user registered as safe.
 * The request only runs while the returned flow is collected.
 */
class SafeSearchUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun search(data: SafeInfoDTO): Flow<DataResult<SafeSearchResponse>> = repository.postSafeSearch(data)
}
