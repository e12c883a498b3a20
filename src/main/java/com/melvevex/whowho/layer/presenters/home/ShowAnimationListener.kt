/*
 * Chains two animations. When the first one starts, both animated views in the search layout
 * become visible. When it ends, the stored alpha animation is started on both views.
 */
package com.melvevex.whowho.layer.presenters.home

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

class ShowAnimationListener(
    private val fragment: HomeFragment,
    other: HomeFragment,
    private val alphaAnimation: AlphaAnimation
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // The views are made visible at start so they show while the first animation runs, before
        // the alpha step.
        fragment.binding.searchLayoutBinding.animatedView.visibility = View.VISIBLE
        fragment.binding.searchLayoutBinding.animatedSubView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.binding.searchLayoutBinding.animatedView.startAnimation(alphaAnimation)
        fragment.binding.searchLayoutBinding.animatedSubView.startAnimation(alphaAnimation)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
