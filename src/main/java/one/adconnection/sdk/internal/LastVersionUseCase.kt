package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.LastVersionResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The newest published app version (the settings' version line).
 */
class LastVersionUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun fetchLastVersion(packageName: String, userPhone: String): Flow<DataResult<LastVersionResponse>> =
        repository.fetchLastVersion(packageName, userPhone)
}
