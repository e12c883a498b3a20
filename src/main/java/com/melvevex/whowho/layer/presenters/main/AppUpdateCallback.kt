/*
 * Receives app update info from Play Core and starts an immediate update flow when an update is
 * available and not already downloading. The manager is read through a Ref.ObjectRef, so the
 * instance held in element when invoke runs is the one used. The result goes back to the
 * activity's appUpdateLauncher.
 */
package com.melvevex.whowho.layer.presenters.main

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.jvm.internal.Ref

class AppUpdateCallback(
    private val appUpdateManager: Ref.ObjectRef<AppUpdateManager>,
    private val appUpdateInfoTask: Task<AppUpdateInfo>,
    private val activity: MainActivity
) : (AppUpdateInfo) -> Unit {
    override fun invoke(result: AppUpdateInfo) {
        // Start an immediate update unless one is already being downloaded
        if ((result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
            && result.installStatus() != InstallStatus.DOWNLOADING
        ) {
            // IMMEDIATE asks Play Core for a blocking, full-screen update whose outcome returns
            // through the given launcher.
            appUpdateManager.element.startUpdateFlowForResult(
                appUpdateInfoTask.result,
                activity.appUpdateLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        }
    }
}
