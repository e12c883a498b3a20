/*
 * Shows the user's point history in a list that PointListViewModel loads, with bottom-sheet
 * filters for period and for type. initView binds the view model, asks for the list and the period
 * names, and observes four view-model events. The close event pops back, and the dialog event
 * reloads. The refresh event logs a journey and opens the type filter, while the alert event logs
 * one and opens the period filter. Each filter preselects the current value and writes the pick
 * back on dismiss, then resets page to 1, rebinds row 0 and reloads.
 */
package com.melvevex.whowho.layer.presenters.point

import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.NavPointGraphArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.common.EventObserver
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.layer.presenters.account.email.TextListAdapter
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.BottomSheetListBinding
import one.adconnection.sdk.internal.BasePointListBinding
import androidx.fragment.app.viewModels
import one.adconnection.sdk.internal.PointListAdapter
import one.adconnection.sdk.internal.liveDataValue
import one.adconnection.sdk.internal.liveDataValueOr

@AndroidEntryPoint
class PointListFragment : Hilt_PointListFragment<BasePointListBinding>() {
    private val viewModel: PointListViewModel by viewModels<PointListViewModel>()
    /**
     * Built lazily on first access in initView, and shares the fragment's view model.
     */
    val adapter: PointListAdapter by lazy { PointListAdapter(viewModel) }
    private val navArgs by navArgs<NavPointGraphArgs>()

    @Inject
    lateinit var analytics: AnalyticsUtil

    override val layoutResource: Int get() = R.layout.fragment_point_list

    override fun initView() {
        // Reading navArgs can throw when the arguments are missing or incomplete. Any failure or
        // null gives "", so journey logs still send two codes.
        val baseIa = try { navArgs.userJourney } catch (_: Exception) { "" } ?: ""

        binding.setViewModel(viewModel)
        binding.listView.adapter = adapter
        viewModel.getPointListData()
        viewModel.getPointSeasonList()
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again on the next initView.
        viewModel.getCloseEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                popBackStack2()
            },
        )
        viewModel.getRefreshEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                analytics.logJourney(journeyCodes = arrayOf(baseIa, "CSORP"))
                showFilterTypeDialog()
            },
        )
        viewModel.getAlertEvent.observe(viewLifecycleOwner, EventObserver {
            analytics.logJourney(journeyCodes = arrayOf(baseIa, "PSORT"))
            showFilterSeasonDialog()
        })
        viewModel.getDialogEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                viewModel.getPointListData()
            },
        )
    }

    fun showFilterSeasonDialog() {
        // Declared before the dialog so the dismiss listener can capture it.
        lateinit var answerAdapter: TextListAdapter
        val dialog = BottomSheetDialog(requireContext())
        val dialogBinding: BottomSheetListBinding = BottomSheetListBinding.inflate(layoutInflater)
        // indexOf gives -1 when the current selection is not in seasonNames, for example with
        // names [A, B] and selection C. A null selection falls back to the same label used first
        // in the type list.
        answerAdapter =
            TextListAdapter(viewModel.seasonNames.liveDataValue().indexOf(viewModel.seasonSelection.liveDataValueOr("전체 내역")))
        answerAdapter.setClickListener { dialog.dismiss() }
        dialogBinding.setTitle("조회 기간")
        dialogBinding.setItems(viewModel.seasonNames.liveDataValue())
        dialogBinding.listView.adapter = answerAdapter
        // The content view is set before show so the sheet opens with the list inflated.
        dialog.setContentView(dialogBinding.getRoot())
        dialog.show()
        dialog.setOnDismissListener {
            // A negative position means nothing is selected, so nothing is reloaded.
            if (answerAdapter.selectedPosition >= 0) {
                try {
                    // The new period is set and page reset to 1 before the reload, so the query
                    // starts from the first page with the new filter. An index that is out of
                    // range because seasonNames changed while the sheet was open is caught below.
                    viewModel.seasonSelection.value =
                        viewModel.seasonNames.liveDataValue()[answerAdapter.selectedPosition]
                    viewModel.page.value = 1
                    adapter.notifyItemChanged(0)
                    viewModel.getPointListData()
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }
        }
    }

    fun showFilterTypeDialog() {
        // Fixed type labels. The chosen label is stored as the string itself, not its index.
        val temp: List<String> =
            listOf(
                "전체 내역",
                "스팸신고(번호평가)",
                "출석체크",
                "두근두금 신청",
                "이벤트 포인트",
            )
        lateinit var answerAdapter: TextListAdapter
        val dialog = BottomSheetDialog(requireContext())
        val dialogBinding: BottomSheetListBinding = BottomSheetListBinding.inflate(layoutInflater)
        // A null pointType becomes "", which matches no label, so indexOf gives -1.
        answerAdapter = TextListAdapter(temp.indexOf(viewModel.pointType.liveDataValueOr("")))
        answerAdapter.setClickListener { dialog.dismiss() }
        dialogBinding.setTitle("조회 내용")
        dialogBinding.setItems(temp)
        dialogBinding.listView.adapter = answerAdapter
        dialog.setContentView(dialogBinding.getRoot())
        dialog.show()
        dialog.setOnDismissListener {
            if (answerAdapter.selectedPosition >= 0) {
                try {
                    // As in the period filter, type and page must both be set before
                    // getPointListData. Here row 0 is rebound before the page reset.
                    viewModel.pointType.value = temp[answerAdapter.selectedPosition]
                    adapter.notifyItemChanged(0)
                    viewModel.page.value = 1
                    viewModel.getPointListData()
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }
        }
    }
}
