/*
 * Runs the on-screen part of an app scan. It starts the scan through a view model scoped to the
 * scan navigation graph, mirrors that model's LiveData into the title and icon, and opens the
 * result screen once progress reaches 100. The scan starts in initView and stops in onDestroyView,
 * so it lasts as long as the view. Result codes 9000 to 9004 are toasted and send the user back,
 * while an empty back callback swallows back presses.
 */
package com.melvevex.whowho.layer.presenters.setting.appscan

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateActionWithBundle
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.onSingleClick
import com.whox2.lguplus.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import one.adconnection.sdk.internal.AppScanFragmentBinding
import one.adconnection.sdk.internal.AppScanSearchFragmentArgs
import one.adconnection.sdk.internal.HiltBindingFragment2
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.loadImage

import splitties.toast.toast

@AndroidEntryPoint
class AppScanSearchFragment : HiltBindingFragment2<AppScanFragmentBinding>() {

    @Inject
    lateinit var analytics: AnalyticsUtil
    @Inject
    lateinit var preferences: AppSharedPreferences

    override val layoutResource: Int = R.layout.fragment_app_scan_search
    private val navArgs: AppScanSearchFragmentArgs by navArgs()
    /**
     * Scoped to nav_app_scan_graph, so the instance outlives this fragment while that graph stays
     * on the back stack.
     */
    val viewModel: AppScanViewModel by hiltNavGraphViewModels(R.id.nav_app_scan_graph)

    /**
     * Splits the comma-separated argument into analytics event parts, or gives an empty array when
     * it is null; "a,b" becomes ["a","b"].
     */
    val baseIa: Array<String> by lazy {
        navArgs.baseIa?.split(",")?.toTypedArray() ?: emptyArray()
    }

    override fun initListener() {
        binding.statusLayout.bankList.onSingleClick(lifecycleScope) {
            // Logs the base parts with "BACK" appended, e.g. ["a","b","BACK"].
            analytics.logEvent(getSafeContext(), "", *(baseIa + "BACK"))
            navigateBack()
        }
        binding.btnAppScanCancel.onSingleClick(lifecycleScope) {
            navigateBack()
        }

        // back 제스쳐 및 키 비활성화
        OptionalValue(activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {

        })
    }

    override fun initView() {
        binding.statusLayout.title.text = getString(R.string.app_scan_search_title)

        // vguard 시작
        viewModel.vGuardScanStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with vGuardScanStart in initView so the scan stops when the view goes away.
        viewModel.stopVGuard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        analytics.logEvent(getSafeContext(), "", *baseIa)

        // The view model's names: updateStatus, scanState, currentFileName and progressPercent
        // (the scan's percent, which reaches 100 when it is done).
        viewModel.updateStatus.observe(viewLifecycleOwner) {
            showVguardResult(it)
        }
        viewModel.scanState.observe(viewLifecycleOwner) {
            // A value of 0 shows app_scan_title; any other value restores the search title set in
            // initView.
            binding.statusLayout.title.text = if(it == 0) { //검색중, 완료 상태값 처리
                getString(R.string.app_scan_title)
            } else {
                getString(R.string.app_scan_search_title)
            }
        }
        viewModel.currentFileName.observe(viewLifecycleOwner) {
            // Skips blank names and the literal text "null", which would otherwise be passed on as
            // a file path.
            if(!it.isNullOrBlank() && it != "null") {
                // Parses the file at that path as a package archive; when it can't be parsed, the
                // result is null and no icon is loaded.
                val packageInfo = requireContext().packageManager.getPackageArchiveInfo(it, 0)
                OptionalValue(packageInfo?.let { info ->
                    // Fetch app icon, falling back to the error drawable
                    val appIcon = runCatching { getSafeContext().packageManager.getApplicationIcon(info.packageName) }.getOrNull()
                    binding.ivAppScanIcon.loadImage(appIcon ?: R.drawable.curator_ic_error)
                })
            }
        }
        viewModel.progressPercent.observe(viewLifecycleOwner) {
            if(it >= 100) { // 100이면 검색 완료상태.
                // The 800 ms delay keeps the finished state on screen briefly before moving to the
                // result page.
                binding.root.postDelayed({
                    //잠루다가 다음 페이지로 이동
                    navigateActionWithBundle(R.id.action_appScanSearchFragment_to_appScanSearchResultFragment)
                }, 800L)
            }
        }
    }

    private fun showVguardResult(result: Any?) {
        // The else branch returns the result itself, so a String result is toasted as-is, while
        // any other value (such as 42) shows nothing.
        val errorMessage = when (result) {
            9000 -> getString(R.string.vguard_msg_fail_null)
            9001 -> getString(R.string.vguard_msg_fail_time)
            9002 -> getString(R.string.vguard_msg_fail_io)
            9003 -> getString(R.string.vguard_msg_fail_network)
            9004 -> getString(R.string.vguard_msg_fail_license)
            else -> result
        }

        if (errorMessage is String) {
            requireContext().toast(errorMessage)
        }

        // Only the five failure codes close the screen; any other result leaves the scan running.
        when (result) {
            in listOf(9000, 9001, 9002, 9003, 9004) -> {
                navigateBack()
            }
        }
    }
}
