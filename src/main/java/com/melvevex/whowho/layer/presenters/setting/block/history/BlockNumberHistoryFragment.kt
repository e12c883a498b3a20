/*
 * Shows the user's block history in a RecyclerView backed by BlockHistoryAdapter, and lets them
 * select entries and delete them through NumberMangeViewModel. On view creation it asks the view
 * model for the history. It then observes the view model's event stream for delete results and its
 * filtered list for emptiness. It also observes the shared AdapterRepository for item taps, which
 * open the number's detail screen by deep link, and for selection refreshes, which relabel the
 * select-all button. Selection mode lives in the adapter's isSelectionMode flag and is mirrored to
 * the layout through binding.setEmptyState, so the click handlers, delete results and selectPage
 * update both together. The adapter field is assigned only in initView, so every listener and
 * observer that touches it needs that call to have run first.
 */
package com.melvevex.whowho.layer.presenters.setting.block.history

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.data.vo.BlockHistoryData
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.logVerbose
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.setThrottledClickListener
import com.melvevex.whowho.extension.showSnackbar
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.BlockHistoryAdapter
import one.adconnection.sdk.internal.BlockNumberHistoryFragmentArgs
import one.adconnection.sdk.internal.DeepLinkUtil
import one.adconnection.sdk.internal.NumberManageBinding3
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.safeBoolean
import one.adconnection.sdk.internal.safeString

