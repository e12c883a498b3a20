package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.PointListDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * One page of the user's point history.
 */
class PointListUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun getPointList(data: PointListDTO): Flow<DataResult<JsonResponse>> = repository.requestPointList(data)
}
