package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CheckUserResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Asks the server whether the stored user id is a valid account (the profile screen's id check).
 * The request only runs while the returned flow is collected.
 */
class CheckUserUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(userId: String): Flow<DataResult<CheckUserResponse>> =
        repository.fetchCheckUser(userId)
}
