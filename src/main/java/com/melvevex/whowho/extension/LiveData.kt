package com.melvevex.whowho.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <A, B, R> LiveData<A>.combineAndCompute(
    other: LiveData<B>,
    onChange: (A, B) -> R
): MediatorLiveData<R> {

    // Flags keep a source that never emitted from counting, so merging waits until each source has
    // emitted at least once.
    var source1emitted = false
    var source2emitted = false

    val result = MediatorLiveData<R>()

    // Emits only once both sources have emitted and both hold non-null values
    val mergeF: () -> Unit = {
        val source1Value = this.value
        val source2Value = other.value

        if (source1emitted && source2emitted && source1Value != null && source2Value != null) {
            result.value = onChange.invoke(source1Value, source2Value)
        }
    }

    result.addSource(this) {
        source1emitted = true
        mergeF()
    }
    // Either source changing recomputes from both current values; the result stays stale while
    // either value is null.
    result.addSource(other) {
        source2emitted = true
        mergeF()
    }

    return result
}

/** The same combination with both sources passed in; other JVM name, as the extension takes this one. */
@JvmName("combineAndComputeOf")
fun <A, B, R> combineAndCompute(
    source: LiveData<A>,
    other: LiveData<B>,
    onChange: (A, B) -> R
): MediatorLiveData<R> = source.combineAndCompute(other, onChange)
