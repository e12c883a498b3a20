/*
 * Returns the activity's default view-model factory, read through a bound property reference on
 * every call.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory by activity::defaultViewModelProviderFactory
