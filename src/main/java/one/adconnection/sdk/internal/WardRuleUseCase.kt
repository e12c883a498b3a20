package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.WardRuleResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The protection rules a guardian set for this ward.
 */
class WardRuleUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun fetchUser(userId: String, userPh: String): Flow<DataResult<WardRuleResponse>> = repository.fetchWardRule(userId, userPh)
}
