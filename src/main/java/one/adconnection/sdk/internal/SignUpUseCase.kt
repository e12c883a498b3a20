package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.CommonUserDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Registers the user (the sign-up step); the answer carries the user id and tokens.
 */
class SignUpUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(body: CommonUserDTO): Flow<DataResult<JsonResponse>> = repository.requestCommonUser(body)
}
