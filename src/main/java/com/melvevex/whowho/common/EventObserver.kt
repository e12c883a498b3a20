package com.melvevex.whowho.common

import androidx.lifecycle.Observer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.Event

/**
 *  Events [Observer] for handling unhandledValue
 */
class EventObserver<T>(
    val timeoutMillis: Long = 200L,        // 콜백 전달 전 대기(Default 200 msec)
    private val onUnhandledValue: (T) -> Unit
) : Observer<Event<T>> {
    /**
     * Only the latest scheduled callback is kept, so a burst of events delivers just the last
     * value.
     */
    private var pendingJob : Job? = null
    /**
     * The extra Job makes every launched callback a child of this context.
     */
    val coroutineContext: CoroutineContext by lazy {
        CoroutineScope(Dispatchers.Main)
            .coroutineContext + Job()
    }

    /**
     * Run callback after [timeoutMillis] if event was not handled,
     * cancelling a still pending callback
     * Otherwise do nothing
     */
    fun handleEvent(t: Event<T>) {
        // Events already taken by another handler return null here and are ignored.
        val unhandledValue = t.getContentIfNotHandled()
        unhandledValue?.let {
            pendingJob?.cancel()
            pendingJob = CoroutineScope(coroutineContext).launch(Dispatchers.IO) {
                // The delay runs on IO, and the callback switches back to Main to invoke the
                // handler.
                delay(timeoutMillis)
                withContext(Dispatchers.Main) {
                    onUnhandledValue.invoke(it)
                }
            }
        }
    }

    override fun onChanged(t: Event<T>) {
        handleEvent(t)
    }
}
