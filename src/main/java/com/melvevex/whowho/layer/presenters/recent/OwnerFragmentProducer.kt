/*
 * Wraps a fragment as a function that always returns that same instance.
 */
package com.melvevex.whowho.layer.presenters.recent

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
