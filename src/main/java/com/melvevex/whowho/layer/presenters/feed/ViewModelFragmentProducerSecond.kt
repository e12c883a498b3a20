/*
 * Function object that returns the Fragment it was built with, unchanged, on every invocation.
 */
package com.melvevex.whowho.layer.presenters.feed

import androidx.fragment.app.Fragment

@JvmInline
value class ViewModelFragmentProducerSecond(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
