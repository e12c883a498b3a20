package com.melvevex.whowho.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.layer.presenters.setting.survey.SurveyViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseDialogFragment
import one.adconnection.sdk.internal.LeaveMembershipBindingBase

@AndroidEntryPoint
class LeaveMembershipInfoDialogFragment : Hilt_LeaveMembershipInfoDialogFragment<LeaveMembershipBindingBase>() {

    @Inject
    lateinit var prefs: AppSharedPreferences

    // Shares the view model of the parent fragment
    private val viewModel: SurveyViewModel by viewModels({ requireParentFragment() })

    /**
     * Listeners live only in fields set by newInstance, not in the arguments bundle, so after the
     * fragment is recreated both are null and the ?.invoke calls are skipped.
     */
    private var closeListener: Function0<Unit>? = null
    private var agreeListener: Function0<Unit>? = null

    override fun layoutResource(): Int = R.layout.dialog_leave_membership_info

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With both flags off, back and outside touches cannot close the dialog; the close button
        // is the only path that dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun initView() {
        // A failed read or a missing key both count as not agreed.
        val isAgree = runCatching {
            prefs.sharedPreferences.getBoolean("SPU_K_USER_POINT_AGREE", false)
        }.getOrDefault(false)
        binding.setIsPointAgree(isAgree)
        binding.setViewModel(viewModel)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.agreeButton.setOnClickListener { onAgreeClick() }
        binding.closeButton.setOnClickListener { onCloseClick() }
    }

    /**
     * Unlike close, agreeing does not dismiss the dialog here.
     */
    private fun onAgreeClick() {
        agreeListener?.invoke()
        viewModel.agreeLeaveMembership()
    }

    /**
     * The caller's listener runs first, then the view model is notified, then the dialog is
     * dismissed.
     */
    private fun onCloseClick() {
        closeListener?.invoke()
        viewModel.closeLeaveMembershipInfo()
        dismiss()
    }

    companion object {
        fun newInstance(
            closeListener: Function0<Unit>?,
            agreeListener: Function0<Unit>?,
        ): LeaveMembershipInfoDialogFragment {
            return LeaveMembershipInfoDialogFragment().apply {
                this.closeListener = closeListener
                this.agreeListener = agreeListener
            }
        }
    }
}
