package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.GuardiansWardsDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ProtectsResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The guardians of this user (protect service).
 * The request only runs while the returned flow is collected.
 */
class WardsGuardiansUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun requestGuardians(data: GuardiansWardsDTO): Flow<DataResult<ProtectsResponse>> = repository.postWardsGuardians(data)
}
