/*
 * Shows the user's service-period profile as a progress bar, day counts and a discharge countdown
 * line, and turns view-model events into navigation, dialogs or toasts. The view model is scoped
 * to the activity. onViewCreated sets the mode flag and the view model on the binding first, then
 * observes the profile stream and four event streams. Menu events are matched against localized
 * resource strings to choose a destination: the router fragment for the block list, or deep links
 * for the other screens. System back and the toolbar's bankList button both go back through
 * navigateUp.
 */
package com.melvevex.whowho.layer.presenters.profile

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.getDrawableFromRes
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.setClickListener
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.util.Color
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.AppModeHelper
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.DeepLinkUrls
import one.adconnection.sdk.internal.ProfileBindingBase
import one.adconnection.sdk.internal.NavActionArgs

@AndroidEntryPoint
class ProfileFragment : one.adconnection.sdk.internal.HiltProfileFragmentBase<ProfileBindingBase>() {

    private val layoutId = R.layout.fragment_profile

    /**
     * Activity-scoped, so the same instance and its LiveData outlive this fragment's view and are
     * shared with any other fragment of the activity that asks for it the same way.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    /**
     * System back and the toolbar button both end in navigateUp, so a change to back behaviour
     * there covers both paths.
     */
    private fun handleBackPressed() {
        navigateUp()
    }

    private fun navigateUp() {
        navigateBack()
    }

    override val layoutResource: Int get() = layoutId

    override fun initListener() {
        binding.layoutToolbar.bankList.setClickListener(lifecycleScope) {
            navigateUp()
        }
    }

    override fun initView() {
        binding.layoutToolbar.title.text = getString(R.string.profile_title)

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // While it is registered, it takes over the activity's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the view model so the layout bindings see the mode when the first profile
        // arrives.
        // The layout's army flag is its mode variable: the army screen parts show in bunker mode.
        binding.setIsArmy(AppModeHelper.instance.isBunkerMode())
        binding.viewModel = viewModel

        // Each emission rewrites every field. For example, a percent of 40 sets progress 40 and
        // the drawable that Color.fromPercent(40) maps to.
        viewModel.userProfile.observe(viewLifecycleOwner) { profileModel ->
            binding.progressDischarge.apply {
                progress = profileModel.militaryPeriodPercent
                progressDrawable =
                    context.getDrawableFromRes(Color.fromPercent(profileModel.militaryPeriodPercent).imageRes)
            }

            binding.tvTotalServicePeriod.text = profileModel.servicePeriod.toString()
            binding.tvServicedPeriod.text = profileModel.servicePassedPeriod.toString()
            binding.tvRemainServicePeriod.text = profileModel.remainingDay.toString()
            // With remainingDay 120 and percent 60, the text ends in "D-120(60%)", after the
            // discharge date in parentheses.
            binding.tvDischargeDDay.text =
                "전역일(${profileModel.dischargeDate})까지 D-${profileModel.remainingDay}(${profileModel.militaryPeriodPercent}%)"
        }

        // The message is compared with localized strings, so the view model must emit exactly
        // these resource strings. Unmatched messages are ignored, and nothing runs while the
        // fragment has no context.
        viewModel.onTrackEvent.observe(viewLifecycleOwner) { message ->
            context?.let {
                when (message) {
                    it.getString(R.string.profile_block_number) -> {
                        // The block list is reached through router_fragment. The bundle carries a
                        // tabName that picks the block-list tab, with NavActionArgs for the target
                        // destination id merged in.
                        val arguments = bundleOf(
                            "tabName" to getString(R.string.blockatv_listitem_blocklist)
                        ).apply {
                            putAll(NavActionArgs(R.id.fragment_block_number_manage).toBundle())
                        }
                        findNavController().navigate(R.id.router_fragment, arguments, null)
                    }

                    it.getString(R.string.profile_spam_number) -> {
                        // The spam, share and safe-number cases differ only in the string resource
                        // passed to DeepLinkUrls.buildLink.
                        val uri = DeepLinkUrls.buildLink(getString(R.string.spamlist_management))
                        navigateDeeplink(NavDeepLinkRequest.Builder.fromUri(uri.toUri()).build())
                    }

                    it.getString(R.string.profile_share_number) -> {
                        val uri = DeepLinkUrls.buildLink(getString(R.string.sharelist_management))
                        navigateDeeplink(NavDeepLinkRequest.Builder.fromUri(uri.toUri()).build())
                    }

                    it.getString(R.string.profile_safe_number) -> {
                        val uri = DeepLinkUrls.buildLink(getString(R.string.blockatv_safe_number))
                        navigateDeeplink(NavDeepLinkRequest.Builder.fromUri(uri.toUri()).build())
                    }

                    it.getString(R.string.profile_memo_list) -> {
                        // Memo has its own link builder and takes no resource argument.
                        val uri = DeepLinkUrls.buildMemoLink()
                        navigateDeeplink(NavDeepLinkRequest.Builder.fromUri(uri.toUri()).build())
                    }
                }
            }
        }

        // The three ID-check outcomes map to separate actions: failure opens profile edit, success
        // shows the info dialog, and an invalid ID shows the temporary-member toast.
        viewModel.onIdCheckFailureEvent.observe(viewLifecycleOwner) {
            openProfileEdit()
        }
        viewModel.onIdCheckSuccessEvent.observe(viewLifecycleOwner) {
            showUseInfoDialog()
        }
        viewModel.onIdInvalidEvent.observe(viewLifecycleOwner) {
            showTemporaryMemberToast()
        }
    }

    private fun openProfileEdit() {
        // Uses a fixed URI instead of DeepLinkUrls, so it must match the edit screen's deep link
        // in the navigation graph.
        navigateDeeplink(NavDeepLinkRequest.Builder.fromUri("whowho-ktcs://fragment_profile_edit".toUri()).build())
    }

    private fun showUseInfoDialog() {
        CustomDialogFragment.create(
            // The model is Java: title, message, ok text and type are given; mask 948 leaves the
            // other fields at their defaults.
            model = CustomDialogModel(
                requireContext().getString(R.string.profileSetting_alertUseInfoTitle),
                requireContext().getString(R.string.profileSetting_alertUseInfo),
                null,
                requireContext().getString(com.lorrera.sdk.R.string.ok),
                null, 0,
                "OUTGOING_SETTING_CAN_OVERRAY",
                false, null, false, 948, null
            )
        ).apply {
            // Back press and outside taps cannot dismiss the dialog, so the user must leave it
            // through its button.
            isCancelable = false
        }.show(childFragmentManager, tag.toString())
    }

    private fun showTemporaryMemberToast() {
        // The toast says editing is unavailable for temporary members.
        requireContext().showToast("임시 회원인 경우 편집을 이용할 수 없습니다.")
    }
}
