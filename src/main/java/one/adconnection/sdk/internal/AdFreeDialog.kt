package one.adconnection.sdk.internal

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.melvevex.whowho.WhoWhoApp
import com.whox2.lguplus.R

/**
 * The home screen's offer of the ad-free subscription. Confirming opens the ad-free screen; the
 * time it was shown is kept so the home screen does not offer it again at once.
 */
class AdFreeDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        WhoWhoApp.instance.prefs.set("SPU_S_MAIN_ADFREE_POPUP_SHOWING_TIME", System.currentTimeMillis())
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.noti)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                val host = parentFragment ?: return@setPositiveButton
                runCatching {
                    host.findNavController().navigate(
                        NavDeepLinkRequest.Builder.fromUri(Uri.parse(DeepLinkBuilder.getAdFreeDeepLink(arrayOf("HOME", "ADFRE")))).build()
                    )
                }
            }
            .create()
    }

    companion object {
        private const val TAG = "AdFreeDialog"

        fun show(fragment: Fragment) {
            if (fragment.childFragmentManager.findFragmentByTag(TAG) != null) return
            AdFreeDialog().show(fragment.childFragmentManager, TAG)
        }
    }
}
