/*
 * Logs a settings event, then opens the system overlay-permission screen for this app through the
 * activity's result launcher.
 */
package com.melvevex.whowho.layer.presenters.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings

private class SettingsLogAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity
            .getLogger()
            .sendLog(activity, "", "SETNG", "PUSH", "SET")
        // The package: URI limits the Settings screen to this app instead of the full app list.
        val intent =
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${activity.packageName}"),
            )

        activity.overlayPermissionLauncher.launch(intent)
    }
}
