package com.melvevex.whowho.layer.presenters.setting.block.number

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.vo.BlockData
import com.melvevex.whowho.data.vo.OemBlockNumberData
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.clickNoEvent
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.showSnackbar
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.BlockListAdapter
import one.adconnection.sdk.internal.BlockNumberFragmentArgs
import one.adconnection.sdk.internal.DeepLinkUtil
import one.adconnection.sdk.internal.BlockNumberListBindingBase
import one.adconnection.sdk.internal.HiltBaseFragment5
import one.adconnection.sdk.internal.LoadingManager
import one.adconnection.sdk.internal.OemBlockNumberListAdapter
import one.adconnection.sdk.internal.PagingRecyclerViewCallback
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.orFalse
import one.adconnection.sdk.internal.safeString

@AndroidEntryPoint
class BlockNumberFragment : HiltBaseFragment5<BlockNumberListBindingBase>() {

    override val layoutResource: Int = R.layout.fragment_block_number

    @Inject lateinit var adapterRepository: AdapterRepository
    lateinit var blockNumberListAdapter: BlockListAdapter
    lateinit var oemBlockNumberListAdapter: OemBlockNumberListAdapter
    @Inject lateinit var analytics: AnalyticsUtil

    private val navArgs: BlockNumberFragmentArgs by navArgs()
    private val viewModel: NumberMangeViewModel by viewModels()

    /**
     * Splitting the comma-separated argument gives the analytics path. When the argument is null,
     * the array is empty and only "DTAIL" is logged.
     */
    val baseIa: Array<String> by lazy { navArgs.baseIa?.split(",")?.toTypedArray() ?: arrayOf() }
    /**
     * The callback is built in initView for each new view because it reads the RecyclerView's
     * layout manager through binding, which only exists once the view is created.
     */
    private lateinit var pagingRecyclerViewCallback: PagingRecyclerViewCallback

    override fun initView() {
        binding.rcBlockNumber.apply {
            blockNumberListAdapter = BlockListAdapter(adapterRepository, lifecycleScope)
            // Stable ids are turned on for the block adapter only. The OEM adapter below keeps its
            // default.
            blockNumberListAdapter.setHasStableIds(true)
            oemBlockNumberListAdapter = OemBlockNumberListAdapter(adapterRepository, lifecycleScope)

            // Block numbers come first and OEM numbers follow them in one list, so the paging
            // scroll listener watches the combined list.
            adapter = ConcatAdapter(blockNumberListAdapter, oemBlockNumberListAdapter)

            pagingRecyclerViewCallback = PagingRecyclerViewCallback(
                (binding.rcBlockNumber.layoutManager as LinearLayoutManager),
                5
            ) {
                requestPage(it)
            }
            addOnScrollListener(pagingRecyclerViewCallback)
        }
    }

