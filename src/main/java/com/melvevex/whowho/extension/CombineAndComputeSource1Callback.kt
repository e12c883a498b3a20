/*
 * Marks the shared first-source flag as emitted, then runs the merge function so it sees the flag.
 */
package com.melvevex.whowho.extension

import kotlin.jvm.internal.Ref.BooleanRef

internal class CombineAndComputeSource1Callback(
    private val source1emitted: BooleanRef,
    private val mergeF: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        source1emitted.element = true
        mergeF()
    }
}
