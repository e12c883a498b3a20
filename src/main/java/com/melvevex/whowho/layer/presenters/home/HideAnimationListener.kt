/*
 * Animation listener that does nothing on start or repeat and hides both animated views in the
 * fragment's search layout when the animation ends.
 */
package com.melvevex.whowho.layer.presenters.home

import android.view.View
import android.view.animation.Animation

class HideAnimationListener(
    private val fragment: HomeFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // GONE rather than INVISIBLE also removes the views from layout.
        fragment.binding.searchLayoutBinding.animatedView.visibility = View.GONE
        fragment.binding.searchLayoutBinding.animatedSubView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
