/*
 * Shows a paged list of registered spam numbers, lets the user switch into an edit mode to select
 * and delete entries, and opens a number detail screen when an entry is picked. onViewCreated
 * attaches a per-view paging scroll listener, asks the view model for the list and observes the
 * view model and the adapter repository for results. onDestroyView detaches that listener and
 * drops it, so the next view builds a new one. A collector started in onCreate reloads the list
 * when a line-info update is posted on the event bus.
 */
package com.melvevex.whowho.layer.presenters.setting.register.spamnumber

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.DividerItemDecorator
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.onSingleClick
import com.melvevex.whowho.extension.safeContext
import com.melvevex.whowho.extension.showSnackbar
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.data.vo.SpamData
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel
import com.melvevex.whowho.util.EventBus
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.HiltSpamNumberFragmentBase
import one.adconnection.sdk.internal.LoadingManager
import one.adconnection.sdk.internal.NumberManageBinding
import one.adconnection.sdk.internal.PagingRecyclerViewCallback
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.SpamListAdapter
import one.adconnection.sdk.internal.SpamNumberFragmentArgs
import one.adconnection.sdk.internal.DeepLinkUtil
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.safeNumber

@AndroidEntryPoint
class SpamNumberFragment :
    HiltSpamNumberFragmentBase<NumberManageBinding>() {

    override val layoutResource: Int get() = R.layout.fragment_spam_number

    private val viewModel: NumberMangeViewModel by viewModels()

    private val scope: CoroutineScope by lazy {
        CoroutineScope(AppDispatchers.getMainImmediateScope())
    }

    private val args: SpamNumberFragmentArgs by navArgs()

    lateinit var spamListAdapter: SpamListAdapter

    @Inject
    lateinit var adapterRepository: AdapterRepository

    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Splits the comma-separated navigation argument into analytics name parts, or gives an empty
     * array when it is null; for example "A,B" becomes ["A","B"], and the detail observer then
     * logs ["A","B","DTAIL"].
     */
    val baseIa: Array<String> by lazy {
        args.baseIa?.split(",")?.toTypedArray() ?: emptyArray()
    }

    /**
     * Backing field for pagingRecyclerViewCallback; it is null before the first access and again
     * after onDestroyView.
     */
    private var pagingCallbackInstance: PagingRecyclerViewCallback? = null

    /**
     * Created on first use for each view because the layout manager is read from the binding,
     * which exists only once the view is created.
     */
    private val pagingRecyclerViewCallback: PagingRecyclerViewCallback
        get() = pagingCallbackInstance ?: PagingRecyclerViewCallback(
            layoutManager = binding.recyclerList.layoutManager as LinearLayoutManager,
            pageSize = 5,
            onLoad = { page ->
                loadPage(page)
            }
        ).also { pagingCallbackInstance = it }

    /**
     * Every page is requested from the view model, but the loading dialog is shown only for page 1
     * and only when isShowLoading is true; with the defaults, page 1 shows it.
     */
    private fun loadPage(page: Int = 1, isShowLoading: Boolean = true) {
        if (page == 1) {
            if (isShowLoading) {
                LoadingManager.show(
                    requireActivity(),
                    requireContext().getString(R.string.spam_loading)
                )
            }
        }
        viewModel.postSpamInfo(page)
    }

    /**
     * Runs on the binding, so it needs the view to exist; the divider lookup uses !! and throws if
     * the drawable cannot be loaded.
     */
    override fun initView() {
        binding.apply {
            //구분선
            recyclerList.addItemDecoration(
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        recyclerList.context,
                        R.drawable.div_register
                    )!!
                )
            )
            recyclerList.setHasFixedSize(true)
            // The adapter gets the empty-state view, the shared adapter repository and the
            // fragment's lifecycle scope; the delete button and selectPage use this field rather
            // than reading the adapter back from the recycler view.
            spamListAdapter = SpamListAdapter(layoutEmpty, adapterRepository, lifecycleScope).apply {
                setHasStableIds(true)
            }
            recyclerList.adapter = spamListAdapter
        }
    }

    override fun initListener() {
        binding.apply {
            // Entering edit mode copies the adapter's flag into the binding and then rebinds all
            // of the binding's views; the cancel button below does the same copy but does not call
            // invalidateAll.
            tvSpamEdit.onSingleClick(lifecycleScope) {
                (recyclerList.adapter as SpamListAdapter).apply {
                    isEditMode = true
                }.also { setFlag(it.isEditMode) }.also { invalidateAll() }
            }
            tvSpamEditCancel.onSingleClick(lifecycleScope) {
                (recyclerList.adapter as SpamListAdapter).apply {
                    isEditMode = false
                }.also { setFlag(it.isEditMode) }
            }
            btnSpamAll.onSingleClick(lifecycleScope) {
                (recyclerList.adapter as SpamListAdapter).apply {
                    // Toggles selection: with 3 of 5 rows selected, selectAll(true) is called;
                    // with all 5 selected, selectAll(false) is called.
                    selectAll(selectedItems.size != currentList.size)
                }
            }
            btnSpamDelete.onSingleClick(lifecycleScope) {
                spamListAdapter.apply {
                    if (selectedItems.isNotEmpty()) {
                        // When the stored flag is true, deletion goes straight to the view model;
                        // otherwise a confirmation dialog is shown, and the value the dialog
                        // passes to resultListener is saved under the same key, which decides
                        // whether later deletes ask again.
                        if (PreferenceHolder.appSharedPreferences.get("SPU_K_DELETE_REPORT_NUMBER_POPUP", false).booleanOrDefault()) {
                            viewModel.postSpamDel(selectedItems)
                        } else {
                            // Title, message, button texts and cancelable are given; flags 496
                            // (bits 4 to 8) leave the other fields at their defaults.
                            CustomDialogFragment.create(
                                CustomDialogModel(
                                    getString(R.string.report_line_del),
                                    String.format(
                                        getString(R.string.select_delete_content),
                                        selectedItems.size
                                    ),
                                    requireContext().getString(com.lorrera.sdk.R.string.cancel),
                                    requireContext().getString(R.string.recent_delete),
                                    null, 0, null, false, null, true, 496, null
                                ),
                                okCallback = {
                                    viewModel.postSpamDel(selectedItems)
                                },
                                resultListener = {
                                    PreferenceHolder.appSharedPreferences.set("SPU_K_DELETE_REPORT_NUMBER_POPUP", it)
                                }
                            ).show(parentFragmentManager, "RegisterFragment")
                        }
                    } else {
                        // With nothing selected, only a toast is shown and no request is made.
                        safeContext.showToast(getString(R.string.select_item_for_delete))
                    }
                }
            }
        }
    }

    /**
     * Guarded by bindingIsInitialized because it can be called before the view exists; when it
     * runs, it leaves edit mode and clears the binding's flag.
     */
    override fun selectPage() {
        if (bindingIsInitialized()) {
            spamListAdapter.apply {
                isEditMode = false
            }.also { binding.setFlag(it.isEditMode) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // The collector runs on the fragment's lifecycle scope and lives past the view,
            // so the view model is used directly and the binding is not touched.
            EventBus.subscribe<Pair<String, Any>>().collect { pair ->
                when (pair.first) {
                    "UPDATE_LINE_INFO" -> {
                        // Only this key is handled, and the list is reloaded only when the payload
                        // is true; other keys and false payloads are ignored.
                        if (pair.second as Boolean) {
                            viewModel.postSpamInfo()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the paging listener so the recycler view does not keep this callback past the
        // view's lifetime; onViewCreated attaches a new one, whether the view is reused or new.
        binding.recyclerList.clearOnScrollListeners()
        pagingCallbackInstance = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first access here builds the paging callback from the recycler view's layout
        // manager, which must already be a LinearLayoutManager.
        binding.recyclerList.addOnScrollListener(pagingRecyclerViewCallback)
        binding.setViewModel(viewModel)

        // Requests the first page directly rather than through loadPage, so no loading dialog is
        // shown for this load.
        viewModel.postSpamInfo()

        // Every event, whatever its value, first takes the screen out of edit mode.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            spamListAdapter.isEditMode = false
            binding.setFlag(false)
            // Codes arrive as Int; a text message would be shown as is.
            when (val message: Any? = event) {
                // deletion completed
                4001 -> {
                    view.showSnackbar(getString(R.string.register_item_delete_msg))
                    // After a deletion, the paging callback's state is reset so that paging starts
                    // over on the changed list.
                    pagingRecyclerViewCallback.resetState()
                }

                is String -> {
                    requireContext().showToast(message)
                }
            }
        }

        // An empty list turns the binding's edit flag off; a non-empty list leaves the flag
        // unchanged.
        viewModel._filterSpamInfoList.observe(viewLifecycleOwner) { items ->
            if (items.isEmpty()) {
                binding.setFlag(false)
            }
        }

        // Each item chosen in the adapter is logged with the baseIa parts plus "DTAIL", and the
        // app then navigates to the detail deep link built from its phone number.
        adapterRepository.spamData.observe(viewLifecycleOwner) { data ->
            data as SpamData
            analytics.logEvent(requireContext(), "", *(baseIa + "DTAIL"))
            navigateDeeplink(
                NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse(DeepLinkUtil.getNumberDetailLink(data.phoneNumber.safeNumber())))
                    .build()
            )
        }

        adapterRepository.refreshData.observe(viewLifecycleOwner) {
            // Label rule: if all 5 of 5 items are selected, the button shows the cancel text; if
            // the list is null, or fewer items are selected than the list holds, it shows
            // select-all. An empty list with nothing selected counts as all selected.
            val items = viewModel._filterSpamInfoList.value
            binding.btnSpamAll.text =
                if (items != null && spamListAdapter.selectedItems.size == items.size)
                    getString(R.string.register_select_all_cancle)
                else
                    getString(R.string.register_select_all)
        }
    }

}
