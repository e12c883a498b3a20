/*
 * Checks whether the local caller-info repository holds any record for one phone number, and turns
 * each repository result into a Boolean on the returned flow.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.CallerInfoLocalRepository
import javax.inject.Inject

class HasIncomingCallLogUseCase @Inject constructor(
    val repository: CallerInfoLocalRepository
) {
    suspend fun hasIncomingCall(phoneNumber: String): Flow<Boolean> = flow {
        val number = arrayListOf(phoneNumber)
        // One Boolean is emitted per repository result, and results that are not Success count as
        // false.
        repository.fetchAllDataSource(number, 0L, 1, null).collect { result ->
            if (result is DataResult.Success) {
                emit(result.data.isNotEmpty())
            } else {
                emit(false)
            }
        }
    }
}
