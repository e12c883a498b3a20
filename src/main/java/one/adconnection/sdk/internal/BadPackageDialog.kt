package one.adconnection.sdk.internal

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.whox2.lguplus.R

/**
 * Warning that an app flagged as malicious is installed; "remove" runs [onRemove] (the activity
 * starts the uninstall). One dialog at a time: a new show replaces the one on screen.
 */
object BadPackageDialog {

    private var dialog: AlertDialog? = null

    fun show(activity: FragmentActivity, onRemove: () -> Unit) {
        hide()
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.bad_app_package_title)
            .setMessage(R.string.detect_bad_packages)
            .setNegativeButton(R.string.close, null)
            .setPositiveButton(R.string.confirm) { _, _ -> onRemove() }
            .setOnDismissListener { dialog = null }
            .show()
    }

    fun hide() {
        dialog?.dismiss()
        dialog = null
    }
}
