/*
 * Runs the survey shown before an account withdrawal. When the view is set up, it requests the
 * questions for this app, user and device, lists them in a RecyclerView and observes the view
 * model's LiveData. Tapping OK updates the submit state; reaching Answered opens a confirmation
 * dialog whose buttons log analytics, and confirming shows a loading indicator. When the view
 * model emits a user-delete event, the fragment logs out, stops the phone history service, clears
 * notifications and closes every activity in the task.
 */
package com.melvevex.whowho.layer.presenters.setting.survey

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.data.dto.SurveyQuestionDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.LeaveMembershipInfoDialogFragment
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setThrottledClickListener
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.getDeviceUuid
import com.melvevex.whowho.extension.setLoginState
import com.melvevex.whowho.service.PhoneHistoryService
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.SurveyAdapter
import one.adconnection.sdk.internal.SurveyBinding

@AndroidEntryPoint
class FragmentSurvey : Hilt_FragmentSurvey<SurveyBinding>() {

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    private val viewModel: SurveyViewModel by viewModels()

    override val layoutResource: Int = R.layout.fragment_survey

    /**
     * Lazy, so viewLifecycleOwner is read only when initView attaches the adapter; a Fragment
     * throws if that owner is read before its view exists.
     */
    private val surveyAdapter by lazy { SurveyAdapter(viewLifecycleOwner, viewModel) }

    override fun initListener() {

        binding.viewModel = viewModel

        // The toolbar include is BaseLayoutBinding: bankList is its back button, title its title.
        binding.toolbar.bankList.setThrottledClickListener(lifecycleScope) {
            popBack()
        }

        binding.btSurveyCancel.setThrottledClickListener(lifecycleScope) {
            popBack()
        }

        binding.btSurveyOk.setThrottledClickListener(lifecycleScope) {

            // Moves the survey to answered (or skipped), which opens the withdrawal dialog; that
            // dialog submits through onFinish.
            viewModel.updateSubmitState()
        }
    }

    override fun initView() {
        binding.toolbar.title.text = getString(R.string.signout)

        with(binding.recyclerView) {
            adapter = surveyAdapter
            setHasFixedSize(true)
        }

        // The package name serves as the company code. The stored user ID and the device UUID pass
        // through encryptString, and a null from either falls back to an empty string.
        val companyCode = requireContext().packageName
        var userId = prefs.get("SPU_K_USER_ID", "")
        userId = userId?.encryptString() ?: ""

        var deviceId = requireContext().getDeviceUuid().encryptString() ?: ""

        viewModel.fetchSurvey(
            SurveyQuestionDTO(
            companyCode,
            userId,
            deviceId,
            "userDelete"
        ))

        // Observe Survey data
        viewModel.survey.observe(viewLifecycleOwner) { data ->
            surveyAdapter.submitList(data.items)
        }

        // Observe Survey state
        viewModel.submitState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SurveyState.Answered -> {
                    confirmWithdrawal()
                }
                else -> {}
            }
        }

        // Show error if occurred
        viewModel.toast.observe(viewLifecycleOwner) { errorMsg ->
            hideLoading()
            // Hiding the loading indicator first clears what onConfirm showed, so a failed request
            // does not leave it spinning.
            getSafeContext().showToast(errorMsg!!, Toast.LENGTH_LONG)
        }

        // The callback is bound to viewLifecycleOwner and is removed with the view; until then,
        // system back behaves like the toolbar and cancel buttons.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is registered after super.onViewCreated, so the view lifecycle owner exists. The
        // login flag is cleared and the service stopped while the context is still attached.
        // finishAffinity runs last because it closes this activity and those below it in the task.
        viewModel.userDeleteEvents.observe(viewLifecycleOwner) { _ ->
            hideLoading()
            requireContext().setLoginState(false)

            // Stop Phone history service
            val intent = Intent(requireContext(), PhoneHistoryService::class.java)
            requireContext().stopService(intent)

            // Cancel all notifications
            WhoWhoApp.instance.notificationManager.cancelAll()

            ActivityCompat.finishAffinity(requireActivity())
        }
    }

    private fun popBack() {
        navigateBack()
    }

    /**
     * Either button only logs an event, and the two calls differ only in the final value, CANCL or
     * OK. Confirming also shows loading, which stays until the userDeleteEvents or toast observer
     * hides it.
     */
    private fun confirmWithdrawal() {
        val leaveDialog = LeaveMembershipInfoDialogFragment.newInstance(
            onCancel = {
                analytics.logEvent(
                    requireContext(),
                    "", "MORE", "FAQUE",
                    "SUPOT",
                    "WDRAW",
                    "CANCL"
                )
            },
            onConfirm = {
                showLoading()
                analytics.logEvent(
                    requireContext(),
                    "", "MORE", "FAQUE",
                    "SUPOT",
                    "WDRAW",
                    "OK"
                )
            }
        )
        // The child fragment manager ties the dialog to this fragment; a null tag becomes the
        // string "null".
        leaveDialog.show(childFragmentManager, tag.toString())
    }

}
