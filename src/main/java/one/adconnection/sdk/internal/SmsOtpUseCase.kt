package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SmsOtpDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Sends the one-time code the user typed (sign-up).
 */
class SmsOtpUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: SmsOtpDTO): Flow<DataResult<JsonResponse>> = repository.requestSmsOtp(data)
}
