/*
 * Sends an event-join request through the use case and turns each emitted result into one message
 * string. The message is published as LiveData, and the fragment observing it shows each value as
 * a toast.
 */
package com.melvevex.whowho.layer.presenters.setting.qna

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.EventJoinDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.EventJoinResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.EventJoinUseCase
import androidx.lifecycle.MutableLiveData
import one.adconnection.sdk.internal.orDefault

@HiltViewModel
class QnaViewModel @Inject constructor(
    private val eventJoinUseCase: EventJoinUseCase
) : BaseViewModel() {

    private val _result = MutableLiveData<String>()
    val result: MutableLiveData<String> = _result


    fun fetchEventJoin(data: EventJoinDTO) {
        viewModelScope.launch {
            eventJoinUseCase.joinEvent(data)
                .collect { result: Any? ->
                    if (result is DataResult.Success<*>) {
                        // Success is trusted to carry an EventJoinResponse; any other payload
                        // makes this cast throw inside the coroutine.
                        val joinResult = result.data as EventJoinResponse
                        _result.postValue(joinResult.res.orDefault())
                    } else {
                        // Every non-success emission, including null, is posted as its own
                        // toString text.
                        _result.postValue(result.toString())
                    }
                }
        }
    }
}
