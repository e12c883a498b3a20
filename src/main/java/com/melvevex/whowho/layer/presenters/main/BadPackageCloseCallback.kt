/*
 * Handles a Boolean result: on true it broadcasts a dialog-close intent through the activity and
 * then resets BadPackageState, while false does nothing.
 */
package com.melvevex.whowho.layer.presenters.main

import android.content.Intent
import one.adconnection.sdk.internal.BadPackageState

private class BadPackageCloseCallback(
    private val activity: MainActivity,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            activity.sendBroadcast(Intent("com.melvevex.whowho.BAD_PACKAGE_DIALOG_CLOSE"))
            BadPackageState.reset()
        }
    }
}
