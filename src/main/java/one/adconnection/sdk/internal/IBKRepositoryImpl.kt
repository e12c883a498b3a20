package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SmishingDetectionDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow

/**
 * Passes the reports to the data source unchanged.
 */
class IBKRepositoryImpl(
    private val ibkDataSource: IBKDataSource,
) : IBKRepository {
    override suspend fun detect(dto: SmishingDetectionDTO): Flow<DataResult<JsonResponse>> =
        ibkDataSource.postRealTimeSmishingDetection(dto)
}
