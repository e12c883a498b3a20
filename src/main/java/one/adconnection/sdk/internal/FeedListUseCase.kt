package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.FeedListDTO
import com.melvevex.whowho.data.vo.FeedListResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * One page of the user's feed.
 */
class FeedListUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: FeedListDTO): Flow<DataResult<FeedListResponse>> = repository.postFeedList(data)
}
