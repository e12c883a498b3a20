/*
 * Fetches the user's prefix list from the remote caller-info repository on the IO dispatcher;
 * unlike GetUserPhoneBlockPrefixUseCase, it does not catch exceptions, so they reach the caller.
 */
package com.melvevex.whowho.layer.domains.database.userphoneblock

import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CallerInfoRemoteRepository
import javax.inject.Inject

class GetUserPhoneBlockPrefixUserUseCase @Inject constructor(
    private val repository: CallerInfoRemoteRepository
) {
    suspend operator fun invoke(): List<String> {
        return withContext(AppDispatchers.getIoDispatcher()) { repository.getUserPrefixes() }
    }

    /** The QnA form's name for the same read. */
    suspend fun loadUserPrefixes(): List<String> = invoke()
}
