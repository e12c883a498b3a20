/*
 * Throttle-first step: the first value is set on the output at once on the main thread, and later
 * values are dropped until millisecond has passed and the job and held value are cleared again.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ThrottleFirstAction<t>(
    private val job: Ref.ObjectRef<Job?>,
    private val delayValue: Ref.ObjectRef<t?>,
    private val output: MediatorLiveData<Any?>,
    private val millisecond: Long
) : (t) -> Unit {
    override fun invoke(value: t): Unit {
        val localJob = job.element
        // Any call inside the window finds a job or held value and is ignored; with 500 ms, values
        // at 0, 200 and 600 ms emit 0 and 600.
        if (localJob == null && delayValue.element == null) {
            delayValue.element = value
            job.element = CoroutineScope(Dispatchers.Main).launch {
                output.setValue(value)
                delay(millisecond)
                delayValue.element = null
                job.element = null
            }
            // If the job ends with a throwable, such as cancellation during the delay, the held
            // value is set on the output again and then cleared.
            job.element?.invokeOnCompletion { throwable ->
                if (throwable != null) {
                    delayValue.element?.let {
                        output.setValue(it)
                        delayValue.element = null
                    }
                }
            }
        }
        return Unit
    }
}
