/*
 * Hands back the fragment it was constructed with, unchanged, on every call.
 */
package com.melvevex.whowho.layer.presenters.recent

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
