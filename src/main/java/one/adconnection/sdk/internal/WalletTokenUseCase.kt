package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * A token for the wallet pages.
 */
class WalletTokenUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(): Flow<DataResult<JsonResponse>> = repository.fetchWalletToken()
}
