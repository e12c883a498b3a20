/*
 * Shows the result of an app scan using an AppScanViewModel shared across the nav_app_scan_graph
 * navigation graph. On view creation it binds the view model, sends an analytics event with the
 * comma-separated path from the navigation arguments, and then watches scan state and result list
 * to set the title and log the outcome. The header's back control, the system back button and the
 * cancel text all leave the screen. The OK text opens the detail screen when results exist, and
 * otherwise either leaves or shows a SmartPayJoinDialog.
 */
package com.melvevex.whowho.layer.presenters.setting.appscan

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.SmartPayJoinDialog
import com.melvevex.whowho.extension.click
import com.melvevex.whowho.extension.navigateActionWithBundle
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AppScanBaseBinding
import one.adconnection.sdk.internal.AppScanSearchResultFragmentArgs
import one.adconnection.sdk.internal.InjectableBindingFragment
import one.adconnection.sdk.internal.OptionalValue

@AndroidEntryPoint
internal class AppScanSearchResultFragment :
    InjectableBindingFragment<AppScanBaseBinding>() {

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @get:LayoutRes
    override val layoutResource: Int get() = R.layout.fragment_app_scan_search_result

    private val navArgs: AppScanSearchResultFragmentArgs by navArgs()

    /**
     * Scoped to the navigation graph, so every fragment in nav_app_scan_graph that asks for it
     * gets the same instance and sees the same scan data.
     */
    val viewModel: AppScanViewModel by hiltNavGraphViewModels(R.id.nav_app_scan_graph)

    // Comma-separated analytics path passed in through the navigation arguments
    val baseIa by lazy { navArgs.baseIa?.split(",")?.toTypedArray() ?: arrayOf() }

    override fun initListener() {
        // Only this back control logs a "BACK" event, appended to the argument path; the system
        // back button just navigates.
        binding.baseLayout.bankList.click(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *baseIa, "BACK")
            navigateBack()
        }

        // The callback is bound to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        OptionalValue(
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                navigateBack()
            }
        )

        // The layout's two bottom texts: titleView (shown with results) is cancel, subtitleView
        // (the OK or delete text) is OK.
        binding.titleView.click(lifecycleScope) {
            navigateBack()
        }

        binding.subtitleView.click(lifecycleScope) {
            // Covers both a list that was never posted (null) and an empty one.
            if (viewModel.scanResultList.value.isNullOrEmpty()) {
                // The dialog appears only when scanState is 1 and Utils.canJoinSmartPay() is true;
                // every other case simply leaves.
                if (viewModel.scanState.value != 1 || !Utils.canJoinSmartPay()) {
                    navigateBack()
                } else {
                    // Inside this branch the list is null or empty, so the third tag is "SAFE" for
                    // an empty list and "WARN" for null.
                    SmartPayJoinDialog.newInstance(
                        arrayOf(
                            "POLAR",
                            "DTEST",
                            if (viewModel.scanResultList.value?.isEmpty() == true) "SAFE" else "WARN",
                        ),
                        dismissListener = { navigateBack() },
                    ) {
                        navigateBack()
                    }
                        .apply {
                            // Back and outside taps cannot dismiss the dialog, so the screen is
                            // left only through the dialog's own callbacks.
                            isCancelable = false
                        }
                        .show(childFragmentManager, tag.toString())
                }
            } else {
                navigateActionWithBundle(R.id.action_appScanSearchResultFragment_to_appScanSearchResultDetailFragment)
            }
        }
    }

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        analytics.sendEvent(requireContext(), "", *baseIa)
        viewModel.scanState.observe(viewLifecycleOwner) {
            // State 0 uses app_scan_title; any other value uses the search-result title.
            binding.baseLayout.title.text = if (it == 0) getString(R.string.app_scan_title) else getString(
                R.string.app_scan_search_result_title)
        }
        viewModel.scanResultList.observe(viewLifecycleOwner) {
            // The outcome is logged only while scanState is 0. For example, an empty list sends
            // the path followed by "SAFE".
            if (viewModel.scanState.value == 0) {
                analytics.sendEvent(requireContext(), "",
                    *baseIa,
                    if (it.isEmpty()) "SAFE" else "WARN",
                )
            }
        }
    }
}
