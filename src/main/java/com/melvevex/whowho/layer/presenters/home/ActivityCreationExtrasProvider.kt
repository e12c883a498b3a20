/*
 * Supplies CreationExtras for a view model lookup. The given producer's result is used when the
 * producer exists and returns non-null; otherwise the hosting activity's default extras are
 * returned.
 */
package com.melvevex.whowho.layer.presenters.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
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
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
