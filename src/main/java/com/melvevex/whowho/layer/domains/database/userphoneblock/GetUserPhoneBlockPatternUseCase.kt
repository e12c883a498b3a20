/*
 * Reads all stored user block patterns on the IO dispatcher, and repository failures are not
 * caught here.
 */
package com.melvevex.whowho.layer.domains.database.userphoneblock

import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CallerInfoRemoteRepository
import javax.inject.Inject

class GetUserPhoneBlockPatternUseCase @Inject constructor(
    private val repository: CallerInfoRemoteRepository
) {
    /**
     * loadUserPatterns below only forwards to this read.
     */
    suspend fun getBlockPatterns(): List<String> =
        withContext(AppDispatchers.getIoDispatcher()) { repository.getAll() }

    /** The QnA form's name for the same read. */
    suspend fun loadUserPatterns(): List<String> = getBlockPatterns()
}
