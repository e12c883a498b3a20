package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SyncDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SyncResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Syncs the device and app state with the server (daily, after a call, after an update, for the
 * recorder plugins); the answer carries the version and floating-banner settings. The request only
 * runs while the returned flow is collected.
 */
class SyncUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: SyncDTO): Flow<DataResult<SyncResponse>> = repository.fetchSync(data)

    operator fun invoke(data: SyncDTO): Flow<DataResult<SyncResponse>> = execute(data)
}
