/*
 * Shows a dialog for adding, editing or deleting a memo on one phone number, and hands the edited
 * memo to a callback supplied by the caller. The companion factory sets the number, mode, memo and
 * callback as plain properties before the dialog is shown. initView then reads them, fills the
 * subtitle from a coroutine that looks up line info and contacts, and posts any existing memo text
 * to the view model. The confirm listener writes the text field back into that same memo object
 * before invoking the callback.
 */
package com.melvevex.whowho.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.database.entities.MemoData
import com.melvevex.whowho.extension.setOnSingleClickListener
import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.ContactDataUseCase
import one.adconnection.sdk.internal.DialogMemoBinding

@AndroidEntryPoint
class MemoDialog : one.adconnection.sdk.internal.HiltMemoDialogFragmentBase<DialogMemoBinding>() {
    lateinit var analytics: AnalyticsUtil

    companion object Factory {
        /**
         * The default memo carries only the given number, so a new memo starts with no text; the
         * callback is optional, and pressing confirm without one just closes the dialog.
         */
        fun newInstance(
            phoneNumber: String,
            mode: Int,
            memoData: MemoData = MemoData(userPh = phoneNumber),
            onSave: ((MemoData) -> Unit)? = null
        ): MemoDialog {
            return MemoDialog().apply {
                this.phoneNumber = phoneNumber
                this.mode = mode
                this.memoData = memoData
                this.onSave = onSave
            }
        }
    }

    /**
     * Set only by the factory; while it is still unset, initView dismisses the dialog before
     * anything reads it.
     */
    lateinit var memoData: MemoData
    private var phoneNumber: String = ""
    private var mode: Int = 0
    private var onSave: ((MemoData) -> Unit)? = null

    private val viewModel: MemoViewModel by viewModels()

    @Inject lateinit var lineInfoManager: LineInfoManager
    @Inject lateinit var contactDataUseCase: ContactDataUseCase
    @Inject lateinit var analyticsUtil: AnalyticsUtil
    override fun layoutResource(): Int {
        return R.layout.dialog_memo
    }

    override fun initListener() {
        binding.tvMemoCancel.setOnSingleClickListener(lifecycleScope) {
            analyticsUtil.logEvent("MEMO", "CANCL")
            dismiss()
        }

        // The memo object is changed in place before it is passed on, so the caller receives the
        // same instance it supplied, with its memo text replaced; the dialog closes whether or not
        // a callback exists.
        binding.tvMemoConfirm.setOnSingleClickListener(lifecycleScope) {
            onSave?.let {
                memoData.apply {
                    memo = binding.etMemo.text.toString()
                }
                analyticsUtil.logEvent("MEMO", "SAVE")
                it.invoke(memoData)
            }
            dismiss()
        }
    }

    override fun initView() {
        if (!::memoData.isInitialized) {
            dismiss()
            return
        }
        lifecycleScope.launch {
            // Only the first value of each flow is taken, so the subtitle is set once and does not
            // follow later updates.
            val lineInfo = lineInfoManager.invoke(phoneNumber).first()
            val result = contactDataUseCase.getContacts(phoneNumber).first()

            var contactData: ContactData? = null

            // Pick the contact where any of its numbers matches this dialog's number
            result.isSuccess { contacts ->
                contactData = contacts.asSequence().map { it as ContactData }
                    .firstOrNull { data ->
                        Utils.normalizeNumber(data.phoneNumber) == Utils.normalizeNumber(phoneNumber) ||
                                data.homePhone?.let { Utils.normalizeNumber(it) } == Utils.normalizeNumber(phoneNumber) ||
                                data.businessPhone?.let { Utils.normalizeNumber(it) } == Utils.normalizeNumber(phoneNumber) ||
                                data.mobilePhone?.let { Utils.normalizeNumber(it) } == Utils.normalizeNumber(phoneNumber)
                    }
            }
            // Name falls back in order: matching contact, non-empty line-info name, then the
            // formatted number (the dialog's own number when line info has none).
            val name = contactData?.name ?: lineInfo?.name?.takeIf { it.isNotEmpty() }
                ?: Utils.formatPhoneNumber(lineInfo?.phoneNumber ?: phoneNumber)
            binding.tvMemoSubTitle.text = name

            // Modes 0 and 1 both give the add title, 2 gives the delete title, and any other
            // value, such as 3, gives the edit title.
            val title = when (mode) {
                0, 1 -> getString(R.string.memo_add)
                2 -> getString(R.string.memo_delete)
                else -> getString(R.string.memo_edit)
            }
            binding.tvMemoTitle.text = getString(R.string.format_memo_title, title)
        }

        // A memo with null text posts nothing, leaving the view model's message as it was.
        memoData.memo?.let {
            viewModel.postMessage(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the view model and the mode here gives the layout its data; memoType receives
        // the raw mode value.
        binding.setViewModel(viewModel)
        binding.setMemoType(mode)
    }
}
