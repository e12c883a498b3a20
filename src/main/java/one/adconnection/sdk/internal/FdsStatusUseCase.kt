package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.FdsStatusDTO
import com.melvevex.whowho.data.vo.FdsStatusResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Asks the fraud-detection service for the user's protection status (the FDS dialog).
 */
class FdsStatusUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: FdsStatusDTO): Flow<DataResult<FdsStatusResponse>> = repository.requestFdsStatus(data)
}
