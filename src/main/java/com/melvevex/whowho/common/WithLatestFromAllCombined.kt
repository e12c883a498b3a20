/*
 * When the receiver changes, reads source2's current value and, if it is non-null, posts the
 * combiner's result; the posting is queued to the main thread.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class WithLatestFromAllCombined<t1, t2, tr>(
    private val source2: LiveData<t2>,
    private val combiner: (t1, t2) -> tr?,
    private val output: MediatorLiveData<Any?>
) : (t1) -> Unit {
    override fun invoke(value: t1): Unit {
        val second = source2.getValue()
        if (second != null) {
            output.postValue(combiner.invoke(value, second))
        }
        return Unit
    }
}
