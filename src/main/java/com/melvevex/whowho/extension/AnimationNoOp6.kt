/*
 * A singleton Animation callback whose invoke does nothing with the animation.
 */
package com.melvevex.whowho.extension

import android.view.animation.Animation
import one.adconnection.sdk.internal.ActionCallback

internal object AnimationNoOp6 : ActionCallback<Animation> {
    override fun invoke(p1: Animation) = Unit
}
