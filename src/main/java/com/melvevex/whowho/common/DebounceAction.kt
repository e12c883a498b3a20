/*
 * Debounce step: each new value cancels the pending job and starts a new delay, so a value reaches
 * the output only after millisecond passes with no newer value.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DebounceAction<t>(
    private val job: Ref.ObjectRef<Job?>,
    private val millisecond: Long,
    private val output: MediatorLiveData<Any?>
) : (t) -> Unit {
    override fun invoke(value: t): Unit {
        // The job reference is shared between calls: with 300 ms, values at 0 and 100 ms leave
        // only the second, which is set at about 400 ms.
        job.element?.cancel()
        job.element = run {
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                delay(millisecond)
                // setValue must run on the main thread, so the write switches from IO to Main
                // after the delay.
                CoroutineScope(Dispatchers.Main).launch(block = {
                    output.setValue(value)
                })
            }
        }
        return Unit
    }
}
