package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ConfirmResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Releases the listed blocked numbers on the server.
 * The request only runs while the returned flow is collected.
 */
class BlockDeleteUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun delete(data: PhoneBlockDeleteDTO): Flow<DataResult<ConfirmResponse>> = repository.fetchBlockDeletePhoneNumber(data)
}
