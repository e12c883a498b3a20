/*
 * Turns the point-terms screen's user actions into LiveData events that a view observes, and runs
 * the cancel request. Dismiss, confirm and number-click only post events; confirm prompts for
 * confirmation instead of cancelling. requestCancelPointTerms calls the injected use case on the
 * IO dispatcher and, for each true result, posts a dated message followed by the completion event.
 */
package com.melvevex.whowho.layer.presenters.setting.term.point

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.layer.domains.PointTermsCancelUseCase
import com.whox2.lguplus.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.DateFormatter
import androidx.lifecycle.MutableLiveData
import one.adconnection.sdk.internal.PointTermsActions
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.getString
import java.util.Date

@HiltViewModel
class PointTermsViewModel @Inject constructor() : BaseViewModel(), PointTermsActions {
    /**
     * Field-injected, so it must be set before requestCancelPointTerms runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pointTermsCancelUseCase: PointTermsCancelUseCase

    private val cancelCompletedEvent = MutableLiveData<Unit>()
    val cancelCompleted: LiveData<Unit> get() = cancelCompletedEvent
    private val typeEvent = SingleLiveEvent<String>()
    val termsType: LiveData<String> get() = typeEvent
    internal val closeEvent = MutableLiveData<Unit>()
    val closeRequested: LiveData<Unit> get() = closeEvent
    private val confirmCancel = SingleLiveEvent<Unit>()
    val confirmCancelEvent: LiveData<Unit> get() = confirmCancel

    override fun onDismiss() {
        // postValue works from any thread and delivers to observers later on the main thread.
        closeEvent.postValue(Unit)
    }

    /**
     * The confirm button only asks for confirmation; the cancel request is sent from the dialog.
     */
    override fun onConfirm() {
        confirmCancel.postValue(Unit)
    }

    /**
     * Lets callers outside this class raise the same completion event that a successful cancel
     * posts.
     */
    fun onCancelCompleted() {
        cancelCompletedEvent.postValue(Unit)
    }

    override fun onNumberClick(type: String) {
        typeEvent.hasObservers()
        typeEvent.postValue(type)
    }

    private val messageEvent = SingleLiveEvent<String>()
    val message: LiveData<String> get() = messageEvent

    fun requestCancelPointTerms(di: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = pointTermsCancelUseCase.cancelPointTerms(di)
            // Every emitted value is handled; false emissions post nothing, so the view gets no
            // message for them.
            result.collect {
                if (it) {
                    withContext(Dispatchers.Main) {
                        // The message is the current date in yyyy.MM.dd form, then a space, then
                        // the completion string resource.
                        val date = DateFormatter.formatDate(
                            Date(System.currentTimeMillis()),
                            "yyyy.MM.dd"
                        ) + " ${getString(R.string.complete_point_terms_cancel)}"
                        messageEvent.postValue(date)

                        // Posted after the message, so the message is queued before the completion
                        // event.
                        cancelCompletedEvent.postValue(Unit)
                    }
                }
            }
        }
    }

}
