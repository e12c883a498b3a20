package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.PointTermsDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Saves the user's choice on the point terms.
 * The request only runs while the returned flow is collected.
 */
class PointTermsUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(dto: PointTermsDTO): Flow<DataResult<JsonResponse>> = repository.requestPointTerms(dto)
}
