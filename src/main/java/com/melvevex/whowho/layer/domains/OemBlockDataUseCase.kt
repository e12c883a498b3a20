/*
 * Chooses where block-number data comes from: when SimInfoHelper reports the app as the default
 * dialer, the repository's flow is returned, and otherwise a single-item flow carrying a
 * NoConnection error.
 */
package com.melvevex.whowho.layer.domains

import android.database.ContentObserver
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.CallerInfoLocalRepository
import one.adconnection.sdk.internal.SimInfoHelper
import javax.inject.Inject

class OemBlockDataUseCase @Inject constructor(
    private val repository: CallerInfoLocalRepository
) {
    fun observeBlockData(
        numberList: ArrayList<String> = arrayListOf(),
        blockDataObserver: ContentObserver? = null
    ): Flow<DataResult<*>> {
        // This check runs once, when observeBlockData is called, not when the flow is collected,
        // so a later change of dialer role needs a fresh call.
        return if (SimInfoHelper.isDefaultDialerApp()) {
            repository.getBlockNumber(numberList, blockDataObserver)
        } else {
            flow {
                emit(DataResult.Error<ArrayList<String>>(Failure.NoConnection))
            }
        }
    }
}
