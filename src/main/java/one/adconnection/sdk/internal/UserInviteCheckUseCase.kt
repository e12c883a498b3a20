package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.UserInviteCheckDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.UserInviteCheckResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Checks a guardian/ward invitation (ProtectInterface hands it out). The request only runs while
 * the returned flow is collected.
 */
class UserInviteCheckUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(body: UserInviteCheckDTO): Flow<DataResult<UserInviteCheckResponse>> =
        repository.postUserInviteCheck(body)
}
