package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.PhoneNumberInfoDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Asks the server for the information on one phone number (the caller-info lookup after a call).
 */
class GetPhoneInfoUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: PhoneNumberInfoDTO): Flow<DataResult<String>> =
        repository.fetchPhoneInfo2(data)
}
