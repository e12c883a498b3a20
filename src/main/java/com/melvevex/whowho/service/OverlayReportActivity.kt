package com.melvevex.whowho.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melvevex.whowho.coroutine.BadPackageActionType
import com.melvevex.whowho.data.vo.ExtraBadPackageData
import com.melvevex.whowho.dialog.OutgoingDangerDialogFragment
import com.melvevex.whowho.dialog.OutgoingDoubtDialogFragment
import com.melvevex.whowho.dialog.OutgoingSafeDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import one.adconnection.sdk.internal.BadPackageDialog

/**
 * Shows the result dialog of the bad-package check over other apps. BadPackageCheckService
 * prepares the dialog (addWindow2..6 set [pending]) and then opens this activity; it closes when
 * its dialog goes away, when the check service ends or when the home key is pressed.
 */
@AndroidEntryPoint
class OverlayReportActivity : Hilt_OverlayReportActivity() {

    companion object {
        /** The dialog the service prepared last; the next start takes it. */
        @Volatile
        internal var pending: ExtraBadPackageData? = null

        private var current: WeakReference<OverlayReportActivity>? = null

        fun openActivity(context: Context) {
            context.startActivity(
                Intent(context, OverlayReportActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        /** Closes the activity on screen, if any (callers may be on any thread). */
        fun close() {
            Handler(Looper.getMainLooper()).post {
                current?.get()?.finish()
            }
        }
    }

    /** The service broadcasts this locally when it ends (after any dialog button). */
    private val endReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    /** The activity has nothing of its own to show, so it ends with its dialog. */
    private val dialogCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (f is DialogFragment && !isChangingConfigurations) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = WeakReference(this)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(endReceiver, IntentFilter("com.melvevex.whowho.BAD_PACKAGE_CHECK_END_ACTION"))
        supportFragmentManager.registerFragmentLifecycleCallbacks(dialogCallbacks, false)
        if (savedInstanceState != null) {
            // The dialog fragment on screen is restored by the fragment manager.
            return
        }
        val data = pending
        pending = null
        if (data == null) {
            finish()
            return
        }
        showDialog(data)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(endReceiver)
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(dialogCallbacks)
        if (current?.get() === this) {
            current = null
        }
        super.onDestroy()
    }

    /** The same dialog per action type as the main screen shows for a "BAD_PACKAGE_KEY" event. */
    private fun showDialog(data: ExtraBadPackageData) {
        when (data.actionType) {
            BadPackageActionType.SHOW_DIALOG -> {
                BadPackageDialog.show(this, data.responseBadPackageInfos?.detectedPackage?.size ?: 0) {
                    data.responseBadPackageInfos?.detectedPackage?.firstOrNull()?.let { packageName ->
                        startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")))
                    }
                    finish()
                }
            }

            BadPackageActionType.DETECT_DANGER_DIALOG,
            BadPackageActionType.CALL_OUT_DANGER_DIALOG,
            BadPackageActionType.FDS_DANGER_DIALOG -> {
                OutgoingDangerDialogFragment.create(data.actionType, data.responseBadPackageInfos, data.filterAppMap)
                    .apply {
                        isCancelable = false
                        show(supportFragmentManager, toString())
                    }
            }

            BadPackageActionType.SAVE_DIALOG -> {
                OutgoingSafeDialogFragment.create().apply {
                    isCancelable = false
                    show(supportFragmentManager, toString())
                }
            }

            BadPackageActionType.DOUBT_DIALOG -> {
                OutgoingDoubtDialogFragment.create().apply {
                    isCancelable = true
                    show(supportFragmentManager, toString())
                }
            }

            else -> finish()
        }
    }
}
