/*
 * Chains animations between two layouts. When the listened animation starts, visibleLayout is made
 * visible, and when it ends, fadeAnimation starts on nextLayout.
 */
package com.melvevex.whowho.layer.presenters.home

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout

class FadeInAnimationListener(
    private val visibleLayout: ConstraintLayout,
    private val nextLayout: ConstraintLayout,
    private val fadeAnimation: AlphaAnimation
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        visibleLayout.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        // Starting the next animation only from here makes the two animations run one after the
        // other, never together.
        nextLayout.startAnimation(fadeAnimation)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
