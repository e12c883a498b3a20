package one.adconnection.sdk.internal

import javax.inject.Inject

/**
 * Injected into MainViewModel for the check whether the account token is still active; the start
 * screens call none of its operations.
 */
class CheckActiveUseCase @Inject constructor(
    private val repository: WhoWhoService,
)
