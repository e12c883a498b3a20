package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.ProtectsDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ProtectsResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The user's guardians of the family protection service (with whether each agreed), which the
 * danger-call task reads to tell whether a warning also reaches a guardian.
 */
class GuardiansAllUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: ProtectsDTO): Flow<DataResult<ProtectsResponse>> = repository.fetchGuardiansAll(data)
}
