/*
 * When source2 changes, reads source1's current value and, if it is non-null, posts the combiner's
 * result; the posting is queued to the main thread.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class WithLatestFromAllCombinedReversed<t1, t2, tr>(
    private val source1: LiveData<t1>,
    private val combiner: (t1, t2) -> tr?,
    private val output: MediatorLiveData<Any?>
) : (t2) -> Unit {
    override fun invoke(value: t2): Unit {
        val first = source1.getValue()
        if (first != null) {
            output.postValue(combiner.invoke(first, value))
        }
        return Unit
    }
}
