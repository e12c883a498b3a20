package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SmsCertDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Asks the server to send the SMS certification code again (sign-up).
 */
class ReSendUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: SmsCertDTO): Flow<DataResult<JsonResponse>> = repository.requestSmsCertConfirm(data)
}
