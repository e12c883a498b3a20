package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Asks the server for a new account token pair (access and refresh token) for this device.
 * The request only runs while the returned flow is collected.
 */
class MakeTokenUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun getToken(): Flow<DataResult<JsonResponse>> = repository.fetchDeviceInfo()
}
