/*
 * Keeps a recorder plugin interface and a context, and builds a RecorderPluginHandler from the
 * interface lazily on first use.
 */
package com.melvevex.whowho.ibkvoicephishing.binder

import android.content.Context
import one.adconnection.sdk.internal.RecorderPluginHandler
import one.adconnection.sdk.internal.RecorderPluginInterface

class RecorderPluginBinderStrategy(
    private val `interface`: RecorderPluginInterface,
    private val context: Context
) {
    private val handler: RecorderPluginHandler by lazy { RecorderPluginHandler(`interface`) }
}
