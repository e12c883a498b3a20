package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.MyShareDeleteDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Withdraws the listed shared numbers on the server.
 * The request only runs while the returned flow is collected.
 */
class ShareDeleteUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun delete(data: MyShareDeleteDTO): Flow<DataResult<String>> = repository.postShareDelete(data)
}
