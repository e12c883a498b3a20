/*
 * Supplies view-model creation extras. Each call uses the given producer when there is one, and
 * otherwise the activity's default extras.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
