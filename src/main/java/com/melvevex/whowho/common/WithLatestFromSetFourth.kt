/*
 * Stores the fourth source's value and runs combine only when the other three slots are set and
 * nothing has been combined yet; after that it only updates its slot.
 */
package com.melvevex.whowho.common

import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.MutableTuple4

internal class WithLatestFromSetFourth<t1, t2, t3, t4>(
    private val tuples: MutableTuple4<t1?, t2?, t3?, t4?>,
    private val firstCombine: Ref.BooleanRef,
    private val combine: () -> Unit
) : (t4) -> Unit {
    override fun invoke(value: t4): Unit {
        tuples.fourth = value
        if (tuples.first != null && tuples.second != null && tuples.third != null && !firstCombine.element) {
            combine.invoke()
        }
        return Unit
    }
}
