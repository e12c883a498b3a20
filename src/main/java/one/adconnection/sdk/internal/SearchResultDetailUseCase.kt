package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * One search result in full, by the id the search list gave (the search result screen).
 */
class SearchResultDetailUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun fetch(poiId: String): Flow<DataResult<JsonResponse>> = repository.fetchSearchDetail(poiId)
}
