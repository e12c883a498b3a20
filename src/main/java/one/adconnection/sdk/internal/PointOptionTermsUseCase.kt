package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.PointCommonDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Records the user's answer to the optional point terms.
 */
class PointOptionTermsUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: PointCommonDTO): Flow<DataResult<JsonResponse>> = repository.requestPointCommon(data)
}
