/*
 * Shows the list of spam numbers for one category, chosen by the spamCd navigation argument, and
 * lets the user block or unblock numbers one at a time or all at once. initView sets the title and
 * back handling. onViewCreated registers LiveData observers on RealTimeSpamViewModel and then
 * requests the list. View-model events lead to the line detail screen, a single block dialog or a
 * block-all confirmation. Each analytics event is the typeCodes path with action codes appended.
 */
package com.melvevex.whowho.layer.presenters.setting.spam.detail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.vo.SpamItem
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.setSafeClickListener
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.setting.spam.BaseSpamFragment
import com.melvevex.whowho.layer.presenters.setting.spam.RealTimeSpamViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.ListLoadingBinding
import one.adconnection.sdk.internal.LineDetailFragmentArgs
import one.adconnection.sdk.internal.ReportTextMapper
import one.adconnection.sdk.internal.SpamDetailAdapter
import one.adconnection.sdk.internal.SpamDetailFragmentArgs
import one.adconnection.sdk.internal.SpamEvent
import one.adconnection.sdk.internal.SpamSelectionState

@AndroidEntryPoint
class SpamDetailFragment : one.adconnection.sdk.internal.HiltSpamFragment<ListLoadingBinding>() {

    override val layoutResource: Int = R.layout.fragment_spam_detail

    private val viewModel: RealTimeSpamViewModel by viewModels()
    val args: SpamDetailFragmentArgs by navArgs()
    private lateinit var spamDetailAdapter: SpamDetailAdapter

    // Comma separated analytics path segments passed through the navigation arguments
    val typeCodes: Array<String> by lazy {
        // For example, baseIa "A,B" gives ["A","B"]. A null baseIa gives an empty array, so
        // analytics events then carry only the appended action codes.
        args.baseIa?.split(",")?.toTypedArray() ?: emptyArray()
    }

    @Inject
    lateinit var analytics: AnalyticsUtil

    override fun initView() {

        logInfo(">>>>>>>>>>>> it: ${args.spamCd}")
        // spamCd must parse as an integer, because toInt throws otherwise. The category label is
        // followed by the top-10 ranking suffix string.
        binding.contentBinding.title.text =
            "${
                ReportTextMapper.getReportCategoryLabel(args.spamCd.toInt())
            }${requireContext().getString(R.string.ranking_spam_top10)}"
        // The callback is bound to this fragment's lifecycle, so system back calls navigateUp only
        // while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {

            navigateUp()

        }
        setupBackButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before the request, so the fragment receives the list the
        // request produces.
        observeData()
        viewModel.getSpamIx("2", args.spamCd)
    }

    private fun observeData() {
        viewModel.spamList.observe(viewLifecycleOwner) { spamDetailList ->
            binding.listNoData.visibility = if (spamDetailList.isEmpty()) View.VISIBLE else View.GONE
            // A new adapter is built and attached on every emission. The same list goes both to
            // its constructor and to submitList.
            spamDetailAdapter =
                SpamDetailAdapter(lifecycleScope, spamDetailList, viewModel)
            binding.itemList.adapter = spamDetailAdapter
            spamDetailAdapter.submitList(spamDetailList.toMutableList())
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SpamEvent.Detail -> {
                    navigateWithOptions(
                        R.id.fragment_line_detail,
                        LineDetailFragmentArgs(event.item, event.item.spamIxPh).toBundle()
                    )
                }

                is SpamEvent.BlockAll -> confirmBlockAllNumbers()
            }
        }

        viewModel.spamSelectionState.observe(viewLifecycleOwner) { state ->
            if (state is SpamSelectionState.SpamWithLineState) {
                // Only SpamWithLineState opens a dialog; any other state is ignored. Confirming
                // the dialog calls successEventFromSwitchSpamBlock for that item.
                showBlockDialog(state.spam, state.lineInfo) {
                    successEventFromSwitchSpamBlock(
                        viewModel,
                        state.spam,
                        childFragmentManager,
                        requireContext()
                    )
                }
            }
        }

        // Every toast message also hides the loading indicator that the block-all confirmation
        // shows.
        viewModel.toastMessage.observe(viewLifecycleOwner) { errMsg ->
            hideLoading()

            requireContext().showToast(errMsg, Toast.LENGTH_LONG)
        }
    }

    private fun navigateUp() {
        navigateBack()
    }

    private fun showBlockDialog(
        spamItem: SpamItem,
        lineInfo: LineInfo?,
        onConfirmed: () -> Unit,
    ) {

        // With typeCodes ["A","B"], the varargs sent are "A", "B", "BLOCK".
        analytics.sendEvent(requireContext(), "", *(typeCodes + "BLOCK"))
        // An already blocked item gets the unblock dialog. Any other item gets the block dialog,
        // which receives lineInfo and may be null.
        if (spamItem.spamBlock) {
            createDeleteBlockNumberDialog(
                spamItem,
                positiveCallback = onConfirmed
            ).show(childFragmentManager, "$tag")

        } else {
            createBlockNumberDialog(
                lineInfo,
                positiveCallback = onConfirmed
            ).show(childFragmentManager, "$tag")
        }

    }

    private fun confirmBlockAllNumbers() {
        analytics.sendEvent(requireContext(), "", *(typeCodes + "ALLBL"))

        // Cancel logs the path plus "ALLBL","CANCL". Confirm shows loading, requests blocking of
        // all numbers, then reloads the list with the same arguments as onViewCreated.
        createAllBlockDialog(negativeCallback = {
            analytics.sendEvent(requireContext(), "", *(typeCodes + "ALLBL" + "CANCL"))
        }, positiveCallback = {
            showLoading()
            analytics.sendEvent(requireContext(), "", *(typeCodes + "ALLBL" + "ALLBL"))
            viewModel.requestBlockAll()
            viewModel.getSpamIx("2", args.spamCd)
        }).show(childFragmentManager, "$tag")

    }

    private fun setupBackButton() {
        // The on-screen back control navigates back just like the system back callback. The click
        // handler is scoped to lifecycleScope.
        binding.contentBinding.bankList.setSafeClickListener(lifecycleScope) {
            navigateBack()
        }
    }
}
