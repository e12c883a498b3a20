package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.PushTokenDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Registers the device's push token with the server (a new FCM token, or the token at sign-up).
 * The request only runs while the returned flow is collected; resultCode "0" means registered.
 */
class GcmIdUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: PushTokenDTO): Flow<DataResult<JsonResponse>> = repository.fetchGcmId(data)
}
