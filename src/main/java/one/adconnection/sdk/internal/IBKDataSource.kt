package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.SmishingDetectionDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow

/**
 * The bank's fraud-detection server (IBKApi), as IBKDataSourceImpl calls it on the IO dispatcher.
 */
interface IBKDataSource {
    /** Reports a smishing message the user received. */
    suspend fun postRealTimeSmishingDetection(body: SmishingDetectionDTO): Flow<DataResult<JsonResponse>>
}
