/*
 * Stores the second source's value and runs combine only when the other three slots are set and
 * nothing has been combined yet; after that it only updates its slot.
 */
package com.melvevex.whowho.common

import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.MutableTuple4

internal class WithLatestFromSetSecond<t1, t2, t3, t4>(
    private val tuples: MutableTuple4<t1?, t2?, t3?, t4?>,
    private val firstCombine: Ref.BooleanRef,
    private val combine: () -> Unit
) : (t2) -> Unit {
    override fun invoke(value: t2): Unit {
        tuples.second = value
        if (tuples.first != null && tuples.third != null && tuples.fourth != null && !firstCombine.element) {
            combine.invoke()
        }
        return Unit
    }
}
