/*
 * A full-screen dialog that shows an advertisement held by AppScanViewModel, logs a view event and
 * a click event for it, and on a tap opens the ad's link with the encrypted phone number and
 * carrier added as query parameters. When the view is created, it shows a loading indicator and
 * calls initAdVguard. Each advertisement emission hides the indicator and sends a VIEW log. Every
 * updateStatus emission closes the dialog, and a String result is toasted first. Callers must use
 * newInstance so that baseIa is set before the view exists.
 */
package com.melvevex.whowho.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.hideBaseLoading
import com.melvevex.whowho.extension.setOnScopedClickListener
import com.melvevex.whowho.extension.showBaseLoading
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import com.whox2.lguplus.databinding.DialogSmartPayJoinBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.stringOrDefault
import splitties.toast.toast

@AndroidEntryPoint
class SmartPayJoinDialog : Hilt_SmartPayJoinDialog<DialogSmartPayJoinBinding>() {

    companion object {
        /**
         * The only place baseIa and the two listeners are set, so a dialog built any other way has
         * no listeners and fails when baseIa is first read.
         */
        fun newInstance(baseIa: Array<String>, dismissListener: (() -> Unit)?, joinListener: (() -> Unit)?): SmartPayJoinDialog {
            val dialog = SmartPayJoinDialog()
            dialog.baseIa = baseIa
            dialog.dismissListener = dismissListener
            dialog.joinListener = joinListener
            return dialog
        }
    }

    /**
     * This array is the prefix of every ia log. Each log sends baseIa followed by the ad's IA code
     * and then "VIEW" or "CLICK".
     */
    lateinit var baseIa: Array<String>
    private var dismissListener: (() -> Unit)? = null
    private var joinListener: (() -> Unit)? = null

    override fun layoutResource(): Int {
        return R.layout.dialog_smart_pay_join
    }

    override fun initView() {}

    /**
     * Scoped to the nav_app_scan_graph navigation graph, so this dialog shares the instance with
     * other destinations in that graph.
     */
    private val viewModel: AppScanViewModel by hiltNavGraphViewModels(R.id.nav_app_scan_graph)

    @Inject
    lateinit var analytics: AnalyticsUtil

    override fun initListener() {
        binding.ivSmartPayJoinClose.setOnScopedClickListener(lifecycleScope) {
            dismiss()
            dismissListener?.invoke()
        }
        binding.ivSmartPayJoin.setOnScopedClickListener(lifecycleScope) {
            // If no advertisement has arrived yet, nothing is logged or opened and the dialog
            // stays open, but joinListener still runs below.
            viewModel.advertisement.value?.let {
                analytics.sendIaLog(requireContext(), "", buildList { addAll(baseIa); add(it.vpAdIACode.stringOrDefault()); add("CLICK") }.toTypedArray())
                dismiss()
                // A null, blank or literal "null" link skips opening a page, but the dialog has
                // already been dismissed.
                it.vpAdLinkUrl.takeIf { !it.isNullOrBlank() && it != "null" }?.let { adLinkUrl ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The landing page expects the encrypted carrier and phone number as query parameters
                        val telco = encryptString(Utils.getTelCo()).let { URLEncoder.encode(it, Charsets.UTF_8.name()) }
                        // Each value is encrypted and then URL-encoded, so characters in the
                        // ciphertext cannot break the query string.
                        val hpno = SimInfoHelper.getPhoneNumber().let { encryptString(it).let { URLEncoder.encode(it, Charsets.UTF_8.name()) } }
                        // The result is the ad link, then "?encYn=Y&hpno=", the encoded number,
                        // "&telCo=", the encoded carrier, and then the fixed channel, type and
                        // service codes.
                        intent.data = (adLinkUrl+"?encYn=Y&hpno="+hpno+"&telCo="+telco+"&chnlDvCd=WAD3&sndTypCd=0008&svcCd=ssps").toUri()
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                }
            }
            // Runs after every tap on the join image, whether or not an ad or link was present.
            joinListener?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the dialog window fills the screen rather than wrapping its
        // content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Only the advertisement observer hides this indicator.
        showBaseLoading()
        viewModel.initAdVguard()

        viewModel.advertisement.observe(viewLifecycleOwner) {
            hideBaseLoading()
            analytics.sendIaLog(requireContext(), "", buildList { addAll(baseIa);  add(it.vpAdIACode); add("VIEW") }.toTypedArray())
        }

        // Any updateStatus value closes the dialog and notifies dismissListener. Only a String
        // result is also shown as a toast.
        val handleResult = { result: Any? ->
            if (result is String) {
                getSafeContext().toast(result)
            }
            dismiss()
            dismissListener?.invoke()
        }
        viewModel.updateStatus.observe(viewLifecycleOwner) { handleResult(it) }
    }
}
