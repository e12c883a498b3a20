/*
 * Makes the given layout INVISIBLE once the animation it listens to finishes, ignoring start and
 * repeat events. INVISIBLE, unlike GONE, keeps the layout's space.
 */
package com.melvevex.whowho.layer.presenters.home

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout

class HideOnAnimationEndListener(
    private val layout: ConstraintLayout
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        layout.visibility = View.INVISIBLE
    }
    override fun onAnimationRepeat(animation: Animation) {}
}
