package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.CallSnatchLogDTO
import com.melvevex.whowho.data.vo.CallSnatchLogResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Uploads the log of an outgoing call that a hooked app changed (the outgoing-call check).
 */
class CallSnatchLogUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(callSnatchLogDTO: CallSnatchLogDTO): Flow<DataResult<CallSnatchLogResponse>> =
        repository.fetchCallSnatchLog(callSnatchLogDTO)
}
