/*
 * Checks and requests location permissions for an activity that must be a MainActivity, whose
 * permission arrays and result launchers it uses throughout. checkAndRequestPermissions asks for
 * foreground access first and moves on to background access only once all foreground permissions
 * are granted on Android Q or later. Three dialog methods build the same twelve-value dialog model
 * with different texts. One explains background access and requests it on OK, one retries the
 * foreground request after a denial, and one opens the app's system settings page. Cancel results
 * are not returned; they are posted to the event bus from a coroutine on the main-immediate
 * dispatcher.
 */
package com.melvevex.whowho.manager

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.core.content.ContextCompat
import com.melvevex.whowho.dialog.CommonDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.whox2.lguplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import com.melvevex.whowho.util.EventBus as DialogResultBus

/**
 * Every method that reads permissions or shows a dialog casts activity to MainActivity, so any
 * other Activity throws ClassCastException on first use.
 */
class LocationPermissionManager(private val activity: Activity) {

    /**
     * all() is true for an empty array, so an empty permission list counts as granted.
     */
    private fun areAllGranted(permissions: Array<String>): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Background access counts only alongside foreground access, so a device with background
     * granted but foreground revoked yields false.
     */
    fun hasBackgroundPermissions(): Boolean {
        if (!hasForegroundPermissions()) return false
        return areAllGranted((activity as MainActivity).backgroundLocationPermissions)
    }

    fun hasForegroundPermissions(): Boolean =
        areAllGranted((activity as MainActivity).locationPermissions)

    /**
     * Nothing is launched when both sets are granted, or below Q once foreground is granted,
     * because only Q and later request background location separately.
     */
    fun checkAndRequestPermissions() {
        if (!hasForegroundPermissions()) {
            launchForegroundPermissions()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasBackgroundPermissions()) {
            launchBackgroundPermission()
        }
    }

    private fun launchForegroundPermissions() {
        (activity as MainActivity).locationPermissionLauncher.launch((activity as MainActivity).locationPermissions)
    }

    private fun launchBackgroundPermission() {
        (activity as MainActivity).backgroundLocationPermissionLauncher.launch((activity as MainActivity).backgroundLocationPermissions)
    }

    // 권한 설명 팝업
    fun requestBackPermissionDescPopup() {
        CommonDialogFragment.create(
            // The Java model takes its twelve values in order; the rest are its defaults.
            model = CommonDialogModel(
                activity.getString(R.string.permission_location_title),
                activity.getString(R.string.permission_location_message),
                "",
                activity.getString(R.string.permission_location_negative),
                activity.getString(R.string.permission_location_positive),
                R.color.color_999999,
                R.color.color_3883ff,
                "",
                R.color.color_797979,
                false,
                null,
                true
            ),
            cancelCallback = {
                CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
                    // Dismissal is posted before the location result, so a listener sees the
                    // dialog close first and then that location was not granted.
                    DialogResultBus.send("DISMISS_KEY" to true)
                    DialogResultBus.send("PERMISSION_LOCATION" to false)
                }
            },
            okCallback = {
                (activity as MainActivity).backgroundLocationPermissionLauncher.launch((activity as MainActivity).backgroundLocationPermissions)
            }
        ).also {
            // Cancelable, so the user may leave the explanation without choosing a button.
            it.isCancelable = true
            // The activity's toString() serves as the fragment tag.
            it.show((activity as MainActivity).supportFragmentManager, activity.toString())
        }
    }

    // 권한 거부 팝업
    fun requestDenyPermissionPopup(permissionName: String) {
        // permissionName is formatted into the alert message, so the caller passes the display
        // name of the denied permission.
        CommonDialogFragment.create(
            // The Java model takes its twelve values in order; the rest are its defaults.
            model = CommonDialogModel(
                "",
                activity.getString(R.string.permission_alertMessage, permissionName),
                "",
                activity.getString(com.lorrera.sdk.R.string.cancel),
                activity.getString(R.string.permission_retry),
                R.color.color_999999,
                R.color.color_3883ff,
                "",
                R.color.color_797979,
                false,
                null,
                true
            ),
            cancelCallback = {
                CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
                    // Only dismissal is posted here, with no permission result, unlike the
                    // background explanation popup.
                    DialogResultBus.send("DISMISS_KEY" to true)
                }
            },
            okCallback = {
                launchForegroundPermissions()
            }
        ).also {
            // Not cancelable, so the user must choose either cancel or retry.
            it.isCancelable = false
            it.show((activity as MainActivity).supportFragmentManager, activity.toString())
        }
    }

    fun openPermissionSetting() {
        // Below Q the two-argument message is filled with the word for location twice; from Q on
        // the background-location message is reused.
        val message = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            activity.getString(R.string.permission_alertMessage2, "위치", "위치")
        } else {
            activity.getString(R.string.permission_location_message)
        }

        CommonDialogFragment.create(
            // The Java model takes its twelve values in order; the rest are its defaults.
            model = CommonDialogModel(
                activity.getString(R.string.permission_request_title_message),
                message,
                "",
                activity.getString(R.string.permission_location_negative),
                activity.getString(R.string.permission_location_positive),
                R.color.color_999999,
                R.color.color_3883ff,
                "",
                R.color.color_797979,
                false,
                null,
                true
            ),
            cancelCallback = {
                CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
                    // Only dismissal is posted; the settings result arrives through
                    // settingLauncher when OK is chosen.
                    DialogResultBus.send("DISMISS_KEY" to true)
                }
            },
            okCallback = {
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                (activity as MainActivity).settingLauncher.launch(intent)
            }
        ).also {
            it.isCancelable = true
            it.show((activity as MainActivity).supportFragmentManager, activity.toString())
        }
    }
}
