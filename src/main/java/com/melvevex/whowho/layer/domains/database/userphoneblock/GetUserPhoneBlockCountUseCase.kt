package com.melvevex.whowho.layer.domains.database.userphoneblock

import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CallerInfoRemoteRepository

class GetUserPhoneBlockCountUseCase(
    private val repository: CallerInfoRemoteRepository
) {
    suspend fun getBlockCount(
        phoneNumber: String?,
        preFlag: String?
    ): Int {
        val number = Utils.convertBlockNumber(Utils.normalizePhoneNumber(phoneNumber))

        // Any thrown failure also yields -1.
        return runCatching {
            withContext(AppDispatchers.getIoDispatcher()) {
                // Deletion runs first; any deleted row makes the result -1 instead of a count.
                if (repository.deleteByNumber(number) > 0) {
                    -1
                } else {
                    repository.countByNumber(number, preFlag)
                }
            }
        }.getOrNull() ?: -1
    }
}
