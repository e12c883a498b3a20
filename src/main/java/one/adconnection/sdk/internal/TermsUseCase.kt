package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.CommonUserDiDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Records the user's terms agreement against the identity (DI) value.
 */
class TermsUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun updateTerms(data: CommonUserDiDTO): Flow<DataResult<JsonResponse>> = repository.requestCommonUserDi(data)
}
