package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Asks the server to drop memos; idList is the comma-joined ids.
 */
class MemoDeleteUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(userId: String, phoneNumber: String, idList: String): Flow<DataResult<JsonResponse>> =
        repository.postMemoDelete(userId, phoneNumber, idList)
}
