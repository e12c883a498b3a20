/*
 * Fetches prefix strings from the remote caller-info repository on the IO dispatcher; any
 * exception becomes an empty list, so callers cannot tell a failure from having no prefixes.
 */
package com.melvevex.whowho.layer.domains.database.userphoneblock

import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CallerInfoRemoteRepository
import javax.inject.Inject

class GetUserPhoneBlockPrefixUseCase @Inject constructor(
    private val repository: CallerInfoRemoteRepository
) {
    suspend operator fun invoke(): List<String> {
        return runCatching {
            withContext(AppDispatchers.getIoDispatcher()) {
                repository.getPrefixes()
            }
        }.getOrDefault(emptyList())
    }
}
