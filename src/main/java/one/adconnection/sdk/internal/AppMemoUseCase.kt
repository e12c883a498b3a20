package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.AppMemoResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Fetches the memos the server keeps for the account (both identifiers arrive encrypted). The
 * request only runs while the returned flow is collected.
 */
class AppMemoUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(userId: String, phoneNumber: String): Flow<DataResult<AppMemoResponse>> =
        repository.fetchAppMemo(userId, phoneNumber)

    /** The main screen's call form; the second identifier goes where the phone number does. */
    fun execute(userId: String, deviceId: String): Flow<DataResult<AppMemoResponse>> =
        repository.fetchAppMemo(userId, deviceId)
}
