package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.ProtectAgreeDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ProtectAgreeResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Asks the server to invite the given number as a ward of this user (protect service).
 * The request only runs while the returned flow is collected.
 */
class GuardiansAgreeUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun requestGuardiansAgree(data: ProtectAgreeDTO): Flow<DataResult<ProtectAgreeResponse>> = repository.postGuardiansAgree(data)
}
