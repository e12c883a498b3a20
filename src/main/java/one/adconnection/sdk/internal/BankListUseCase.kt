package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The banks the wallet can link (the bank picker).
 */
class BankListUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(): Flow<DataResult<JsonResponse>> = repository.postBankList()
}
