package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ConfirmResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Reports a number the user blocked to the server (the call popup's block dialog and the
 * real-time spam screen). The request only runs while the returned flow is collected.
 */
class BlockRequestPhoneNumberUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: PhoneBlockRequestDTO): Flow<DataResult<ConfirmResponse>> =
        repository.fetchBlockRequestPhoneNumber(data)
}
