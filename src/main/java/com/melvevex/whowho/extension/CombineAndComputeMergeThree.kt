/*
 * Reads the current values of three LiveData sources and, once all three shared BooleanRef flags
 * are set and every value is non-null, writes the result of onChange into the MediatorLiveData.
 */
package com.melvevex.whowho.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref.BooleanRef

internal class CombineAndComputeMergeThree(
    private val thisCombineAndCompute: LiveData<Any?>,
    private val otherB: LiveData<Any?>,
    private val otherC: LiveData<Any?>,
    private val source1emitted: BooleanRef,
    private val source2emitted: BooleanRef,
    private val source3emitted: BooleanRef,
    private val result: MediatorLiveData<Any?>,
    private val onChange: (Any, Any, Any) -> Any?,
) : () -> Unit {
    override fun invoke() {
        val source1Value = thisCombineAndCompute.value
        val source2Value = otherB.value
        val source3Value = otherC.value

        // A source that has not emitted yet, or currently holds null, skips the update, so result
        // keeps its previous value instead of being cleared.
        if (source1emitted.element && source2emitted.element && source3emitted.element && source1Value != null && source2Value != null && source3Value != null) {
            result.value = onChange.invoke(source1Value, source2Value, source3Value)
        }
    }
}
