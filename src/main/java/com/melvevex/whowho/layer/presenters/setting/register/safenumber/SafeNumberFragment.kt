/*
 * Shows a paged, editable list of numbers with multi-select deletion and opens a detail screen
 * when an item is tapped. initView builds the adapter and paging callback, onViewCreated attaches
 * them and observes the view model and adapter repository, and initListener wires the edit,
 * select-all and delete buttons. Deletion goes through NumberMangeViewModel.postSafeDel, and its
 * result comes back through viewModel.event into onDeleteResult. Separately, an EventBus
 * subscription that lives from onCreate to onDestroy reloads the list on a matching event. The
 * paging listener is attached in onViewCreated and cleared in onDestroyView, so initView must run
 * before onViewCreated.
 */
package com.melvevex.whowho.layer.presenters.setting.register.safenumber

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
import com.melvevex.whowho.extension.safeContext
import com.melvevex.whowho.extension.setDebounceClickListener
import com.melvevex.whowho.extension.showSnackBar
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.DeepLink
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.LoadingManager
import one.adconnection.sdk.internal.NumberManageBindingBase
import one.adconnection.sdk.internal.PagingCallback
import one.adconnection.sdk.internal.PreferenceHolder
import com.melvevex.whowho.data.vo.SafeData
import one.adconnection.sdk.internal.SafeListAdapter
import one.adconnection.sdk.internal.SafeNumberArgs
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.nonNullString

@AndroidEntryPoint
class SafeNumberFragment : one.adconnection.sdk.internal.HiltDataBindingFragment4<NumberManageBindingBase>() {
  @Inject lateinit var analytics: AnalyticsUtil

  @Inject lateinit var adapterRepository: AdapterRepository

  lateinit var safeListAdapter: SafeListAdapter

  private val args by navArgs<SafeNumberArgs>()
  /**
   * This scope follows the fragment lifecycle, not the view's: it is cancelled only in onDestroy,
   * so bus events that arrive while the view is destroyed still call the view model.
   */
  private val scope by lazy { CoroutineScope(AppDispatchers.getMainImmediateScope()) }

  override val layoutResource = R.layout.fragment_safe_number

  /**
   * Splits the comma-separated numbers argument, so "a,b" gives ["a", "b"], and a null argument
   * gives an empty array; it is used as the analytics event path, with "DTAIL" appended, when an
   * item is opened.
   */
  val baseIa: Array<String> by lazy {
    args.numbers?.split(",")?.toTypedArray() ?: emptyArray()
  }

  private val viewModel: NumberMangeViewModel by viewModels()
  /**
   * Created in initView because binding and the layout manager exist only after the view is
   * created; the cast fails if the layout manager is not linear.
   */
  private lateinit var pagingRecyclerViewCallback: PagingCallback

  /**
   * Entering edit mode calls invalidateAll so the bindings refresh at once; cancelling only resets
   * the editing flag.
   */
  override fun initListener() {
    binding.tvSafeEdit.setDebounceClickListener(lifecycleScope) {
      safeListAdapter.setEditMode(true)
      binding.editing = safeListAdapter.isEditMode()
      binding.invalidateAll()
    }

    binding.tvSafeEditCancel.setDebounceClickListener(lifecycleScope) {
      safeListAdapter.setEditMode(false)
      binding.editing = safeListAdapter.isEditMode()
    }

    binding.btnSafeAll.setDebounceClickListener(lifecycleScope) {
      // True when at least one item is unselected, so the press selects everything: with 3 of 5
      // selected it selects all 5, and with 5 of 5 it clears the selection.
      val isAllSelected = safeListAdapter.selectedItems().size != safeListAdapter.currentList.size
      safeListAdapter.setAllSelected(isAllSelected)
    }

    binding.btnSafeDelete.setDebounceClickListener(lifecycleScope) {
      val items = safeListAdapter.selectedItems()

      // An empty selection only shows a toast; nothing is sent to the view model.
      if (items.isNullOrEmpty()) {
        safeContext.showToast(getString(R.string.select_item_for_delete))
        return@setDebounceClickListener
      }

      // the user may have turned off the confirmation dialog
      if (PreferenceHolder.appSharedPreferences.get(
          "SPU_K_DELETE_SAFE_NUMBER_POPUP",
          false).booleanOrDefault()) {
        // The selection is read again at call time rather than reusing items.
        viewModel.postSafeDel(safeListAdapter.selectedItems())
        return@setDebounceClickListener
      }

      val title = getString(R.string.safe_line_del)
      // The selected count fills the message format, for example 3 items gives the string with 3
      // inserted.
      val message = String.format(getString(R.string.select_delete_content), items.size)

      // Title, message, button texts and cancelable are given; flags 496 (bits 4 to 8) leave the
      // other fields at their defaults.
      val dialog = CustomDialogFragment.create(
        CustomDialogModel(title, message, requireContext().getString(com.lorrera.sdk.R.string.cancel), requireContext().getString(R.string.recent_delete), null, 0, null, false, null, true, 496, null),
        okCallback = {
          viewModel.postSafeDel(safeListAdapter.selectedItems())
        },
        resultListener = {
          PreferenceHolder.appSharedPreferences.set("SPU_K_DELETE_SAFE_NUMBER_POPUP", it)
        })
      dialog.show(parentFragmentManager, "RegisterFragment")
    }
  }

