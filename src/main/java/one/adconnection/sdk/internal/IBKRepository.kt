package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SmishingDetectionDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow

/**
 * The fraud-detection reports (DataModule provides IBKRepositoryImpl over IBKDataSource).
 */
interface IBKRepository {
    /** Sends a real-time smishing report; the request runs while the returned flow is collected. */
    suspend fun detect(dto: SmishingDetectionDTO): Flow<DataResult<JsonResponse>>
}
