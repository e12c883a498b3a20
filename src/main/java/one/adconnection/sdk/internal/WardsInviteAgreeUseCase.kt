package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.ProtectInviteDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.UserInviteCheckResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Answers an invitation to become a ward (agree or refuse).
 * The request only runs while the returned flow is collected.
 */
class WardsInviteAgreeUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun requestWardsInviteAgree(data: ProtectInviteDTO): Flow<DataResult<UserInviteCheckResponse>> = repository.postWardsInviteAgree(data)
}