@AndroidEntryPoint
class BlockNumberHistoryFragment :
    one.adconnection.sdk.internal.HiltBaseFragment6<NumberManageBinding3>() {

    override val layoutResource: Int = R.layout.fragment_block_number_history

    /**
     * Scoped to this fragment, so the history list and delete events go away with it.
     */
    private val viewModel by viewModels<NumberMangeViewModel>()

    private val navArgs by navArgs<BlockNumberHistoryFragmentArgs>()

    // Analytics path segments taken from the comma-separated navigation argument
    val baseIa: Array<String> by lazy {
        // A missing argument gives an empty array, so the analytics event then carries only the
        // suffix added at the call site.
        navArgs.phoneNumbers?.split(",")
            ?.toTypedArray() ?: arrayOf()
    }

    /**
     * Assigned in initView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var blockHistoryListAdapter: BlockHistoryAdapter

    @Inject
    lateinit var adapterRepository: AdapterRepository

    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * The layout's count text doubles as the edit button (shown while not editing) and its add
     * text as the cancel button (shown while editing); the binding switches them on emptyState.
     */
    override fun initListener() {
        // Only gaining focus sends an event; losing focus does nothing.
        binding.searchInput.setOnFocusChangeListener { view, hasFocus ->
            onEditFocusChanged(view, hasFocus)
        }
        binding.countText.setThrottledClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", "SCBAR", "XBTON")
            blockHistoryListAdapter.isSelectionMode = true
            binding.setEmptyState(true)
        }
        binding.addText.setThrottledClickListener(lifecycleScope) {
            blockHistoryListAdapter.isSelectionMode = false
            binding.setEmptyState(blockHistoryListAdapter.isSelectionMode)
        }
        binding.btnBlockHistoryAll.setThrottledClickListener(lifecycleScope) {
            // Passes true unless every item in currentList is already selected: 2 of 5 selected
            // gives true, 5 of 5 gives false, so repeated taps toggle.
            blockHistoryListAdapter.selectAll(blockHistoryListAdapter.selectedItems.size != blockHistoryListAdapter.currentList.size)
        }

        binding.btnBlockHistoryDelete.setThrottledClickListener(lifecycleScope) {
            val selectedItems = blockHistoryListAdapter.selectedItems
            // With nothing selected the user only gets a hint, and no delete request or dialog is
            // made.
            if (selectedItems.isEmpty()) {
                showToast(getSafeContext(), getString(R.string.select_item_for_delete))
            } else {
                // The stored flag defaults to false, so the confirmation dialog appears until a
                // dialog result of true has been saved under this key.
                if (PreferenceHolder.appSharedPreferences.get(
                        "SPU_K_DELETE_BLOCK_HISTORY_POPUP",
                        false
                    ).safeBoolean()
                ) {
                    // Only BlockHistoryData entries of the selection are sent; items of any other
                    // type are dropped by the filter.
                    viewModel.postBlockHistoryDel(blockHistoryListAdapter.selectedItems.filterIsInstance<BlockHistoryData>())
                } else {
                    // The message is formatted with the selection count at the time of the tap,
                    // while okCallback re-reads selectedItems when confirmed.
                    CustomDialogFragment.create(
                        // Mask 496 defaults search, textColor, type, highlighted and
                        // subButtonText.
                        model = CustomDialogModel(
                            getString(R.string.reject_history_del),
                            getString(R.string.select_delete_content).format(
                                selectedItems.size
                            ),
                            requireContext().getString(com.lorrera.sdk.R.string.cancel),
                            requireContext().getString(R.string.recent_delete),
                            null, 0, null, false, null, true, 496, null
                        ), okCallback = {
                            viewModel.postBlockHistoryDel(blockHistoryListAdapter.selectedItems.filterIsInstance<BlockHistoryData>())
                        }, resultListener = {
                            PreferenceHolder.appSharedPreferences.set(
                                "SPU_K_DELETE_BLOCK_HISTORY_POPUP",
                                it
                            )
                        }
                    ).show(
                        parentFragmentManager,
                        "BlockNumberManageFragment"
                    )
                }
            }
        }
    }

    override fun initView() {
        // Tells RecyclerView that content changes don't alter its own size, so it can skip a full
        // relayout on updates.
        binding.numberList.setHasFixedSize(true)
        blockHistoryListAdapter =
            BlockHistoryAdapter(binding.layoutEmpty, adapterRepository, lifecycleScope)
        // Set before the adapter is attached at the next line, as RecyclerView rejects changing
        // stable ids once observers are registered.
        blockHistoryListAdapter.setHasStableIds(true)
        binding.numberList.adapter = blockHistoryListAdapter

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // Requests the history before the observers below are attached; the LiveData delivers its
        // latest value to them once they subscribe.
        viewModel.postBlockHistory()
        viewModel.event.observe(viewLifecycleOwner) {
            // The observed value is untyped: 4001 and String are the only cases onDeleteResult
            // reacts to.
            onDeleteResult(view, it)
        }
        viewModel._filterBlockHistoryList.observe(viewLifecycleOwner) { blockHistoryList ->
            if (blockHistoryList.isEmpty()) {
                // An empty list only switches the layout back to its non-editing state; the
                // adapter's isSelectionMode is left as is.
                binding.setEmptyState(false)
            }
            blockHistoryList.forEach {
                logVerbose("blockHistoryList : ${it}")
            }
        }
        adapterRepository.blockHistoryData.observe(viewLifecycleOwner) {
            // The navigation argument's segments are spread as varargs with "DTAIL" appended, so a
            // value "A,B" sends "A", "B", "DTAIL".
            analytics.sendEvent(
                requireContext(),
                "",
                *(baseIa + "DTAIL")
            )
            // The tapped item's phone number becomes a detail-screen URI, with safeString used
            // when the number is null.
            val deepLinkRequest = NavDeepLinkRequest.Builder
                .fromUri(
                    Uri.parse(
                        DeepLinkUtil.getNumberDetailLink(
                            (it as BlockHistoryData).phoneNumber.safeString()
                        )
                    )
                )
                .build()
            navigateDeeplink(request = deepLinkRequest)
        }
        adapterRepository.refreshData.observe(viewLifecycleOwner) {
            updateSelectAllText(it)
        }
    }

    override fun selectPage() {
        // selectPage can be called before the view exists, so the binding is checked before
        // resetting selection mode.
        if (bindingIsInitialized()) {
            blockHistoryListAdapter.isSelectionMode = false
            binding.setEmptyState(false)
        }
    }

    private fun onEditFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus)
            analytics.sendEvent(requireContext(), "", "SCBAR")
    }

    private fun onDeleteResult(view: View, event: Any?) {
        // Any delete event, success or error, ends selection mode before the message is shown.
        blockHistoryListAdapter.isSelectionMode = false
        binding.setEmptyState(false)
        when (event) {
            4001 -> {
                view.showSnackbar(getString(R.string.register_item_delete_msg))

            }

            is String -> {
                showToast(getSafeContext(), event)
            }

        }
    }

    /**
     * The observed value passed in is not used; the label depends only on the current selection
     * and list sizes.
     */
    private fun updateSelectAllText(it: Any?) {
        // Compares against the filtered block history list; a null value always
        // shows the "select all" label.
        val blockHistoryList = (viewModel._filterBlockHistoryList.value)
        if (blockHistoryList != null &&
            blockHistoryListAdapter.selectedItems.size == blockHistoryList.size
        ) {
            // Sizes match, for example 3 selected out of 3, so the button offers to cancel the
            // selection.
            binding.btnBlockHistoryAll.text = getString(R.string.register_select_all_cancle)
        } else {
            binding.btnBlockHistoryAll.text = getString(R.string.register_select_all)
        }
    }
}
