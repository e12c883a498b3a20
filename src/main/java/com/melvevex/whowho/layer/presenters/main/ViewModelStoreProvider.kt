/*
 * Returns the activity's ViewModelStore, reading the property anew on every call.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore by activity::viewModelStore
