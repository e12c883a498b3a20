/*
 * Bottom-sheet dialog that shows a CommonDialogModel and an optional text list. create puts the
 * model into navigation arguments, while the callbacks and the adapter are kept only in fields.
 * initView makes the host container transparent, binds the model and adapter, and wires the
 * buttons. Every button path runs its own callback first and then goes through the overridden
 * dismiss, which fires dismissCallback last.
 */
package com.melvevex.whowho.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.setOnSingleClickListener
import com.melvevex.whowho.layer.presenters.account.email.TextListAdapter
import com.melvevex.whowho.statics.StaticsUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.CommonDialogBindingBase
import one.adconnection.sdk.internal.CommonDialogFragmentArgs

@AndroidEntryPoint
class CommonBottomDialog : one.adconnection.sdk.internal.HiltBottomDialogFragment<CommonDialogBindingBase>() {
    private val args: CommonDialogFragmentArgs by navArgs()
    private var okCallback: Function0<Unit>? = null
    private var cancelCallback: Function0<Unit>? = null
    private var dismissCallback: Function0<Unit>? = null
    private var adapter: TextListAdapter? = null

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var statics: StaticsUtil

    @Inject
    lateinit var preferences: AppSharedPreferences

    override fun layoutResource() = R.layout.dialog_common_bottom_sheet

    companion object Factory {
        /**
         * Clicking OK runs okCallback, then dismiss, then dismissCallback. Clicking Close or
         * Cancel follows the same order, with cancelCallback first.
         */
        fun create(
            model: CommonDialogModel,
            cancelCallback: Function0<Unit>? = null,
            okCallback: Function0<Unit>? = null,
            dismissCallback: Function0<Unit>? = null,
            adapter: TextListAdapter? = null
        ) = CommonBottomDialog().apply {
            this.arguments = CommonDialogFragmentArgs(model).toBundle()
            this.okCallback = okCallback
            this.cancelCallback = cancelCallback
            this.dismissCallback = dismissCallback
            this.adapter = adapter
            this.setSendFirebaseInfo(model.title)
        }
    }

    private fun bindButtons() {
        // Close and Cancel are handled identically.
        binding.btnClose.setOnSingleClickListener(lifecycleScope) {
            cancelCallback?.invoke()
            dismiss()
        }
        binding.btnCancel.setOnSingleClickListener(lifecycleScope) {
            cancelCallback?.invoke()
            dismiss()
        }
        binding.btnOk.setOnSingleClickListener(lifecycleScope) {
            okCallback?.invoke()
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss, so the callback always sees an already-dismissed dialog.
        dismissCallback?.invoke()
    }

    override fun initView() {
        // Clears tint and background on the view's parent so only the layout's own background is
        // visible.
        val parent = requireView().parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)

        binding.setModel(args.model)
        // With a null adapter the list shows nothing.
        binding.rvItems.adapter = adapter
        bindButtons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because a DialogFragment style must be set before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }
}
