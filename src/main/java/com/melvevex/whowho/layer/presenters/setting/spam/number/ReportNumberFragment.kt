/*
 * Shows the list of reported spam numbers held by RealTimeSpamViewModel and lets the user block
 * them one at a time or all at once. On view creation it registers four LiveData observers and
 * only then calls getSpamIx("3"). The list observer fills the RecyclerView. The selection observer
 * opens a block or unblock dialog. The event observer either navigates to the detail screen or
 * asks to block all. The toast observer ends the loading state. Each analytics call starts with
 * the comma-separated parts of the baseIa argument.
 */
package com.melvevex.whowho.layer.presenters.setting.spam.number

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.vo.SpamItem
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.setting.spam.BaseSpamFragment
import com.melvevex.whowho.layer.presenters.setting.spam.RealTimeSpamViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.FragmentReportNumberBinding
import one.adconnection.sdk.internal.LineDetailFragmentArgs
import one.adconnection.sdk.internal.ReportNumberAdapter
import one.adconnection.sdk.internal.ReportNumberFragmentArgs
import one.adconnection.sdk.internal.SpamEvent
import one.adconnection.sdk.internal.SpamSelectionState

@AndroidEntryPoint
class ReportNumberFragment : one.adconnection.sdk.internal.HiltSpamFragment2<FragmentReportNumberBinding>() {

    override val layoutResource: Int = R.layout.fragment_report_number

    @Inject lateinit var analytics: AnalyticsUtil

    private val navArgs: ReportNumberFragmentArgs by navArgs()

    private val viewModel: RealTimeSpamViewModel by viewModels()

    /**
     * When baseIa is null this is an empty array, so only the trailing codes are logged; "A,B"
     * gives ["A", "B"], logged ahead of "BLOCK".
     */
    val splitItems by lazy {
        navArgs.baseIa?.split(",")?.toTypedArray() ?: arrayOf()
    }

    private lateinit var reportNumberAdapter: ReportNumberAdapter

    /**
     * Setup happens in onViewCreated instead.
     */
    override fun initView() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the first request so its results reach the screen.
        observeViewModel()

        viewModel.getSpamIx("3")
    }

    private fun observeViewModel() {
        viewModel.spamList.observe(viewLifecycleOwner) {
            binding.tvNoData.isVisible = it.isEmpty()

            // Every emission builds a new adapter and sets it on the RecyclerView, so no adapter
            // state carries over between list updates.
            reportNumberAdapter = ReportNumberAdapter(lifecycleScope, it, viewModel)
            binding.recyclerView.adapter = reportNumberAdapter
            reportNumberAdapter.submitList(it.toMutableList())
        }

        // Only SpamWithLineState opens a dialog; the dialog's positive button runs the block
        // switch for that item.
        viewModel.spamSelectionState.observe(viewLifecycleOwner) { mf ->
            if (mf is SpamSelectionState.SpamWithLineState) {
                showBlockDialog(mf.spam, mf.lineInfo) {
                    successEventFromSwitchSpamBlock(viewModel, mf.spam, childFragmentManager, requireContext())
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) { mf ->
            when (mf) {
                is SpamEvent.Detail -> {
                    // The detail screen receives the item together with its spamIxPh.
                    navigateWithOptions(
                        R.id.fragment_line_detail,
                        LineDetailFragmentArgs(mf.item, mf.item.spamIxPh).toBundle(),
                    )
                }
                is SpamEvent.BlockAll -> {
                    confirmBlockAll()
                }
            }
        }

        // Toasts also end the loading indicator that the block-all confirmation turns on.
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            hideLoading()
            requireContext().showToast(it, Toast.LENGTH_LONG)
        }
    }

    private fun confirmBlockAll() {
        // The opening event is "ALLBL". Cancel adds "CANCL" and confirm adds "ALLBL" again.
        analytics.logEvent(requireContext(), "", *splitItems, "ALLBL")
        createAllBlockDialog(
            negativeCallback = {
                analytics.logEvent(requireContext(), "", *splitItems, "ALLBL", "CANCL")
            },
            positiveCallback = {
                showLoading()
                analytics.logEvent(requireContext(), "", *splitItems, "ALLBL", "ALLBL")
                viewModel.requestBlockAll()
                viewModel.getSpamIx("3")
            }
        ).show(childFragmentManager, tag.toString())
    }

    private fun showBlockDialog(item: SpamItem, lineInfo: LineInfo?, onClickSpam: () -> Unit) {
        analytics.logEvent(requireContext(), "", *splitItems, "BLOCK")
        // A number that is already blocked gets the delete-block dialog; otherwise the block
        // dialog gets lineInfo, which may be null. Both dialogs run onClickSpam when the user
        // confirms.
        if (item.spamBlock) {
            createDeleteBlockNumberDialog(item, positiveCallback = onClickSpam)
        } else {
            createBlockNumberDialog(lineInfo, positiveCallback = onClickSpam)
        }.show(childFragmentManager, tag.toString())
    }
}
