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
import one.adconnection.sdk.internal.LeaveMembershipHandler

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
        // The point-deletion check box shows only to a user who agreed to points; its state goes
        // to the view model as the agreement result that allows submitting.
        binding.setCheckVisible(isAgree)
        binding.setHandler(LeaveMembershipHandler { viewModel.onResult(it) })
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.btnSubmitLeaveMembership.setOnClickListener { onAgreeClick() }
        binding.btnCancelLeaveMembership.setOnClickListener { onCloseClick() }
    }

    /**
     * Unlike close, agreeing does not dismiss the dialog here.
     */
    private fun onAgreeClick() {
        agreeListener?.invoke()
        // Submits the survey (and so the withdrawal) when allowed; otherwise the view model asks
        // for the point agreement with a toast.
        viewModel.onFinish()
    }

    /**
     * The caller's listener runs first, then the view model is notified, then the dialog is
     * dismissed.
     */
    private fun onCloseClick() {
        closeListener?.invoke()
        // Rolls the answered state back, so the screen does not show this dialog again at once.
        viewModel.onStart()
        dismiss()
    }

    companion object {
        fun newInstance(
            onCancel: Function0<Unit>?,
            onConfirm: Function0<Unit>?,
        ): LeaveMembershipInfoDialogFragment {
            return LeaveMembershipInfoDialogFragment().apply {
                this.closeListener = onCancel
                this.agreeListener = onConfirm
            }
        }
    }
}
