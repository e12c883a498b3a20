/*
 * Feeds a LiveData list of reject messages from a use-case flow and passes single message edits to
 * a second use case. Both run in viewModelScope and stop when the view model is cleared.
 */
package com.melvevex.whowho.layer.presenters.setting.reject

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.database.entities.BlockMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import one.adconnection.sdk.internal.RejectMessagesUseCase
import one.adconnection.sdk.internal.UpdateBlockMessageUseCase

@HiltViewModel
class RejectMessageViewModel @Inject constructor(
    private val getRejectMessagesUseCase: RejectMessagesUseCase,
    private val updateBlockMessageUseCase: UpdateBlockMessageUseCase
) : BaseViewModel() {

    private val _rejectMessages = MutableLiveData<MutableList<BlockMessage>>()
    val rejectMessages: MutableLiveData<MutableList<BlockMessage>> = _rejectMessages

    fun getRejectMessage() {
        viewModelScope.launch {
            // Each emitted list replaces the previous value, and collection lasts as long as the
            // scope.
            getRejectMessagesUseCase(2, "_id").collect { messages ->
                _rejectMessages.postValue(messages)
            }
        }
    }

    fun updateRejectMessage(preMessage: String, newMessage: String) {
        viewModelScope.launch {
            // Returns at once, and callers get no result or completion signal.
            updateBlockMessageUseCase(preMessage, newMessage)
        }
    }
}
