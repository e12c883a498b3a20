package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SmsCertDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Asks the server to send the SMS certification code to the user's number.
 * The request only runs while the returned flow is collected.
 */
class SmsRequestUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(dto: SmsCertDTO): Flow<DataResult<JsonResponse>> = repository.requestSmsCert(dto)
}
