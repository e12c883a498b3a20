package one.adconnection.sdk.internal

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.whox2.lguplus.R

/**
 * Warning that [count] apps flagged as malicious are installed; "remove" runs [onRemove] (the
 * activity starts the uninstall), "close" asks BadPackageCheckService to check the apps again (its
 * BadPackageCheckEventReceiver). One dialog at a time: a new show replaces the one on screen.
 */
object BadPackageDialog {

    private var dialog: AlertDialog? = null

    fun show(activity: FragmentActivity, count: Int, onRemove: () -> Unit) {
        hide()
        dialog = AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.bad_app_package_title, count.toString()))
            .setMessage(R.string.detect_bad_packages)
            .setNegativeButton(R.string.close) { _, _ ->
                activity.sendBroadcast(Intent("com.melvevex.whowho.BAD_PACKAGE_DIALOG_CLOSE"))
            }
            .setPositiveButton(R.string.confirm) { _, _ -> onRemove() }
            .setOnDismissListener { d -> if (dialog === d) dialog = null }
            .show()
    }

    fun hide() {
        dialog?.dismiss()
        dialog = null
    }
}
