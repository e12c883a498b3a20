package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.ADidDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Sends the device's advertising id to the server.
 */
class AdIdUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: ADidDTO): Flow<DataResult<JsonResponse>> = repository.fetchADID(data)

    /** The main screen's name for the same request. */
    fun execute(data: ADidDTO): Flow<DataResult<JsonResponse>> = invoke(data)
}
