/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.melvevex.whowho.layer.presenters.recent

import androidx.fragment.app.Fragment

class ViewModelFragmentRelay(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
