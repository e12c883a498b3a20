/*
 * Shows the app-scan start screen: it shows when each stored check last ran, lets the user open
 * and close an info panel, and turns view-model events into a loading indicator, toasts and
 * navigation. The comma-separated package names in the nav argument baseIa feed the analytics
 * events and the argument passed to the search-result screen. The view model is scoped to
 * nav_app_scan_graph, so other destinations in that graph get the same instance. This fragment
 * starts observing it in onViewCreated.
 */
package com.melvevex.whowho.layer.presenters.setting.appscan

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.common.EventObserver
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.hide
import com.melvevex.whowho.extension.navigateAction
import com.melvevex.whowho.extension.navigateActionWithBundle
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setOnDebouncedClickListener
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AppScanMainFragmentArgs
import one.adconnection.sdk.internal.AppScanSearchResultFragmentArgs
import one.adconnection.sdk.internal.BaseAppScanFragment
import one.adconnection.sdk.internal.AppScanBindingBase
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.ViewVisibilityUtil
import splitties.toast.toast

@AndroidEntryPoint
class AppScanMainFragment : BaseAppScanFragment<AppScanBindingBase>() {

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    override val layoutResource = R.layout.fragment_app_scan_main

    private val args by navArgs<AppScanMainFragmentArgs>()

    val viewModel by hiltNavGraphViewModels<AppScanViewModel>(R.id.nav_app_scan_graph)

    /**
     * Lazily splits baseIa on commas: "a,b" gives ["a","b"], null gives an empty array, and an
     * empty string gives one empty element.
     */
    val targetPackages by lazy {
        args.baseIa?.split(",")?.toTypedArray() ?: arrayOf()
    }

    override fun initListener() {
        binding.toolbar.bankList.setOnDebouncedClickListener(lifecycleScope) {
            // The same package list is logged as when the screen opened, with "BACK" appended as
            // the last value.
            analytics.logEvent(requireContext(), "", *targetPackages, "BACK")
            navigateBack()
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Unlike the toolbar button, the system back press logs no analytics event.
        OptionalValue(activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navigateBack()
        })

        binding.layoutAppScanInfoTitle.setOnDebouncedClickListener(lifecycleScope) {
            // The arrow is iv_app_scan_info, the image inside the tapped title row.
            if (binding.layoutAppScanMsg.isVisible) {
                binding.ivAppScanInfo.animate().rotation(0f).rotation(180f)
                    .start()
                binding.layoutAppScanMsg.hide()
            } else {
                binding.ivAppScanInfo.animate().rotation(180f).rotation(0f)
                    .start()
                ViewVisibilityUtil.show(binding.layoutAppScanMsg)
            }
        }

    }

    override fun initView() {
        with(binding) {
            toolbar.title.text = getString(R.string.app_scan_title)
        }
    }

    /**
     * These labels are refreshed on every resume, so a check that finished while another screen
     * was on top shows up when the user returns.
     */
    override fun onResume() {
        super.onResume()

        // A stored time of 0 means the check has never run
        val lastCheckTimeVGuard =
            runCatching { prefs.sharedPreferences.getLong("SPU_APP_SCAN_CHECK_VGUARD", 0L) }.getOrDefault(0L)
        // runCatching turns a failed read, such as a value stored under a non-Long type, into 0,
        // and 0 hides the label. The text is still formatted and set while the label is hidden.
        binding.tvAppScanVguardTime.visibility =
            if (lastCheckTimeVGuard == 0L) View.GONE else View.VISIBLE
        binding.tvAppScanVguardTime.text = formatCheckTime(lastCheckTimeVGuard)

        val lastCheckTimePackage =
            runCatching { prefs.sharedPreferences.getLong("SPU_APP_SCAN_CHECK_PACKAGE", 0L) }.getOrDefault(0L)
        binding.tvAppScanCheckPackageTime.visibility =
            if (lastCheckTimePackage == 0L) View.GONE else View.VISIBLE
        binding.tvAppScanCheckPackageTime.text = formatCheckTime(lastCheckTimePackage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        analytics.logEvent(requireContext(), "", *targetPackages)

        // The view model's names: showLoading (loading events), updateStatus (messages),
        // stopCommand (the engine stop signal) and snatchError (the check finished).
        viewModel.showLoading.observe(viewLifecycleOwner, EventObserver {
            // The event payload is cast to Boolean, so any other type throws here.
            if (it as Boolean) {
                showLoading()
            } else {
                hideLoading()
            }
        })

        viewModel.updateStatus.observe(viewLifecycleOwner) {
            showToast(it)
        }

        viewModel.stopCommand.observe(viewLifecycleOwner) {
            navigateToSearch(it)
        }

        viewModel.snatchError.observe(viewLifecycleOwner) {
            navigateToSearchResult(it)
        }
    }

    private fun formatCheckTime(timestamp: Long): String {
        val endTime: Long = timestamp
        // The message depends only on the day count that Utils.getElapsedDays returns for the
        // stored timestamp.
        val diffDays: Long = Utils.getElapsedDays(endTime)

        // With 0 days the "today" text is shown. With 3 days the time template is filled with 3. A
        // count of 7 or more, or a negative count, gets the long-time text.
        val message: String = when {
            diffDays == 0L -> getString(R.string.app_scan_check_msg_today)
            diffDays in 1..6 -> String.format(getString(R.string.app_scan_check_msg_time), diffDays)
            else -> getString(R.string.app_scan_check_msg_long_time)
        }
        return message
    }

    /**
     * Only String messages produce a toast. Any other value, including null, is ignored.
     */
    private fun showToast(message: Any?) {
        when (message) {
            is String -> requireContext().toast(message)
        }
    }

    private fun navigateToSearch(obj: Any?) {
        navigateAction(R.id.action_appScanMainFragment_to_appScanSearchFragment)
    }

    private fun navigateToSearchResult(obj: Any?) {
        // The search-result argument is the package list plus "RUN", joined with commas. For
        // example, ["a","b"] becomes "a,b,RUN", and an empty list becomes just "RUN".
        navigateActionWithBundle(R.id.action_appScanMainFragment_to_appScanSearchResultFragment,
            AppScanSearchResultFragmentArgs((targetPackages + "RUN").joinToString(separator = ",")).toBundle())
    }
}
