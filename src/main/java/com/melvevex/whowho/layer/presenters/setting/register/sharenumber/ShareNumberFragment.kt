/*
 * Shows a paged list of shared numbers, with an edit mode for selecting and deleting entries and a
 * tap-through to each number's detail screen. The view model loads pages through postShareInfo and
 * reports results through its event LiveData. AdapterRepository LiveData carries item taps
 * (shareData) and selection changes (refreshData) from the adapter back here. A scroll callback
 * asks for further pages, and an EventBus message can force a reload. shareListAdapter is created
 * in initView, and the click handlers and observers all rely on that having happened.
 */
package com.melvevex.whowho.layer.presenters.setting.register.sharenumber

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.base.DividerItemDecorator
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.setClickListener
import com.melvevex.whowho.extension.showSnackBar
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.DeepLinkUtil
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.data.vo.ShareData
import one.adconnection.sdk.internal.LoadingManager
import one.adconnection.sdk.internal.NumberManageBinding2
import one.adconnection.sdk.internal.PagingCallback
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.ShareListAdapter
import one.adconnection.sdk.internal.ShareNumberArgs
import one.adconnection.sdk.internal.normalizePhoneNumber

@AndroidEntryPoint
class ShareNumberFragment : one.adconnection.sdk.internal.HiltInjectedFragment2<NumberManageBinding2>() {
    override val layoutResource: Int = R.layout.fragment_share_number

    @Inject
    lateinit var adapterRepository: AdapterRepository

    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Set in initView; reading it earlier throws, since it is lateinit.
     */
    lateinit var shareListAdapter: ShareListAdapter

    private val scope by lazy {
        CoroutineScope(AppDispatchers.getMainImmediateScope())
    }

    private val args by navArgs<ShareNumberArgs>()
    /**
     * Splits the comma-separated params argument into analytics tags, e.g. "a,b" gives ["a","b"];
     * a null argument gives an empty array.
     */
    val baseIa by lazy {
        args.params?.split(",")?.toTypedArray() ?: arrayOf()
    }

    private val viewModel: NumberMangeViewModel by viewModels()

    /**
     * Lazy, so the cast runs on first use in initView, when the list must already hold a
     * LinearLayoutManager. Scrolling calls requestPage through this callback.
     */
    private val pagingRecyclerViewCallback by lazy {
        val layoutMgr = binding.numberList.layoutManager as LinearLayoutManager
        PagingCallback(layoutMgr, 5, ::requestPage)
    }

    override fun initListener() {
        super.initListener()
        // Switches the adapter into edit mode and refreshes the hasNumbers binding; invalidateAll
        // makes the binding re-evaluate all its expressions.
        binding.tvShareEdit.setClickListener(lifecycleScope) {
            shareListAdapter.apply {
                isEditMode = true
                binding.setHasNumbers(hasNumbers())
                binding.invalidateAll()
            }
        }

        binding.tvShareEditCancel.setClickListener(lifecycleScope) {
            shareListAdapter.apply {
                isEditMode = false
                binding.setHasNumbers(hasNumbers())
            }
        }

        // Toggles between select-all and deselect-all. For example, with 3 of 5 selected selectAll
        // is true, and with 5 of 5 it is false.
        binding.btnShareAll.setClickListener(lifecycleScope) {
            shareListAdapter.apply {
                // 전체 선택 가능 여부
                val selectAll = selected.size != currentList.size
                setSelectAll(selectAll)
            }
        }

        binding.btnShareDelete.setClickListener(lifecycleScope) {
            shareListAdapter.apply {
                //delete
                val selectedItems = selected
                if (selectedItems.isEmpty()) {
                    getSafeContext().showToast(getString(R.string.select_item_for_delete))
                    return@setClickListener
                } else {
                    val preferences = PreferenceHolder.getAppSharedPreferences()
                    // Shows the confirmation dialog unless the stored flag is true; a failed read
                    // counts as false, so the dialog is shown.
                    if (!runCatching {
                            preferences.sharedPreferences.getBoolean("SPU_K_DELETE_SHARE_POPUP", false)
                        }.getOrDefault(false)) {
                        CustomDialogFragment.create(
                            // Title, message, button texts and cancelable are given; flags 496
                            // (bits 4 to 8) leave the other fields at their defaults.
                            CustomDialogModel(
                                getString(R.string.share_line_del),
                                String.format(getString(R.string.select_delete_content), selectedItems.size),
                                requireContext().getString(com.lorrera.sdk.R.string.cancel),
                                requireContext().getString(R.string.recent_delete),
                                null, 0, null, false, null, true, 496, null
                            ),
                            okCallback = { viewModel.postShareDel(selected) },
                            resultListener = {
                                PreferenceHolder.getAppSharedPreferences().set("SPU_K_DELETE_SHARE_POPUP", it)
                            }
                        ).show(parentFragmentManager, "RegisterFragment")
                    } else viewModel.postShareDel(selected)
                }
            }
        }
    }

