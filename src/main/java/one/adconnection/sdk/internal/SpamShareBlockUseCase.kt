package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SpamSharedBlockDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SpamSharedBlockResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Reports a number as spam, with the user's text and the block choice (the call popup and the
 * content provider's INSERT_SPAM, after the blocked-word check). The request only runs while the
 * returned flow is collected.
 */
class SpamShareBlockUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: SpamSharedBlockDTO): Flow<DataResult<SpamSharedBlockResponse>> =
        repository.fetchSpamShareBlock(data)

    operator fun invoke(data: SpamSharedBlockDTO): Flow<DataResult<SpamSharedBlockResponse>> = execute(data)
}
