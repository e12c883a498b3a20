package com.melvevex.whowho.layer.presenters.lineDetail

import androidx.fragment.app.Fragment
import one.adconnection.sdk.internal.ZeroArgFunction

/**
 * Returns the fragment it was built with, unchanged, on every call.
 */
class LineDetailFragmentProvider1(
    private val fragment: Fragment
) : ZeroArgFunction<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
