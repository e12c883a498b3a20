package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO
import com.melvevex.whowho.data.vo.ConfirmResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Asks the server to drop a number from the user's block list (the report screen's unblock).
 */
class BlockDeletePhoneNumberUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun deletePhoneBlock(data: PhoneBlockDeleteDTO): Flow<DataResult<ConfirmResponse>> =
        repository.fetchBlockDeletePhoneNumber(data)
}
