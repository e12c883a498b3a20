/*
 * Returns the producer's extras when both the producer and its result are non-null, and falls back
 * to the hosting activity's default creation extras otherwise.
 */
package com.melvevex.whowho.layer.presenters.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // This fallback throws if the fragment has no activity yet.
        return thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
