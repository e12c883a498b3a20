/*
 * Wraps Utils.awaitInit in a private suspend function, so callers suspend until it returns.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.util.Utils

private suspend fun awaitUtilsInit() {
    Utils.awaitInit()
}