    override fun initView() {
        binding.apply {
            val dividerItemDecorator: ItemDecoration = DividerItemDecorator(
                ContextCompat.getDrawable(
                    numberList.context,
                    R.drawable.div_register
                )!!
            )
            numberList.addItemDecoration(dividerItemDecorator)
            numberList.setHasFixedSize(true)
            // The adapter gets the empty-state layout, the shared repository and the fragment's
            // lifecycle scope; stable IDs let RecyclerView match items across updates.
            shareListAdapter = ShareListAdapter(layoutEmpty, adapterRepository, lifecycleScope).apply {
                setHasStableIds(true)
            }
            numberList.adapter = shareListAdapter
            numberList.addOnScrollListener(pagingRecyclerViewCallback)
        }
    }

    /**
     * Collecting in lifecycleScope from onCreate keeps listening across view re-creation until the
     * fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reload the share list whenever the line info is updated
        lifecycleScope.launch {
            EventBus.flow()
                .filter { it is Pair<*, *> }
                .map { it as Pair<String, Any> }
                .collect {
                    // Only an UPDATE_LINE_INFO pair whose second value is true triggers a reload;
                    // every other EventBus event is dropped.
                    if (it.first == "UPDATE_LINE_INFO") {
                        if (it.second as Boolean) {
                            viewModel.postShareInfo()
                        }
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        // Requests the first load as soon as the view exists, before any scrolling.
        viewModel.postShareInfo()

        viewModel.event.observe(viewLifecycleOwner) {
            onShareResult(view, it)
        }

        // An empty filtered list clears the hasNumbers flag, while a non-empty one leaves it
        // unchanged.
        viewModel._filterShareInfoList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) binding.setHasNumbers(false)
        }

        // Fired when a list item is tapped: logs the tags with "DTAIL" appended (["a","b"] becomes
        // ["a","b","DTAIL"]), then opens that number's detail deep link. A null phone number
        // becomes an empty string before it is normalized.
        adapterRepository.shareData.observe(viewLifecycleOwner) {
            it as ShareData
            analytics.sendEvent(requireContext(), "", *(baseIa + "DTAIL"))

            val phoneLink = DeepLinkUtil.getNumberDetailLink(it.phoneNumber.orEmpty().normalizePhoneNumber())
            val request = NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse(phoneLink))
                    .build()
            navigateDeeplink(request = request)
        }

        adapterRepository.refreshData.observe(viewLifecycleOwner) {
            onSelectionChanged(it)
        }
    }

    /**
     * May be called before the view exists, hence the guard; otherwise it leaves edit mode and
     * re-syncs hasNumbers.
     */
    override fun selectPage() {
        if (bindingIsInitialized()) {
            binding.apply {
                shareListAdapter.isEditMode = false
                setHasNumbers(shareListAdapter.hasNumbers())
            }
        }
    }

    /**
     * The loading indicator appears only for page 1 requested with isScroll true, which is the
     * case for a call with default arguments.
     */
    private fun requestPage(page: Int = 1, isScroll: Boolean = true) {
        if (page == 1 && isScroll) {
            LoadingManager.show(requireActivity(), requireContext().getString(R.string.share_loading))
        }
        viewModel.postShareInfo(page)
    }

    /**
     * Every event leaves edit mode and clears hasNumbers first. After a delete, the paging
     * callback is reset so that paging starts over. A String payload is shown as a toast, and any
     * other value is ignored.
     */
    private fun onShareResult(view: View, action: Any?) {
        shareListAdapter.apply {
            isEditMode = false
            binding.setHasNumbers(false)
        }
        // 4001 signals that the selected items were deleted
        if (action == 4001) {
            view.showSnackBar(getString(R.string.register_item_delete_msg))
            pagingRecyclerViewCallback.resetState()
        } else {
            (action as? String)?.let { requireContext().showToast(it) }
        }
    }

    /**
     * Shows the cancel label only when the number selected equals the size of the view model's
     * shareList. A null list, or any difference in count, shows the select-all label.
     */
    private fun onSelectionChanged(selected: Any?) {
        val filterResult = viewModel.shareList.value
        if (filterResult != null && shareListAdapter.selected.size == filterResult.size) {
            binding.btnShareAll.text = getString(R.string.register_select_all_cancle)
        } else {
            binding.btnShareAll.text = getString(R.string.register_select_all)
        }
    }
}
