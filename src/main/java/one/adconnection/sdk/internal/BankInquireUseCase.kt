package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.BankCommonDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Looks up the holder of a bank account (the wallet's bank account screen).
 */
class BankInquireUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun inquire(data: BankCommonDTO): Flow<DataResult<JsonResponse>> = repository.fetchBankAccountInquire(data)
}
