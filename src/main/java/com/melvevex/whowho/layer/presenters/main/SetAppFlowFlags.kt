/*
 * Stores two true flags in prefs, then starts finishAppFlow on the main dispatcher.
 */
package com.melvevex.whowho.layer.presenters.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun MainActivity.setAppFlowFlags() {
    prefs.set("APP_FLOW_FINISH", true)
    prefs.set("SPU_PERMISSION_VALUE", true)
    // finishAppFlow runs asynchronously, so this function returns before the flow finishes.
    CoroutineScope(Dispatchers.Main).launch { finishAppFlow() }
}
