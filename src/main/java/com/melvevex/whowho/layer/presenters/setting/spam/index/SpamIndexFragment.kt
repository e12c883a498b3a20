/*
 * Shows a list of spam entries from RealTimeSpamViewModel and turns the view model's LiveData into
 * screen updates, navigation, dialogs and toasts. onViewCreated registers every observer first and
 * then asks the view model for the list. Tapping an item navigates to a line detail screen. A
 * selection state opens a block or unblock dialog, and a block-all event opens a confirmation
 * dialog. Each dialog step also sends an analytics event that starts with the prefix values from
 * the navigation arguments.
 */
package com.melvevex.whowho.layer.presenters.setting.spam.index

import android.os.Bundle
import android.view.View
import android.widget.Toast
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
import com.melvevex.whowho.statics.StaticsUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.SpamListBinding
import one.adconnection.sdk.internal.LineDetailFragmentArgs
import one.adconnection.sdk.internal.SpamIndexAdapter
import one.adconnection.sdk.internal.SpamEvent
import one.adconnection.sdk.internal.SpamIndexFragmentArgs
import one.adconnection.sdk.internal.SpamSelectionState

@AndroidEntryPoint
class SpamIndexFragment : one.adconnection.sdk.internal.InjectableSpamFragment<SpamListBinding>() {

    override val layoutResource: Int = R.layout.fragment_spam_index

    @Inject
    lateinit var analytics: AnalyticsUtil
    @Inject
    lateinit var staticsUtil: StaticsUtil

    private val navArgs: SpamIndexFragmentArgs by navArgs()
    /**
     * Splits the comma-separated navigation argument into analytics prefix values, so "A,B"
     * becomes ["A", "B"]. A null argument gives an empty array, and the events then carry only
     * their own trailing labels.
     */
    val baseIa: Array<String> by lazy {
        navArgs.baseIa?.split(",")?.toTypedArray() ?: arrayOf()
    }

    private val viewModel: RealTimeSpamViewModel by viewModels()
    private val spamItems: MutableList<SpamItem> = ArrayList()
    private lateinit var spamIndexAdapter: SpamIndexAdapter

    override fun initView() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before getSpamIx is called, so the load result is delivered to
        // this view.
        observer()
        viewModel.getSpamIx("1")
    }

    private fun observer() {
        // Each emission builds a new adapter and sets it on the RecyclerView. The empty-state text
        // is visible only when the list has no items.
        viewModel.spamList.observe(viewLifecycleOwner) { items ->
            binding.tvNoData.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE

            spamIndexAdapter = SpamIndexAdapter(lifecycleScope, items, viewModel)
            binding.rvSpam.adapter = spamIndexAdapter
            // Submits a copy of the items, so the submitted list is not the view model's own list
            // instance.
            spamIndexAdapter.submitList(items.toMutableList())
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SpamEvent.BlockAll -> {
                    confirmBlockAllNumber()
                }

                is SpamEvent.Detail -> {
                    navigateToLineDetail(event.item)
                }
            }
        }

        viewModel.spamSelectionState.observe(viewLifecycleOwner) { state ->
            if (state is SpamSelectionState.SpamWithLineState) {
                // Only SpamWithLineState opens a dialog, and other selection states are ignored.
                // Confirming the dialog runs successEventFromSwitchSpamBlock for the selected spam
                // item.
                showSpamDialog(
                    state.spam,
                    state.lineInfo,
                ) {
                    successEventFromSwitchSpamBlock(
                        viewModel,
                        state.spam,
                        parentFragmentManager,
                        requireContext()
                    )
                }
            }
        }

        // Hides the loading indicator shown by the block-all confirmation before the message
        // appears.
        viewModel.toastMessage.observe(viewLifecycleOwner) { statsMessage ->
            hideLoading()
            requireContext().showToast(statsMessage, Toast.LENGTH_LONG)
        }
    }

    private fun navigateToLineDetail(spamItem: SpamItem) {
        navigateWithOptions(
            R.id.fragment_line_detail,
            LineDetailFragmentArgs(spamItem, spamItem.spamIxPh).toBundle()
        )
    }

    /**
     * 스팸 다이얼로그 표시
     */
    private fun showSpamDialog(spamItem: SpamItem, template: LineInfo?, action: () -> Unit) {
        analytics.sendEvent(
            requireContext(),
            "",
            *baseIa, "BLOCK"
        )
        // An item that is already blocked gets the delete-block dialog. Any other item gets the
        // block dialog, built from its LineInfo, which may be null.
        val dialog = if (spamItem.spamBlock) {
            createDeleteBlockNumberDialog(spamItem = spamItem, positiveCallback = action)
        } else {
            createBlockNumberDialog(item = template, positiveCallback = action)
        }
        dialog.show(childFragmentManager, tag.toString())
    }

    /**
     * 전체 차단 확인 다이얼로그 표시
     */
    private fun confirmBlockAllNumber() {
        analytics.sendEvent(
            requireContext(),
            "",
            *baseIa, "ALLBL"
        )
        // On confirm, this shows loading, logs the OK event, asks the view model to block all
        // numbers and then requests the list again. On cancel, it only logs the cancel event.
        createAllBlockDialog(
            negativeCallback = {
                analytics.sendEvent(
                    requireContext(),
                    "",
                    *baseIa, "ALLBL", "CANCL"
                )
            },
            positiveCallback = {
                showLoading()
                analytics.sendEvent(
                    requireContext(),
                    "",
                    *baseIa, "ALLBL", "OK"
                )
                viewModel.requestBlockAll()
                viewModel.getSpamIx("1")
            }
        ).show(childFragmentManager, tag.toString())
    }
}
