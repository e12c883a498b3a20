package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.UserModeDTO
import com.melvevex.whowho.data.vo.UserModeResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Asks the server which mode (plain, bunker, protect ...) the user's line is in.
 * The request only runs while the returned flow is collected.
 */
class UserModeUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: UserModeDTO): Flow<DataResult<UserModeResponse>> = repository.fetchUserMode(data)
}
