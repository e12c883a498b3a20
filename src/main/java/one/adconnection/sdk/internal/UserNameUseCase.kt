package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The account holder's name as the server keeps it (the wallet's bank account screen).
 */
class UserNameUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun getUserName(): Flow<DataResult<JsonResponse>> = repository.fetchUserName()
}
