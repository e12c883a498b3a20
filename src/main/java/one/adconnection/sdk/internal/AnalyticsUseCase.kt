package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.UserEventConfig
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow

/**
 * Sends one in-app (IA) user event to the server for AnalyticsUtil. The request only runs while
 * the returned flow is collected.
 */
class AnalyticsUseCase(
    private val repository: WhoWhoService,
) {
    fun sendUserEvent(data: UserEventConfig): Flow<DataResult<JsonResponse>> =
        repository.fetchAnalytics(data)
}
