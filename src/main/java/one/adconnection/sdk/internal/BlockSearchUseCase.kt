package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.BlockInfoDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.BlockSearchResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Fetches one page of the numbers this user blocked on the server.
 * The request only runs while the returned flow is collected.
 */
class BlockSearchUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun search(data: BlockInfoDTO): Flow<DataResult<BlockSearchResponse>> = repository.postBlockSearch(data)
}
