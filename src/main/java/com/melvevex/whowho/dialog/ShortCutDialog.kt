/*
 * Shows a full-screen, transparent, undimmed quick-menu dialog built from the rows in
 * ShortCutViewModel.menuLiveData. Each row tap sends an analytics event, dismisses the dialog,
 * runs the optional callback and opens that row's deep link. Get instances through create so that
 * the callback is attached before the dialog is shown.
 */
package com.melvevex.whowho.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.onSingleClick
import com.melvevex.whowho.manager.PageStartManager
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.DialogShortCutBinding
import androidx.fragment.app.viewModels
import one.adconnection.sdk.internal.HiltDialogFragment
import one.adconnection.sdk.internal.ViewShortcutContentBinding
import com.bumptech.glide.request.RequestOptions
import one.adconnection.sdk.internal.loadImage

@AndroidEntryPoint
class ShortCutDialog : HiltDialogFragment<DialogShortCutBinding>() {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    override fun initView() {}

    private val viewModel: ShortCutViewModel by viewModels<ShortCutViewModel>()

    /**
     * Only create sets this. It runs after a close-button tap, after a row tap, or when
     * cancelListener is called.
     */
    private var dismissCallback: (() -> Unit)? = null

    override fun cancelListener() {
        dismissCallback?.invoke()
    }

    override fun initListener() {
        // The dialog is dismissed before the callback runs, so the callback sees a dialog that is
        // already closing.
        binding.btnShortCutClose.onSingleClick(lifecycleScope) {
            this.dismiss()
            dismissCallback?.invoke()
        }
    }

    /**
     * This runs on every resume, so the match-parent size, the fully transparent background (color
     * 0) and the cleared dim flag are applied again each time the dialog comes back.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted list adds its rows to the container without removing rows that are already
        // there. Observing through viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.menuLiveData.observe(viewLifecycleOwner, Observer { list ->
            list.forEach { menuData ->
                val rootView = ViewShortcutContentBinding.inflate(LayoutInflater.from(requireContext()))
                rootView.textView.text = menuData.menuName
                rootView.iconView.loadImage(
                    menuData.icon,
                    options = RequestOptions().centerCrop(),
                    placeholder = R.drawable.svg_recent_ic_loading,
                )

                rootView.root.onSingleClick(lifecycleScope) {
                    // The order is analytics, then dismissal and callback, then navigation. The
                    // page starts with the application context, so it does not rely on the
                    // fragment that was just dismissed.
                    analyticsUtil.sendEvent("QUICK", menuData.iaCode)
                    dismiss()
                    dismissCallback?.invoke()

                    PageStartManager.PageType.DEEP_LINK.start(
                        WhoWhoApp.getGlobalApplicationContext(),
                        PageStartManager.PageInfo(link = menuData.linkUrl, externalUrl = menuData.externalUrl)
                    )
                }

                // Index 0 puts each new row in front of the earlier ones, so a list A, B, C is
                // shown as C, B, A.
                binding.container.addView(rootView.root, 0)
            }
        })
    }

    override fun layoutResource(): Int {
        return R.layout.dialog_short_cut
    }

    companion object {
        /**
         * If the callback is null, every dismissCallback?.invoke() does nothing.
         */
        fun create(dismissCallback: (() -> Unit)?): ShortCutDialog {
            val instance = ShortCutDialog()
            instance.dismissCallback = dismissCallback

            return instance
        }
    }
}
