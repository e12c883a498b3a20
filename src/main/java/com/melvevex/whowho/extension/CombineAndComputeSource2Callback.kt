/*
 * Sets the shared second-source flag true before calling mergeF, because the merge checks that
 * flag first.
 */
package com.melvevex.whowho.extension

import kotlin.jvm.internal.Ref.BooleanRef

internal class CombineAndComputeSource2Callback(
    private val source2emitted: BooleanRef,
    private val mergeF: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        source2emitted.element = true
        mergeF()
    }
}
