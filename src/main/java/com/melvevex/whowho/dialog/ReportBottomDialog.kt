/*
 * Shows a bottom-sheet report form built from a model passed through the fragment arguments, and
 * returns the typed report text to the caller. Factory.create puts the model into the arguments
 * and keeps the callbacks in fields. onCreate sets the sheet style, and initView then binds the
 * model, chooses which inputs show and wires the listeners. Confirm hands the body text to
 * okCallback, while the cancel button and a system cancel both reach cancelCallback, and the info
 * button only logs an analytics event and shows a hint toast.
 */
package com.melvevex.whowho.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.setClickListener
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.statics.StaticsUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseBottomDialogFragment
import one.adconnection.sdk.internal.BaseReportDialogBinding
import one.adconnection.sdk.internal.CommonDialogFragmentArgs

@AndroidEntryPoint
class ReportBottomDialog : Hilt_ReportBottomDialog<BaseReportDialogBinding>() {

    private var cancelCallback: (() -> Unit)? = null
    private var okCallback: ((String) -> Unit)? = null

    @Inject
    lateinit var userPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var staticsUtil: StaticsUtil

    /**
     * Resolved lazily from arguments and first read in initView, after create has filled the
     * bundle.
     */
    private val navArgs: CommonDialogFragmentArgs by navArgs()

    private var phoneNumber = ""

    private fun initClickListeners() {
        binding.etReportBody.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 입력이 비어 있으면 안내 버튼, 아니면 지우기 버튼 표시
                binding.btnInfo.isVisible = s.isNullOrEmpty()
                binding.btnClear.isVisible = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.btnClear.setClickListener(lifecycleScope) {
            // Clearing fires the watcher, which hides the clear button and shows the info button
            // again.
            binding.etReportBody.text.clear()
        }
        binding.cancelButton.setClickListener(lifecycleScope) {
            cancelCallback?.invoke()
            dismiss()
        }
        binding.btnInfo.setClickListener(lifecycleScope) {
            analytics.sendEvent("SPAM", "SPTYP", "WARNN")
            showToast(getSafeContext(), getString(R.string.hint_add_share_msg))
        }

        binding.confirmButton.setClickListener(lifecycleScope) {
            okCallback?.invoke(binding.etReportBody.text.toString())
            dismiss()
        }

        // Runs when the dialog is cancelled by back press or an outside touch; dismiss() from the
        // buttons does not trigger it, so cancelCallback runs once on either path. If dialog is
        // null, no listener is set.
        dialog?.setOnCancelListener {
            analytics.sendEvent("SPAM", "SPTYP", "CANCL")
            cancelCallback?.invoke()
        }
    }

    override fun initView() {

        (requireView().parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        binding.bindModel(navArgs.model)
        // For the four listed titles the report body and info button are hidden, leaving the bound
        // model and the two buttons; any other title shows both.
        when (navArgs.model.title) {
            "게임/도박", "인터넷 가입", "성인/유흥", "대리운전" -> {
                binding.etReportBody.visibility = View.GONE
                binding.btnInfo.visibility = View.GONE
            }
            else -> {
                binding.etReportBody.visibility = View.VISIBLE
                binding.btnInfo.visibility = View.VISIBLE
            }
        }
        initClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, so the
        // style is set here rather than in initView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    companion object Factory {
        fun create(
            model: CommonDialogModel, phoneNumber: String,
            cancelCallback: (() -> Unit)?, okCallback: ((String) -> Unit)?
        ) = ReportBottomDialog().apply {
            arguments = CommonDialogFragmentArgs(model).toBundle()
            this.phoneNumber = phoneNumber
            this.okCallback = okCallback
            this.cancelCallback = cancelCallback
        }
    }

    override fun layoutResource() = R.layout.dialog_report_bottom_sheet
}
