/*
 * Repeats the second-source callback: sets the passed flag true, then immediately invokes mergeF.
 */
package com.melvevex.whowho.extension

import kotlin.jvm.internal.Ref.BooleanRef

internal class CombineAndComputeSource2CallbackCopy(
    private val source2emitted: BooleanRef,
    private val mergeF: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        source2emitted.element = true
        mergeF()
    }
}
