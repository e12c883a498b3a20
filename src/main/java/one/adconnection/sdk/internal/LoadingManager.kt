package one.adconnection.sdk.internal

import androidx.fragment.app.FragmentActivity

/**
 * Shows the blocking loading dialog over [FragmentActivity] while a first page loads. The dialog
 * holds no text, so [message] is not shown; it closes itself after its 5-second timeout.
 */
object LoadingManager {
    fun show(activity: FragmentActivity, message: String?) {
        LoadingDialog.newInstance(activity.javaClass.simpleName, null)
            .showLoading(activity.supportFragmentManager)
    }

    fun showLoading(activity: FragmentActivity, message: String?) = show(activity, message)
}
