package com.melvevex.whowho.layer.presenters.search

import androidx.fragment.app.Fragment
import one.adconnection.sdk.internal.ZeroArgFunction

class FragmentProducer(
    private val fragment: Fragment,
) : ZeroArgFunction {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
