package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.KeywordDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Fetches one page of keyword search results. The server wants the user's access token as a
 * Bearer authorization, read from preferences at call time like BearerTokenProvider does.
 * The request only runs while the returned flow is collected.
 */
class KeywordSearchUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun search(data: KeywordDTO): Flow<DataResult<JsonResponse>> {
        val accessToken = PreferenceHolder.getAppSharedPreferences().get("SPU_K_USER_ACCESS_TOKEN", "")
        return repository.requestKeywordByKey("Bearer " + accessToken.orEmpty(), data)
    }
}