    override fun initListener() {
        with(binding) {
            tvEdit.clickNoEvent(lifecycleScope) {
                blockNumberListAdapter.setSelectionMode(true)
                oemBlockNumberListAdapter.setSelectionMode(true)
                binding.setEditMode(true)
            }

            tvEditCancel.clickNoEvent(lifecycleScope) {
                blockNumberListAdapter.setSelectionMode(false)
                oemBlockNumberListAdapter.setSelectionMode(false)
                binding.setEditMode(false)
            }

            btnBlockNumberAll.clickNoEvent(lifecycleScope) {
                // A single button toggles both ways. With 3 of 5 items selected it selects all,
                // and with 5 of 5 selected it clears the selection. Only the block adapter is
                // affected, not the OEM adapter.
                blockNumberListAdapter.selectAll(
                    blockNumberListAdapter.getSelectedItems().size != blockNumberListAdapter.getCurrentList().size
                )
            }

            btnBlockNumberDelete.clickNoEvent(lifecycleScope) {
                // An empty selection takes the same toast path as a null one, so postBlockDelete
                // is never called with nothing selected.
                blockNumberListAdapter.getSelectedItems()?.takeIf { it.isNotEmpty() }?.let {
                    // true once the user asked not to see the delete confirmation again
                    val isShowDeletePopup = runCatching {
                        // The flag is read under runCatching, so any failure while reading it
                        // counts as false and the confirmation dialog is shown.
                        PreferenceHolder.appSharedPreferences.sharedPreferences.getBoolean("SPU_K_DELETE_BLOCK_NUMBER_POPUP", false)
                    }.getOrDefault(false).orFalse()
                    // When the flag is set, the selected items are deleted at once with no dialog.
                    // When it is not set, the dialog's checkbox callback can store it for later
                    // taps.
                    // Inside with(binding) the plain name is the binding's view model variable,
                    // so the fragment's view model is named explicitly.
                    if (isShowDeletePopup) {
                        this@BlockNumberFragment.viewModel.postBlockDel(blockNumberListAdapter.getSelectedItems())
                    } else {
                        CustomDialogFragment.create(
                            // Mask 880 keeps title, message, both button texts and highlighted
                            // (the row with the do-not-ask-again check box); the rest default.
                            model = CustomDialogModel(
                                getString(R.string.block_number_del),
                                getString(R.string.select_delete_content).format(it.size),
                                requireContext().getString(com.lorrera.sdk.R.string.cancel),
                                requireContext().getString(R.string.recent_delete),
                                null, 0, null, true, null, false, 880, null
                            ),
                            okCallback = {
                                this@BlockNumberFragment.viewModel.postBlockDel(blockNumberListAdapter.getSelectedItems())
                            },
                            resultListener = {
                                PreferenceHolder.appSharedPreferences.set("SPU_K_DELETE_BLOCK_NUMBER_POPUP", it)
                            }
                        ).also { dialog ->
                            dialog.show(parentFragmentManager, "BlockNumberManageFragment")
                        }

                    }
                } ?: run {
                    getSafeContext().showToast(getString(R.string.select_item_for_delete))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        // Requested once per view creation: the view model loads the OEM block numbers together
        // with the first page of block numbers; later pages arrive through paging.
        requestPage()

        viewModel.event.observe(viewLifecycleOwner) {
            // Every event leaves edit mode, whatever its value, before the when below runs. Both
            // the block adapter and the OEM adapter leave selection mode here.
            blockNumberListAdapter.setSelectionMode(false)
            oemBlockNumberListAdapter.setSelectionMode(false)
            binding.setEditMode(false)
            when (it) {
                // 4001: the selected items were deleted
                4001 -> {
                    view.showSnackbar(getString(R.string.register_item_delete_msg))
                    // Resetting the paging state after a delete lets later scrolling request pages
                    // again from the start.
                    pagingRecyclerViewCallback.resetState()
                }

                is String -> {
                    // The text overload is the one meant for a message event.
                    requireContext().showToast(it as CharSequence)
                }
            }
        }

        viewModel._filterOemBlockInfoList.observe(viewLifecycleOwner) { form ->
            oemBlockNumberListAdapter.submitList(form as List<OemBlockNumberData>?)
        }

        viewModel._filterBlockInfoList.observe(viewLifecycleOwner) { block ->
            blockNumberListAdapter.submitList(block as List<BlockData>?)
        }

        adapterRepository.blockData.observe(viewLifecycleOwner) { data ->
            data as BlockData
            data.let {
                analytics.logEvent(
                    requireContext(),
                    "",
                    *(baseIa + "DTAIL")
                )

                navigateDeeplink(
                    NavDeepLinkRequest.Builder.fromUri(Uri.parse(DeepLinkUtil.getNumberDetailLink(it.phoneNumber.safeString())))
                        .build()
                )
            }
        }

        adapterRepository.oemBlockData.observe(viewLifecycleOwner) { data ->
            data as OemBlockNumberData
            data.let {
                analytics.logEvent(requireContext(), "", *(baseIa + "DTAIL"))
                navigateDeeplink(
                    NavDeepLinkRequest.Builder.fromUri(Uri.parse(DeepLinkUtil.getNumberDetailLink(it.phoneNumber)))
                        .build()
                )
            }
        }

        adapterRepository.refreshData.observe(viewLifecycleOwner) {
            // The selected count is compared with the block adapter's current list. With no value
            // in that list, the button keeps the plain select-all
            // label.
            val noEmpty = blockNumberListAdapter.getCurrentList()?.let {
                blockNumberListAdapter.getSelectedItems().size == it.size
            } ?: false
            if (noEmpty) {
                binding.btnBlockNumberAll.setText(getString(R.string.register_select_all_cancle))
            } else {
                binding.btnBlockNumberAll.setText(getString(R.string.register_select_all))
            }
        }
    }

    private fun requestPage(page: Int = 1, isFirst: Boolean = true) {
        // The progress dialog appears only for the first page of a fresh load. Later pages load
        // without it.
        if (page == 1 && isFirst)
            LoadingManager.show(requireActivity(), requireContext().getString(R.string.share_loading))
        viewModel.postBlockNumber(page)
    }

    override fun selectPage() {
        // selectPage can be called before the view exists. The early return avoids touching
        // binding, or the lateinit adapters set in initView, before they are ready.
        if (!bindingIsInitialized()) return
        blockNumberListAdapter.setSelectionMode(false)
        oemBlockNumberListAdapter.setSelectionMode(false)
        binding.setEditMode(false)
    }
}
