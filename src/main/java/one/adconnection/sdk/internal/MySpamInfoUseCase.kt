package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.MySpamInfoDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MySpamInfoResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Sends the user's spam report for a number (the report screen).
 */
class MySpamInfoUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: MySpamInfoDTO): Flow<DataResult<MySpamInfoResponse>> = repository.postMySpamInfo(data)
}
