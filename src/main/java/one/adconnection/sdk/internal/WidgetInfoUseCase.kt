package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.WidgetInfoResponse
import kotlinx.coroutines.flow.Flow

/**
 * What the notification drawer widget shows (DataModule provides it); [data] is the request's JSON
 * text. The request only runs while the returned flow is collected.
 */
class WidgetInfoUseCase(
    private val repository: WhoWhoService,
) {
    fun fetchItem(data: String): Flow<DataResult<WidgetInfoResponse>> = repository.fetchWidgetInfo(data)
}
