package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.ShareInfoDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ShareSearchResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Fetches one page of the numbers this user shared.
 * The request only runs while the returned flow is collected.
 */
class ShareSearchUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun search(data: ShareInfoDTO): Flow<DataResult<ShareSearchResponse>> = repository.postShareSearch(data)
}