  override fun initView() {
    binding.recyclerView.apply {
      addItemDecoration(
        DividerItemDecorator(
          ContextCompat.getDrawable(context, R.drawable.div_register)!!))
      setHasFixedSize(true)
      safeListAdapter = SafeListAdapter(binding.layoutEmpty, adapterRepository, lifecycleScope)
      safeListAdapter.setHasStableIds(true)
      adapter = safeListAdapter
      pagingRecyclerViewCallback =
        PagingCallback((binding.recyclerView.layoutManager as LinearLayoutManager), 5) {
          loadPage(it)
        }
    }
  }

  /**
   * Later pages load without a loader, and a caller can also suppress it for page 1 by passing
   * showLoader = false.
   */
  private fun loadPage(page: Int = 1, showLoader: Boolean = true) {
    if (page == 1 && showLoader) {
      LoadingManager.showLoading(
        requireActivity(),
        requireContext().getString(R.string.safe_loading))
    }

    viewModel.postSafeInfo(page)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Events are cast unchecked to Pair<String, Any>; only the key UPDATE_LINE_INFO with a second
    // value of Boolean true reloads the list through postSafeInfo's default page.
    scope.launch {
      EventBus.flow()
        .filterIsInstance<Pair<*, *>>()
        .map { it as Pair<String, Any> }
        .collect {
          when (it.first) {
            "UPDATE_LINE_INFO" -> {
              if (it.second as Boolean == true) {
                viewModel.postSafeInfo()
              }
            }
          }
        }
    }
  }

  override fun onDestroy() {
    // Cancelling before super stops the bus collection before the fragment is torn down.
    scope.cancel()
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The paging listener is held by the fragment and outlives the view, so it is detached here
    // and attached again in onViewCreated, whether the view is reused or new.
    binding.recyclerView.clearOnScrollListeners()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.recyclerView.addOnScrollListener(pagingRecyclerViewCallback)
    binding.setViewModel(viewModel)
    // Each new view requests the list again, so returning from the back stack shows fresh data.
    viewModel.postSafeInfo()

    viewModel.event.observe(viewLifecycleOwner) {
      onDeleteResult(view, it)
    }

    // An empty filtered list turns edit mode off, so edit controls are never shown with nothing to
    // edit.
    viewModel._filterSafeInfoList.observe(viewLifecycleOwner) { list ->
      if (list.isEmpty()) binding.editing = false
    }

    // An item tap arrives as a SafeData. It is logged, and then the app navigates to the
    // number-detail deep link built from its phone number.
    adapterRepository.safeData.observe(viewLifecycleOwner) {
      it as SafeData
      analytics.logEvent(
        requireContext(),
        "",
        *(baseIa + "DTAIL"))
      navigateDeeplink(
        NavDeepLinkRequest.Builder.fromUri(
          Uri.parse(DeepLink.numberDetail(it.phoneNumber.nonNullString()))).build(),
      )
    }

    // Any adapter refresh, such as a selection change, recomputes the select-all label.
    adapterRepository.refreshData.observe(viewLifecycleOwner) { updateSelectAllLabel() }
  }

  /**
   * The binding may not exist yet when the page is selected, so the check avoids touching it; an
   * existing page always leaves edit mode.
   */
  override fun selectPage() {
    if (bindingIsInitialized()) {
      (binding.recyclerView.adapter as SafeListAdapter).apply {
        setEditMode(false)
        binding.editing = isEditMode()
      }
    }
  }

  private fun updateSelectAllLabel() {
    val list = viewModel._filterSafeInfoList.value
    // The label turns to "cancel select all" only when the selection count equals the filtered
    // list size; a null list keeps "select all".
    if (list != null && safeListAdapter.selectedItems().size == list.size)
      binding.btnSafeAll.text = getString(R.string.register_select_all_cancle)
    else binding.btnSafeAll.text = getString(R.string.register_select_all)
  }

  /**
   * Edit mode is always cleared first, whatever the result. After that, a 4001 result shows a
   * snackbar and resets the paging state, a String is shown as a toast, and any other value is
   * ignored.
   */
  private fun onDeleteResult(view: View, it: Any?) {
    safeListAdapter.setEditMode(false)
    binding.editing = false
    when (it) {
      // items were deleted
      4001 -> {
        view.showSnackBar(getString(R.string.register_item_delete_msg))
        pagingRecyclerViewCallback.resetState()
      }

      is String -> {
        requireContext().showToast(it)
      }
    }
  }
}
