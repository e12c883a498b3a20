package com.melvevex.whowho.layer.domains.database.userphoneblock

import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CallerInfoRemoteRepository
import javax.inject.Inject

class GetUserPhoneBlockCountUseCase @Inject constructor(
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
                // A count only reads: callers (the recent list's blocked count, the block checks)
                // ask how many rows hold the number, so no row is deleted here.
                repository.countByNumber(number, preFlag)
            }
        }.getOrNull() ?: -1
    }

    /** The block insert's name for the same count. */
    suspend fun getCount(phoneNumber: String?, preFlag: String?): Int = getBlockCount(phoneNumber, preFlag)
}
