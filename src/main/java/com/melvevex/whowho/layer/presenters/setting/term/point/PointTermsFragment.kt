/*
 * Shows the point terms settings screen and turns its view model's events into UI actions: a
 * cancel request opens a confirmation dialog whose callback asks the view model to cancel the
 * agreement, a terms value opens the agreement screen, a message becomes a long toast, and a close
 * event or the system back button leaves the screen.
 */
package com.melvevex.whowho.layer.presenters.setting.term.point

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.showMessage
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AgreeArgs
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.BaseTermsBinding
import one.adconnection.sdk.internal.orDefault

@AndroidEntryPoint
class PointTermsFragment : Hilt_PointTermsFragment<BaseTermsBinding>() {

    @Inject
    lateinit var prefs: AppSharedPreferences
    override val layoutResource: Int = R.layout.fragment_setting_point_terms
    private val viewModel: PointTermsViewModel by viewModels()

    /**
     * The back callback is bound to the view lifecycle, so it is dropped with the view and added
     * again when the view is recreated.
     */
    override fun initView() {
        binding.setViewModel(viewModel)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popToPrevious()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * The cancel request is sent to the view model only from this dialog's callback, after the
     * user confirms it.
     */
    private fun showConfirmTermsCancelDialog() {
        ConfirmTermsCancelDialogFragment.newInstance(
            cancelCallback = {
                // The stored user DI identifies whose point terms agreement is cancelled
                viewModel.requestCancelPointTerms(prefs.get("SPU_K_USER_DI_VALUE", "").orDefault())
            }
        ).show(
            childFragmentManager,
            ConfirmTermsCancelDialogFragment::class.java.simpleName
        )
    }

    /**
     * Every observer uses viewLifecycleOwner, so a recreated view gets a fresh set of observers
     * and none are left on the old view.
     */
    private fun observeViewModel() = with(viewModel) {
        confirmCancelEvent.observe(viewLifecycleOwner) {
            showConfirmTermsCancelDialog()
        }

        termsType.observe(viewLifecycleOwner) {
            // The bang operator assumes termsType never emits null; a null value throws here.
            navigateWithOptions(
                R.id.agree_fragment,
                AgreeArgs(url = it!!, isDialog = false).toBundle()
            )
        }

        // As with termsType, a null message throws here.
        message.observe(viewLifecycleOwner) {
            requireContext().showMessage(
                message = it!!,
                duration = Toast.LENGTH_LONG
            )
        }

        closeEvent.observe(viewLifecycleOwner) {
            popToPrevious()
        }
    }

    /**
     * Both the back button and closeEvent leave the screen through this one method.
     */
    private fun popToPrevious() {
        navigateBack()
    }
}
