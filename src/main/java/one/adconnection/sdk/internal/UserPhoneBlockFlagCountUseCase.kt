package one.adconnection.sdk.internal

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * How many entries of one kind (blocked "N", prefix "Y", pattern "P", ...) the user's number
 * lists hold, re-emitted as they change (the block settings show the counts).
 */
class UserPhoneBlockFlagCountUseCase @Inject constructor(
    private val repository: CallerInfoRemoteRepository,
) {
    fun getFlagCount(flag: String): Flow<Int?> = repository.observeFlagCount(flag)
}
