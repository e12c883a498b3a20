/*
 * Exposes a captured Fragment as a producer that returns the same instance every time.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import androidx.fragment.app.Fragment

class LineDetailFragmentProvider11(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
