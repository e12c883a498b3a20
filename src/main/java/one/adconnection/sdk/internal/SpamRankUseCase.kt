package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SpamRankDTO
import com.melvevex.whowho.data.vo.SpamRankResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The most reported numbers (the home screen's spam ranking).
 */
class SpamRankUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: SpamRankDTO): Flow<DataResult<SpamRankResponse>> = repository.fetchSpamRankData(data)
}
