/*
 * Stores the third source's value and runs combine only when the other three slots are set and
 * nothing has been combined yet; after that it only updates its slot.
 */
package com.melvevex.whowho.common

import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.MutableTuple4

internal class WithLatestFromSetThird<t1, t2, t3, t4>(
    private val tuples: MutableTuple4<t1?, t2?, t3?, t4?>,
    private val firstCombine: Ref.BooleanRef,
    private val combine: () -> Unit
) : (t3) -> Unit {
    override fun invoke(value: t3): Unit {
        tuples.third = value
        if (tuples.first != null && tuples.second != null && tuples.fourth != null && !firstCombine.element) {
            combine.invoke()
        }
        return Unit
    }
}
