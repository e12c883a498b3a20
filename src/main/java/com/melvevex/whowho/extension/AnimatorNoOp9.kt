/*
 * A stateless Animator callback that returns Unit for any animator.
 */
package com.melvevex.whowho.extension

import android.animation.Animator
import one.adconnection.sdk.internal.ActionCallback

internal object AnimatorNoOp9 : ActionCallback<Animator> {
    override fun invoke(p1: Animator) = Unit
}
