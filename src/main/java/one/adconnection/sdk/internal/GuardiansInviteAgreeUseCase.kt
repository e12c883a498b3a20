package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.ProtectInviteDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.UserInviteCheckResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Answers an invitation to become a guardian (agree or refuse).
 * The request only runs while the returned flow is collected.
 */
class GuardiansInviteAgreeUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun requestGuardiansInviteAgree(data: ProtectInviteDTO): Flow<DataResult<UserInviteCheckResponse>> = repository.postGuardiansInviteAgree(data)
}
