/*
 * Shows the memos for one phone number in a list with an edit mode for selecting and deleting
 * several at once, and opens dialogs to edit a tapped memo or add one for a chosen contact.
 * initView builds the MemoSummaryAdapter and passes the number from the navigation arguments to
 * MemoViewModel. onViewCreated then observes LiveData from the view model and AdapterRepository to
 * update the toolbar, the select-all label and the dialogs. Edit state is held both in the
 * binding's boolean and in the adapter's edit mode, and the edit and cancel handlers set the two
 * together. The toolbar back button and the system back press both log an analytics event before
 * leaving.
 */
package com.melvevex.whowho.layer.presenters.setting.memo

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.entities.MemoData
import com.melvevex.whowho.dialog.ContactBottomDialog
import com.melvevex.whowho.dialog.MemoDialog
import com.melvevex.whowho.extension.navigateBack as navigateBackFragment
import com.melvevex.whowho.extension.setOnThrottledClickListener
import com.melvevex.whowho.extension.showSnackbar
import com.melvevex.whowho.extension.toDialableNumber
import com.melvevex.whowho.statics.StaticsUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.InjectableMemoFragment
import one.adconnection.sdk.internal.MemoBinding
import one.adconnection.sdk.internal.MemoSummaryFragmentArgs
import splitties.toast.toast

@AndroidEntryPoint
class MemoSummaryFragment : InjectableMemoFragment<MemoBinding>() {

    override val layoutResource = R.layout.fragment_memo_summary

    private val viewModel: MemoViewModel by viewModels()

    private val navArgs: MemoSummaryFragmentArgs by navArgs()

    /**
     * Assigned only in initView; the click handlers and the selectedItems observer read it, so
     * they must not run before initView has run.
     */
    lateinit var memoSummaryAdapter: MemoSummaryAdapter

    lateinit var onClickListener: View.OnClickListener

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var appPreferences: AppSharedPreferences

    @Inject
    lateinit var staticsUtil: StaticsUtil

    @Inject
    lateinit var adapterRepository: AdapterRepository

    private var userPhone = ""

    private var unknownNumberLabel = "\ubaa8\ub974\ub294\ubc88\ud638"

    override fun initListener() {
        // One listener serves the back, cancel and edit buttons and titleText, and picks the
        // action by view id.
        onClickListener = View.OnClickListener {
            when (it.id) {
                // This id comes from the com.lorrera.sdk R class, not the app's R.
                com.lorrera.sdk.R.id.iv_back -> {
                    navigateBack()
                }

                R.id.tv_header_edit -> {
                    binding.setBoolean(true)
                    memoSummaryAdapter.setEditMode(true)
                }

                R.id.tv_header_cancel -> {
                    binding.setBoolean(false)
                    memoSummaryAdapter.setEditMode(false)
                }

                R.id.btn_memo_summary_all -> {
                    // Only rows with sectionType 0 or 10 are counted as selectable. For example,
                    // with 3 such rows and 3 selected, the click deselects all; with 2 selected,
                    // it selects all.
                    val selectedCount = memoSummaryAdapter.getCurrentList().count { it.isSelected }
                    val totalCount = memoSummaryAdapter.getCurrentList().count { it.sectionType == 0 || it.sectionType == 10 }
                    if (selectedCount == totalCount) {
                        memoSummaryAdapter.setAllSelected(false)
                    } else {
                        memoSummaryAdapter.setAllSelected(true)
                    }
                }
            }
        }

        // The delete button is the binding's subtitleText, shown with the select-all button in
        // edit mode.
        binding.subtitleText.setOnThrottledClickListener(lifecycleScope) { view ->
            val deleteList = memoSummaryAdapter.selectedMemoList()
            // With nothing selected, only a snackbar is shown and the view model is not called.
            if (deleteList.isEmpty()) {
                view.showSnackbar(getString(R.string.select_item_for_delete))
                return@setOnThrottledClickListener
            }
            viewModel.deleteMemos(deleteList)
        }

        binding.toolbarLayout.backButton.setOnClickListener(onClickListener)
        binding.toolbarLayout.cancelButton.setOnClickListener(onClickListener)
        binding.toolbarLayout.editButton.setOnClickListener(onClickListener)
        binding.titleText.setOnClickListener(onClickListener)
    }

