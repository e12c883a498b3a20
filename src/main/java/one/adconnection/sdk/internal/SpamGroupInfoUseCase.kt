package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SpamGroupInfoDTO
import com.melvevex.whowho.data.vo.SpamGroupInfoResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The spam categories the server groups reports into (the call popup's report choices).
 */
class SpamGroupInfoUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: SpamGroupInfoDTO): Flow<DataResult<SpamGroupInfoResponse>> = repository.postSpamGroupInfo(data)
}
