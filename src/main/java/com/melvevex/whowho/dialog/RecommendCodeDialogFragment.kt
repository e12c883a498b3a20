/*
 * Shows a dialog with a text input and cancel and confirm buttons, and hands the typed text back
 * to the caller. Factory.create stores the two optional callbacks in fields before the dialog is
 * shown, and initView wires the listeners that read them. Confirm passes the input's current text
 * to okCallback and cancel calls cancelCallback, each then dismissing the dialog. A clear icon
 * shows only while the input holds text and resets it when tapped.
 */
package com.melvevex.whowho.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.setClickListener
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.CommonDialogBinding3
import one.adconnection.sdk.internal.HiltDialogFragment2

@AndroidEntryPoint
class RecommendCodeDialogFragment : HiltDialogFragment2<CommonDialogBinding3>() {

    private var cancelCallback: (() -> Unit)? = null
    private var okCallback: ((String) -> Unit)? = null

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    private fun initClickListeners() {
        binding.cancelButton.setClickListener(lifecycleScope) {
            cancelCallback?.invoke()
            dismiss()
        }

        binding.confirmButton.setClickListener(lifecycleScope) {
            // The text is read at tap time, before dismiss(), while the binding is still attached.
            okCallback?.invoke(binding.codeInput.text.toString())
            dismiss()
        }

        // 추천인 코드 초기화 버튼
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // A null s leaves the icon as it is, and an empty string hides it with GONE so it
            // takes no space.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isNotEmpty()) {
                        binding.iconView.visibility = View.VISIBLE
                    } else {
                        binding.iconView.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The delete icon is the binding's iconView (judgement call: the layout names its image
        // slots only by position).
        binding.iconView.setClickListener(lifecycleScope) {
            // Setting the text fires onTextChanged again, which sets the icon's visibility from
            // the new text.
            binding.codeInput.setText(getString(R.string.blank))
        }

    }

    override fun initView() {
        initClickListeners()
    }

    override fun layoutResource() = R.layout.fragment_recommend_code_dialog

    companion object Factory {
        /**
         * Both callbacks default to null, so create() with no arguments gives a dialog whose
         * buttons only dismiss it.
         */
        fun create(
            cancelCallback: (() -> Unit)? = null,
            okCallback: ((String) -> Unit)? = null
        ) = RecommendCodeDialogFragment().apply {
            this.cancelCallback = cancelCallback
            this.okCallback = okCallback
        }
    }

}
