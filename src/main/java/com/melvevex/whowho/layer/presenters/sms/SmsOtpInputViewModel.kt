package com.melvevex.whowho.layer.presenters.sms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.FetchDataUseCase
import one.adconnection.sdk.internal.TimerState

@HiltViewModel
class SmsOtpInputViewModel @Inject constructor(private val telecomUseCase: FetchDataUseCase) : BaseViewModel() {
    // LiveData for UI binding
    val inputText=MutableLiveData<String>("")
    val timedOut = MutableLiveData(false)
    private var timerJob: Job? = null

    /**
     * With the default, 181 states are emitted: 180 at once, then 179 down to 0, one second apart.
     */
    private val totalSeconds=180
    /**
     * Idle until startTime() runs: zero seconds, not running.
     */
    private val timerState = MutableStateFlow(TimerState(0, false))
    /** Read by the layout as viewModel.state (timer text, alert visibility). */
    val state = timerState.asStateFlow()

    /**
     * Error state of the entered code: true after a failed confirmation (the screen paints its
     * divider red), false again once the user edits the code.
     */
    val termsData = MutableLiveData(false)
    // Counts down from totalSeconds to 0, one value per second
    private fun initTimer(totalSeconds: Int = this.totalSeconds): Flow<TimerState> = flow {
        (totalSeconds - 1 downTo 0).asFlow()
            .onEach { delay(1000) }
            .onStart { emit(totalSeconds) }
            .conflate()
            .collect { emit(TimerState(it, true)) }
    }

    fun startTime(action: () -> Unit) {
        inputText.value = ""
        action.invoke()
        val job=viewModelScope.launch {
            initTimer().
            onCompletion {
                // This runs on both expiry and cancellation, so observers always end on a stopped
                // state at zero.
                timerState.emit(TimerState(0,false))
            }.
            collect {
                timerState.emit(it)
            }
        }
        job.invokeOnCompletion {
            // Normal completion passes null, so a timer that runs out sets true. cancelTimer()
            // ends with a CancellationException and sets false.
            timedOut.value = it !is CancellationException
        }
        // Kept so cancelTimer() can stop this run.
        timerJob=job
    }


    fun cancelTimer(){
        timerJob?.cancel()
        timerJob=null
    }




}
