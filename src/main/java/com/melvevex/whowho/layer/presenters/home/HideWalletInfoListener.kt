/*
 * When its animation ends, it logs the stored flag and hides the wallet connect info layout in the
 * fragment's search layout; start and repeat events are ignored.
 */
package com.melvevex.whowho.layer.presenters.home

import android.view.View
import android.view.animation.Animation
import com.melvevex.whowho.extension.logDebug

class HideWalletInfoListener(
    private val value: Boolean?,
    private val fragment: HomeFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        logDebug("onAnimationStart: $value", "onClickWalletConnectInfo")
        // GONE drops the layout from measurement, so the surrounding views take up its space.
        fragment.binding.searchLayoutBinding.walletConnectInfoBinding.infoLayout.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
