/*
 * Shows the spam-report screen for a phone number taken from the navigation arguments, and sends a
 * report once the user confirms one spam type. initView requests spam-group info for that number
 * and attaches the list adapter. onViewCreated observes the adapter repository's spam-group data.
 * Each emitted item opens a confirmation dialog, and confirming posts the report through the view
 * model. The fragment holds the adapter reference so the cancel path can redraw the list, and the
 * list position is resolved against the response held in reportEnabled.
 */
package com.melvevex.whowho.layer.presenters.report

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.data.vo.SpamGroupInfoData
import com.melvevex.whowho.data.vo.SpamGroupInfoResponse
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.dialog.ReportBottomDialog
import com.melvevex.whowho.extension.click
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.toDialableNumber
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdapterRepository
import kotlinx.coroutines.Dispatchers
import com.melvevex.whowho.util.EventBus as AppEvents
import one.adconnection.sdk.internal.SpamReportLayoutBinding
import one.adconnection.sdk.internal.ReportSpamFragmentArgs
import androidx.fragment.app.viewModels
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.toStringOrDefault
import one.adconnection.sdk.internal.valueOrDefault

@AndroidEntryPoint
class ReportSpamFragment :
    Hilt_ReportSpamFragment<SpamReportLayoutBinding>() {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var adapterRepository: AdapterRepository

    private val navArgs: ReportSpamFragmentArgs by navArgs()

    override val layoutResource: Int = R.layout.fragment_report_spam

    private val reportViewModel: ReportViewModel by viewModels<ReportViewModel>()

    /**
     * The dispatcher is Dispatchers.Main. Jobs started here are never cancelled by
     * this class.
     */
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    private lateinit var reportSpamListAdapter: ReportSpamListAdapter

    override fun initView() {
        binding.toolbar.title.text = this@ReportSpamFragment.getString(R.string.title_report_spam)

        // When phone is null, the safe call gives null and Kotlin's nullable toString turns it
        // into the text "null", so a non-null string is always requested and bound.
        val phoneNumber = navArgs.phone?.toDialableNumber().toString()
        // The same number is later read back from binding.phoneNumber for the dialog and the
        // report, so the request and the report use one value.
        reportViewModel.postSpamGroupInfoUseCase(phoneNumber)
        binding.phoneNumber = phoneNumber
        binding.reportList.run {
            setHasFixedSize(true)
            // The adapter is also stored in the lateinit field because the cancel callback calls
            // notifyDataSetChanged on it; that field must be set here before any dialog can
            // appear.
            adapter = ReportSpamListAdapter(adapterRepository, lifecycleScope).also { reportSpamListAdapter = it }.apply { setHasStableIds(true) }
        }
    }

    override fun initListener() {
        binding.toolbar.bankList.click(lifecycleScope) {
            analyticsUtil.logEvent("SPAM", "BACK")
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, so returning from the back stack logs the screen again.
        analyticsUtil.logEvent("SPAM")
        // The layout declares no version variable; its Utils variable is what the bindings read.
        binding.setUtils(Utils)
        binding.viewModel = reportViewModel

        // The tapped spam type arrives through the adapter repository's spam-group data.
        adapterRepository.spamGroupData.observe(viewLifecycleOwner) { value ->
            val spamInfo = value as SpamGroupInfoData
            // reportEnabled must hold a SpamGroupInfoResponse here or the cast throws. Positions
            // are 1-based: index 0 gives 1, index 14 gives 15, and an item not in the list gives
            // -1 + 1 = 0.
            val listPosition = (reportViewModel.reportEnabled.valueOrDefault() as SpamGroupInfoResponse).spamInfoList.indexOf(spamInfo) + 1
            // The 15th spam type is reported with the code "99"
            val spamTypeCode = if (listPosition == 15) "99" else listPosition.toStringOrDefault()
            analyticsUtil.logEvent(
                "SPAM",
                "SPTYP",
                spamTypeCode
            )
            // A new dialog is created for every emission and shown on the parent fragment manager,
            // tagged with this fragment's toString.
            ReportBottomDialog.create(
                // Title, cancel and ok text are given; flags 4070 leave the other fields at their
                // defaults.
                model = CommonDialogModel(
                    spamInfo.spamCodeName.orDefault(),
                    null, null,
                    "취소",
                    "신고하기",
                    0, 0, null, 0, false, null, false, 4070, null
                ),
                phoneNumber = binding.phoneNumber ?: "",
                cancelCallback = {
                    analyticsUtil.logEvent("SPAM", "SPTYP", "CANCL")
                    reportSpamListAdapter.notifyDataSetChanged()
                },
                okCallback = { otherSpamContents ->
                    showLoading()
                    viewLifecycleOwner.lifecycleScope.launch {
                        // This runs on the view lifecycle's scope, so collection is cancelled
                        // when the view is destroyed.
                        reportViewModel.postSpamAdd(
                            spamInfo,
                            binding.phoneNumber ?: "",
                            otherSpamContents
                        ).collect {
                            // These steps run for each value the flow emits; popBackStack2 leaves
                            // the screen, which destroys the view and cancels the collecting
                            // scope.
                            hideLoading()
                            // Posts the key "UPDATE_LINE_INFO" with true on the app event bus
                            // before the toast and navigation.
                            AppEvents.post(Pair("UPDATE_LINE_INFO", true))
                            requireContext().showToast(getString(R.string.regist_successed))
                            popBackStack2()
                        }
                    }
                }
            ).show(parentFragmentManager, this@ReportSpamFragment.toString())
        }
        // Each word emitted by pendingResult is inserted into the format_ban_keyword text and
        // shown as a toast through getSafeContext rather than requireContext.
        reportViewModel.pendingResult.observe(viewLifecycleOwner) { word: String ->
            getSafeContext().showToast(String.format(getString(R.string.format_ban_keyword), word))
        }
    }

}
