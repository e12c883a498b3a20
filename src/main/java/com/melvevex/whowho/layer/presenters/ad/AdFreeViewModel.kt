/*
 * Requests notification info for a given NotiInfoDTO through the injected use case and exposes
 * each successful result to the UI as a nullable string in LiveData, while any other outcome is
 * only logged.
 */
package com.melvevex.whowho.layer.presenters.ad

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.NotiInfoDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.extension.logDebug
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.NotiInfoUseCase
import androidx.lifecycle.MutableLiveData

@HiltViewModel
class AdFreeViewModel @Inject constructor(
    private val notiInfoUseCase: NotiInfoUseCase
) : BaseViewModel() {
    private val _notiInfoLiveData = MutableLiveData<String?>()
    val notiInfoLiveData: MutableLiveData<String?> = _notiInfoLiveData

    fun fetchNotiInfo(data: NotiInfoDTO) {
        viewModelScope.launch {
            // Each call starts its own collection in viewModelScope, so it is cancelled when the
            // view model is cleared; repeated calls collect in parallel and the last success
            // posted wins.
            notiInfoUseCase(data).collect { result ->
                when (result) {
                    is DataResult.Success -> {
                        _notiInfoLiveData.postValue(result.data)
                    }
                    else -> {
                        ">>>>>>>>>  result: $result".logDebug()
                    }
                }
            }
        }
    }
}
