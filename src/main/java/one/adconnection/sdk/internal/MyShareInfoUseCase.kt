package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.MyShareInfoDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MyShareInfoResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Sends the user's own information about a number (the report screen's share).
 */
class MyShareInfoUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: MyShareInfoDTO): Flow<DataResult<MyShareInfoResponse>> = repository.postMyShareInfo(data)
}