    override fun initView() {
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.memo_title)

        binding.memoList.apply {
            setHasFixedSize(true)
            memoSummaryAdapter = MemoSummaryAdapter(binding.layoutEmpty, adapterRepository, lifecycleScope)
            adapter = memoSummaryAdapter
        }
        // A null argument becomes an empty string, which is still passed to selectPhoneNumber.
        userPhone = navArgs.userPhone?.toDialableNumber() ?: ""
        viewModel.selectPhoneNumber(userPhone)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.loadingLive.observe(viewLifecycleOwner) { liveData ->
            // 5000 is shown as a toast, 4000 and 4001 as a snackbar; any other String is toasted
            var message: Any? = liveData
            // Setting message to Unit after a snackbar keeps the String check below from also
            // showing a toast. Any Int other than these three codes produces neither a toast nor a
            // snackbar.
            if (liveData == 5000) {
                message = getString(R.string.no_input_item_memo_calendar)
            } else if (liveData == 4000) {
                view.showSnackbar(getString(R.string.memo_item_insert_msg))
                message = Unit
            } else if (liveData == 4001) {
                view.showSnackbar(getString(R.string.memo_item_delete_msg))
                message = Unit
            }
            if (message is String) {
                requireContext().toast(message)
            }
        }
        // memoData carries the memo row the adapter reports as tapped.
        adapterRepository.memoData.observe(viewLifecycleOwner) { tapped ->
            val memo = tapped as MemoData
            // A memo with no userPh falls back to the number this screen was opened with.
            val ph = memo.userPh ?: userPhone
            MemoDialog.newInstance(ph, 1, memo) {
                // The dialog's result is copied before it is saved.
                viewModel.saveMemo(it.copy())
            }.show(parentFragmentManager, toString())
        }

        // An empty list hides the edit controls and sets the binding's edit flag back to false.
        viewModel.summarizedMemoList.observe(viewLifecycleOwner) { memoList ->
            if (memoList.isEmpty()) {
                binding.toolbarLayout.editLayout.visibility = View.GONE
                binding.setBoolean(false)
            } else {
                binding.toolbarLayout.editLayout.visibility = View.VISIBLE
            }
        }
        // Each codeEvent first opens a contact picker. The chosen contact's number then opens a
        // memo dialog with the emitted memo type, and that memo is saved.
        viewModel.codeEvent.observe(viewLifecycleOwner) { memoType ->
            ContactBottomDialog.newInstance {
                MemoDialog.newInstance(it.phoneNumber, memoType) { memoData ->
                    viewModel.saveMemo(memoData)
                }.show(parentFragmentManager, toString())
            }.show(parentFragmentManager, toString())
        }
        // Uses the same count rule as the select-all toggle, so the label offers cancel exactly
        // when the next click would deselect everything.
        adapterRepository.selectedItems.observe(viewLifecycleOwner) {
            val selectedCount = memoSummaryAdapter.getCurrentList().count { it.isSelected }
            val totalCount = memoSummaryAdapter.getCurrentList().count { it.sectionType == 0 || it.sectionType == 10 }
            if (selectedCount == totalCount) {
                binding.titleText.text = getString(R.string.memo_select_all_cancle)
            } else {
                binding.titleText.text = getString(R.string.memo_select_all)
            }
        }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
    }

    /**
     * Both exit paths send the MEMO/BACK event before popping the fragment.
     */
    private fun navigateBack() {
        analytics.sendEvent(requireContext(), "", "MEMO", "BACK")
        navigateBackFragment()
    }

}
