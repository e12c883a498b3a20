package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.FeedNewDTO
import com.melvevex.whowho.data.vo.FeedNewResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Asks the server whether the feed has new entries (for the feed tab's badge).
 * The request only runs while the returned flow is collected.
 */
class FeedNewUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: FeedNewDTO): Flow<DataResult<FeedNewResponse>> = repository.fetchFeedNew(data)
}
