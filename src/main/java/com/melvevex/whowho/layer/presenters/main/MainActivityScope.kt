/*
 * Each call builds a new CoroutineScope from the context given by
 * AppDispatchers.getMainImmediateScope().
 */
package com.melvevex.whowho.layer.presenters.main

import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.AppDispatchers

object MainActivityScope : () -> CoroutineScope by { CoroutineScope(AppDispatchers.getMainImmediateScope()) }
