package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SpamInfoDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SpamSearchResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Fetches one page of the numbers this user reported as spam.
 * The request only runs while the returned flow is collected.
 */
class SpamSearchUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun search(data: SpamInfoDTO): Flow<DataResult<SpamSearchResponse>> = repository.postSpamSearch(data)
}
