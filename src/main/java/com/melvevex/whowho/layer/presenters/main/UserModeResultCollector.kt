/*
 * Forwards a successful user-mode response to mainEvent and, if the response carries settings,
 * passes them to StatUtil.initSetting. Error, empty and finish results each post null, so
 * observers learn that no data arrived.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.UserModeResponse
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.util.StatUtil
import kotlinx.coroutines.flow.FlowCollector

internal class UserModeResultCollector(
    private val model: MainViewModel
) : FlowCollector<DataResult<UserModeResponse>> {

    override suspend fun emit(value: DataResult<UserModeResponse>) {
        onUserModeResult(value)
    }

    private suspend fun onUserModeResult(result: DataResult<UserModeResponse>) {
        // A result matching none of these four branches posts nothing to mainEvent.
        if (result is DataResult.Success) {
            model.mainEvent.postValue(result.data)
            // Settings are optional; when they are null, StatUtil is left untouched.
            result.data.settings?.let { mSetting ->
                StatUtil.initSetting(mSetting)
            }
        } else if (result is DataResult.Error) {
            model.mainEvent.postValue(null)
            logDebug(">>>>>>>>>  Result.Error")
        } else if (result is DataResult.Empty) {
            model.mainEvent.postValue(null)
            logDebug(">>>>>>>>>  Result.Empty")
        } else if (result is DataResult.Finish) {
            model.mainEvent.postValue(null)
            logDebug(">>>>>>>>>  Result.Empty")
        }
    }
}
