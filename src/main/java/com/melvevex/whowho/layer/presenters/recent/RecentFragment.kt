/*
 * Shows the recent call list and turns the user's actions on it into calls, navigation, dialogs
 * and view-model requests. initView builds RecentListAdapter around the shared AdapterRepository.
 * onViewCreated feeds the adapter from the view model's list and listens for taps and long-presses
 * reported through that repository. A long-press registers a context menu, and
 * onContextItemSelected reads the pressed row's tag to run the chosen item. A scope started in
 * onCreate and cancelled in onDestroy passes every FlowEventBus event to RecentEventCollector, and
 * most actions send an analytics event before their work.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.RecentAdData
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.dialog.MemoDialog
import com.melvevex.whowho.dialog.ShortCutDialog
import com.melvevex.whowho.extension.click
import com.melvevex.whowho.extension.copyToClipboard
import com.melvevex.whowho.extension.makeCall
import com.melvevex.whowho.extension.navigate
import com.melvevex.whowho.extension.safeContext
import com.melvevex.whowho.extension.sendMms
import com.melvevex.whowho.extension.showSnackBar
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.updateContact
import com.melvevex.whowho.extension.videoCall
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.melvevex.whowho.layer.presenters.report.ReportViewModel
import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel
import com.melvevex.whowho.manager.LineInfoManager
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.DeepLinkUri
import com.melvevex.whowho.util.EventBus as FlowEventBus
import one.adconnection.sdk.internal.RecentFragmentBindingBase
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.orDefault
import splitties.toast.toast

/**
 * Hilt-injected fragment. Its fields are filled during onAttach, so the injected members below can
 * be read from onCreate onward. The binding type is RecentFragmentBindingBase, inflated from
 * layoutResource.
 */
@AndroidEntryPoint
class RecentFragment : one.adconnection.sdk.internal.RecentHiltBaseFragment<RecentFragmentBindingBase>() {

    /**
     * Handed to RecentListAdapter in initView. Its LiveData are how row clicks, dialed numbers,
     * long-pressed views and selection changes reach this fragment.
     */
    @Inject
    lateinit var adapterRepository: AdapterRepository
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil
    @Inject
    lateinit var lineInfoManager: LineInfoManager
    /**
     * Read for the app mode group key, the skip-delete-popup flag and the block-notice flag. The
     * only write here sets the skip-delete-popup flag.
     */
    @Inject
    lateinit var prefs: AppSharedPreferences

    /**
     * Assigned only in initView. initListener, onResume, onDestroyView and the selection observer
     * read it, and any read before assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var recentListAdapter: RecentListAdapter

    /**
     * Main-thread scope tied to neither the view nor the fragment lifecycle. It is created lazily
     * by the first use in onCreate and cancelled in onDestroy, so bus collection continues while
     * no view exists.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    override val layoutResource: Int get() = R.layout.fragment_recent

    /**
     * Scoped to this fragment by viewModels(). It is internal and also returned by
     * recentViewModelOf, so code outside this class reaches the same instance.
     */
    internal val recentViewModel: RecentViewModel by viewModels()
    private val reportViewModel: ReportViewModel by viewModels()
    /**
     * viewModels() makes this a fragment-scoped instance, separate from any MainViewModel held by
     * the activity.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * The fab and its layout are hidden whenever the stored mode group key equals FILIAL_DEVICE's
     * ordinal written as text, and nothing else changes in that case. Otherwise the alarm text and
     * shortcut animation follow isVisible. The outer layout is visible only if isVisible and the
     * remote flag are both true. For example, isVisible true with the flag false leaves the fab
     * VISIBLE but its layout INVISIBLE.
     */
    fun setFloatingActionButton(isVisible: Boolean){
        // Dispatchers.Main posts the block instead of running it inline, so each call applies its
        // changes on a later main-loop turn, in call order.
        CoroutineScope(Dispatchers.Main).launch {
            val fabLayout = binding.floatingActionButtonLayout
            val fab = binding.floatingActionButton
            // The cast requires the shortcutAnim image to hold an AnimationDrawable. Any other
            // drawable throws ClassCastException inside the coroutine.
            val drawableCache = binding.shortcutAnim.drawable as AnimationDrawable

            fab.visibility = if (prefs.getAppModeGroupKey() != ModeGroup.FILIAL_DEVICE.ordinal.toString()) View.VISIBLE else View.GONE
            fabLayout.visibility = if (prefs.getAppModeGroupKey() != ModeGroup.FILIAL_DEVICE.ordinal.toString()) View.VISIBLE else View.GONE
            // Returning here skips the alarm text, animation and remote-flag steps, so those views
            // keep whatever state they had.
            if(fab.visibility != View.VISIBLE) return@launch

            binding.floatingAlarmTextLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.shortcutAnim.visibility = if (isVisible) View.VISIBLE else View.GONE

            // post queues the start on the view's message queue, so it runs after the visibility
            // set just above.
            binding.shortcutAnim.post {
                drawableCache.start()
            }

            // Read on every call, so a changed remote value takes effect the next time the button
            // is refreshed.
            val isMainShortCutEnable = RemoteConfigManager.getBoolean("mainShortCutEnable")
            // INVISIBLE, not GONE, keeps the layout's space reserved when the shortcut is off.
            fabLayout.visibility = if (isVisible && isMainShortCutEnable) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun initListener() {
        super.initListener()
        // Toggles selection. With nothing selected every row is selected, otherwise all are
        // cleared: 3 of 10 selected gives setAllSelected(false). Analytics fire only while the
        // label still reads select-all, which the selection observer in onViewCreated keeps
        // current.
        binding.btnRecentAll.click(lifecycleScope) {
            if (binding.btnRecentAll.text == getString(R.string.recent_select_all)) {
                analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "OPTIN", "DELOG", "ALLDE")
            }
            val adapter = recentListAdapter
            adapter.setAllSelected(adapter.getSelectedItems().isEmpty())
        }

        binding.btnRecentDelete.click(lifecycleScope) {
            val adapter = recentListAdapter
            // The elvis covers a null return from prefs.get, so a missing flag behaves as false
            // and the popup is shown.
            val isCheck = prefs.get("SPU_K_DELETE_RECENT_POPUP", false) ?: false
            if (recentListAdapter.getSelectedItems().isEmpty()) {
                toast(R.string.none_delete_list)
            } else {
                if (!isCheck) {
                    // The confirm message is formatted with the selection count, e.g. 3 selected
                    // rows gives the message with 3. okCallback reads the selection again when OK
                    // is tapped. resultListener stores the skip flag only when the box was
                    // checked.
                    CustomDialogFragment.create(
                        CustomDialogModel(
                            getString(R.string.menu_recent_delete_history),
                            String.format(getString(R.string.recent_msg_delete_history), adapter.getSelectedItems().size),
                            requireContext().getString(com.lorrera.sdk.R.string.cancel),
                            requireContext().getString(R.string.recent_delete),
                            null, 0, null, false, null, false, 1008, null
                        ),
                        cancelCallback = {
                            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "OPTIN", "DELOG", "CANCL")
                        },
                        okCallback = {
                            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "OPTIN", "DELOG", "OK")
                            recentViewModel.delete(adapter.getSelectedItems()) {}
                        },
                        // The dialog reports its "don't ask again" box when OK is tapped.
                        resultListener = { checked ->
                            if (checked) {
                                // Once true, later deletes take the else branch and skip the
                                // confirmation.
                                prefs.set("SPU_K_DELETE_RECENT_POPUP", true)
                            }
                        }
                    ).show(parentFragmentManager, "RecentFragment")
                } else {
                    // Without the popup, the analytics value matches the popup's OK path, so both
                    // deletions report the same way.
                    analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "OPTIN", "DELOG", "OK")
                    recentViewModel.delete(adapter.getSelectedItems()) {}
                }
            }
        }

        binding.floatingAlarmTextLayout.click(lifecycleScope) {
            // The dialog's callback is empty and it cannot be dismissed by back or outside touch.
            // The show tag is tag.toString(), which is the text "null" when this fragment has no
            // tag.
            val dd = ShortCutDialog.create {
            }
            dd.isCancelable = false
            dd.show(childFragmentManager, tag.toString())
        }

        // Both search callbacks only send analytics.
        binding.searchEditText.setOnClearText(::onClearTextClicked)

        binding.searchEditText.setOnFocusChangeListener(::onSearchFocusChanged)

        // Opens the block history as a web deep link titled with the block-history string.
        binding.blockHistoryCountContainer.click(
            lifecycleScope
        ) {

            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "BLCLK")

            //차단 이력
            navigate(
                NavDeepLinkRequest.Builder.fromUri(
                    Uri.parse(
                        DeepLinkUri.goWhoWhoWeb(
                            title = getString(R.string.blockatv_listitem_blockhistory)
                        )
                    )
                ).build()
            )
        }
    }

    /**
     * Waits until resumed and does nothing when userVisibleHint is false. A null or empty list
     * posts 6100 under RECENT_KEY. Otherwise 6000 is posted unless isDialOn is true, and a null
     * isDialOn counts as not on. The current filter value is posted in every visible case.
     */
    override fun initMenu() {
        lifecycleScope.launchWhenResumed {
            if (!userVisibleHint) return@launchWhenResumed
            if (recentViewModel.recentListData.value.isNullOrEmpty()) {
                FlowEventBus.navigate(Pair("RECENT_KEY", 6100))
            } else if (binding.isDialOn != true) {
                FlowEventBus.navigate(Pair("RECENT_KEY", 6000))
            }
            FlowEventBus.navigate(Pair("RECENT_INIT_FILTER_KEY", recentViewModel.filterData.value))
        }

    }

    /**
     * updateAppMode runs before the fab refresh is queued, and the refresh itself runs on a later
     * main-loop turn.
     */
    override fun initView() {

        mainViewModel.updateAppMode()
        setFloatingActionButton(true)

        binding.apply {

            // setHasStableIds must be called before the adapter is attached, because RecyclerView
            // throws IllegalStateException once observers are registered.
            recentListAdapter = RecentListAdapter(layoutEmpty, adapterRepository, lifecycleScope).apply {
                setHasStableIds(true)
            }

            rcRecent.apply {
                adapter = recentListAdapter
                // Only state changes are handled, not each scroll delta. The cast assumes a
                // LinearLayoutManager, and any other layout manager throws ClassCastException.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        recyclerView.layoutManager?.let {
                            val layoutManager = it as LinearLayoutManager
                            val lastItemPos = layoutManager.findLastVisibleItemPosition()
                            val totalItemCount = layoutManager.itemCount
                            // Being at the last row hides the fab even when idle: with 20 rows and
                            // position 19 visible it stays hidden. With an empty list both sides
                            // are -1, since findLastVisibleItemPosition returns NO_POSITION, so it
                            // is also hidden.
                            if (lastItemPos == totalItemCount - 1) {
                                setFloatingActionButton(false)
                            } else if (newState == AbsListView.OnScrollListener.SCROLL_STATE_FLING
                                || newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                                setFloatingActionButton(false)
                            } else if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                                setFloatingActionButton(true)
                            }

                        }
                    }
                })
            }
        }
    }

    /**
     * Reads the long-pressed view from the repository and its call-log tag through a safe cast. A
     * null tag makes each branch skip its action. Some branches send analytics before that check
     * and some only inside it. The result is always super's.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        val view = adapterRepository.clickedViewData.value as View?
        val data = view?.getTag(R.id.tagCallLogBaseData) as? CallLogBaseData
        when (item.itemId) {
            R.id.recent_share_line_add -> {
                data?.let {
                    // Share-line and spam-block adds go straight to the view model with no dialog
                    // or analytics.
                    recentViewModel.addShareLine(it.phoneNumber)
                }
            }
            R.id.recent_report_spam_add -> {
                data?.let {
                    recentViewModel.addBlocking(it.phoneNumber)
                }
            }
            R.id.recent_report_spam_del -> {
                data?.let {
                    analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "USPAM")
                    reportViewModel.postSpamDel(it.phoneNumber)
                }
            }
            R.id.recent_report_safe_add -> {
                analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "SAFE")
                data?.let {
                    // OK posts the number as safe. The callback passed to postSafeAdd is empty.
                    CustomDialogFragment.create(
                        CustomDialogModel(
                            getString(R.string.recent_detail_btn_safe),
                            getString(R.string.blockatv_safe_number_regist_long_dialog_msg),
                            requireContext().getString(com.lorrera.sdk.R.string.cancel),
                            requireContext().getString(R.string.recent_ok),
                            null, 0, null, false, null, false, 1008, null
                        ),
                        cancelCallback = {
                            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "SAFE", "CANCL")
                        },
                        okCallback = {
                            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "SAFE", "OK")
                            reportViewModel.postSafeAdd(it.phoneNumber) {}
                        }
                    ).show(parentFragmentManager, "RecentFragment")
                }
            }
            R.id.recent_report_safe_del -> {
                analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "USAFE")
                data?.let {
                    // Same dialog pattern as the safe-add branch, posting a safe-number removal on
                    // OK.
                    CustomDialogFragment.create(
                        CustomDialogModel(
                            getString(R.string.recent_detail_btn_safe_on),
                            getString(R.string.blockatv_safe_number_do_not_saved_nomore),
                            requireContext().getString(com.lorrera.sdk.R.string.cancel),
                            requireContext().getString(R.string.recent_ok),
                            null, 0, null, false, null, false, 1008, null
                        ),
                        cancelCallback = {
                            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "USAFE", "CANCL")
                        },
                        okCallback = {
                            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "USAFE", "OK")
                            reportViewModel.postSafeDel(it.phoneNumber) {}
                        }
                    ).show(parentFragmentManager, "RecentFragment")
                }
            }
            R.id.recent_block_number -> {
                analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "BLOCK")

                // The use case comes from the application's CallLogInterface entry point, not from
                // a field injected into this fragment.
                val hasIncomingCallLogUseCase = EntryPointAccessors.fromApplication(
                    requireContext(),
                    CallLogInterface::class.java
                ).hasIncomingCallLogUseCase
                data?.let {
                    // The block dialog helper runs in a new IO-dispatched coroutine and receives
                    // this fragment.
                    CoroutineScope(Dispatchers.IO).launch {
                        showContextBlockDialog(hasIncomingCallLogUseCase, it, this@RecentFragment)
                    }
                }
            }
            R.id.recent_unblock_number -> {
                analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "UBLOC")

                data?.let {
                    // OK asks the view model to release the block. Its completion callback is
                    // empty.
                    CustomDialogFragment.create(
                        CustomDialogModel(
                            getString(R.string.menu_recent_unblock_number),
                            getString(R.string.blockatv_release_block_number_ask),
                            requireContext().getString(com.lorrera.sdk.R.string.cancel),
                            requireContext().getString(R.string.recent_ok),
                            null, 0, null, false, null, false, 1008, null
                        ),
                        cancelCallback = {
                            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "UBLOC", "CANCL")
                        },
                        okCallback = {
                            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "UBLOC", "OK")
                            recentViewModel.releaseBlockedNumber(
                                it.phoneNumber,
                                {}
                            )
                        }
                    ).show(parentFragmentManager, "RecentFragment")
                }
            }
            R.id.recent_send_sms -> {
                analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "MSG")
                data?.let {
                    // The next three actions hand the number to context extensions. safeContext()
                    // supplies the context.
                    safeContext().sendMms(it.phoneNumber)
                }
            }
            R.id.recent_video_call -> {
                analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "VCALL")
                data?.let {
                    safeContext().videoCall(it.phoneNumber)
                }
            }
            R.id.recent_contact_edit, R.id.recent_contact_add -> {
                // Edit and add differ only in their analytics label. Both call updateContact with
                // the number.
                val isEdit = item.itemId == R.id.recent_contact_edit
                if (isEdit) {
                    analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "EDIT")
                } else {
                    analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "ADD")
                }
                data?.let {
                    safeContext().updateContact(it.phoneNumber)
                }
            }
            R.id.recent_contact_copy -> {
                data?.let {
                    analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "COPY")
                    safeContext().copyToClipboard(it.phoneNumber)
                }
            }
            R.id.recent_meno -> {
                analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "MEMO")
                data?.let {
                    // The saved memo goes to memoViewModel. Its outcome codes come back through
                    // loadingLive, observed in onViewCreated.
                    MemoDialog.newInstance(it.phoneNumber, 0)
                        { memo ->
                            memoViewModel.saveMemo(memo)
                        }
                        .show(parentFragmentManager , this@RecentFragment.toString())
                }
            }
            R.id.recent_delete_history -> {
                analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "DELOG")
                data?.let {
                    CustomDialogFragment.create(
                        CustomDialogModel(
                            getString(R.string.menu_recent_delete_history),
                            String.format(getString(R.string.recent_msg_delete_history), listOf(it).size),
                            requireContext().getString(com.lorrera.sdk.R.string.cancel),
                            requireContext().getString(R.string.recent_delete),
                            null, 0, null, false, null, false, 1008, null
                        ),
                        cancelCallback = {
                            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "DELOG", "CANCL")
                        },
                        okCallback = {
                            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "DELOG", "OK")
                            recentViewModel.delete(listOf(it)) {}
                        },
                    ).show(parentFragmentManager, "RecentFragment")
                }
            }
        }
        return super.onContextItemSelected(item)
    }

    @Inject lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase
    /**
     * Shared by the memo dialog callback and the loadingLive observer, both scoped to this
     * fragment.
     */
    private val memoViewModel: MemoViewModel by viewModels()
    /**
     * The inflater passed in is replaced by one from the activity, so the layout inflates with the
     * activity's context.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(LayoutInflater.from(requireActivity()), container, savedInstanceState)
    }

    /**
     * Collection starts before any view exists. Each event gets a fresh RecentEventCollector
     * around this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.launch {
            FlowEventBus.subscribe<Pair<String, Any?>>().collect { event ->
                RecentEventCollector(this@RecentFragment).handleEvent(event)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the bus collection started in onCreate.
        scope.cancel()
    }

    /**
     * lifecycleScope follows the fragment, not its view, so it is still active here and the
     * launched cancelJobs call can run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleScope.launch {
            recentListAdapter.cancelJobs()
        }
    }

    override fun onResume(){
        super.onResume()
        // Only ad rows are rebound. In [call, ad, call, ad], positions 1 and 3 are notified and
        // call rows are left alone.
        recentListAdapter.currentList.forEachIndexed { idx, item ->
            if(item is RecentAdData){
                recentListAdapter.notifyItemChanged(idx)
            }
        }

        // Only an explicit false refreshes the fab. A null isDialOn leaves it as it is.
        if(binding.isDialOn == false){
            setFloatingActionButton(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setRecentViewModel(recentViewModel)
        // The view model's filtered call log goes to the adapter each time it changes.
        recentViewModel.recentListData.observe(viewLifecycleOwner) {
            // A new ArrayList gives the adapter a list instance separate from the one the LiveData
            // holds.
            lifecycleScope.launch { submitRecentList(ArrayList(it)) }
        }

        // 4000 and 4001 show snackbars, and their branches yield Unit, so no toast follows. 5000
        // becomes a string that is toasted. Any other value is toasted only if it is already a
        // String.
        memoViewModel.loadingLive.observe(viewLifecycleOwner) { memo ->
            when (memo) {
                4000 -> {
                    val text =  getString(R.string.memo_item_insert_msg)
                    view.showSnackBar(text)
                }
                4001 -> {
                    val text = getString(R.string.memo_item_delete_msg)
                    view.showSnackBar(text)
                }
                5000 -> {
                    getString(R.string.no_input_item_memo_calendar)
                }
                else -> memo
            }.let {
                if (it is String) {
                    requireContext().showToast(it)
                }
            }
        }

        // Each filter value is passed to filterRecentData in its own coroutine on lifecycleScope.
        recentViewModel.filterData.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                recentViewModel.filterRecentData(it)
            }
        }

        // Loading shows once resumed and hides at every collapseAd emission. launchWhenResumed
        // pauses this collection while not resumed.
        lifecycleScope.launchWhenResumed {
            showLoading()
            recentViewModel.collapseAd.collectLatest {
                hideLoading()
            }
        }

        adapterRepository.formattedPhoneData.observe(viewLifecycleOwner) {
            // The cast requires the repository to post a String, and the call goes to that number.
            requireContext().makeCall(it as String)
        }

        adapterRepository.callLogData.observe(viewLifecycleOwner) {
            // The cast smart-casts it for the deep link to the detail screen by phone number.
            it as CallLogBaseData
            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "DTAIL")
            navigate(
                NavDeepLinkRequest.Builder.fromUri(
                    Uri.parse(DeepLinkUri.goRecentDetail(it.phoneNumber))
                ).build()
            )
        }

        // Tags are read from the repository's current value, which is the view just posted. The
        // call-log cast is non-null, so a view without that tag throws. The menu listener goes on
        // this fragment's root view and captures the row data from this press, replacing any
        // earlier listener.
        adapterRepository.clickedViewData.observe(viewLifecycleOwner) { contextView ->

            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP")

            val data = (adapterRepository.clickedViewData.value as View?)?.getTag(R.id.tagCallLogBaseData) as CallLogBaseData
            val lineInfo = (adapterRepository.clickedViewData.value as View?)?.getTag(R.id.tagLineInfo) as LineInfo?
            val contactInfo = (adapterRepository.clickedViewData.value as View?)?.getTag(R.id.contactInfo) as ContactData?

            view.setOnCreateContextMenuListener { contextMenu, view, menuInfo ->
                runBlocking {
                    contextMenu?.apply {
                        setupRecentContextMenu(lineInfo, this@RecentFragment, this, data, contactInfo)
                    }
                }
            }
        }

        adapterRepository.selectedItems.observe(viewLifecycleOwner) {
            // The label follows the adapter's selection on each change: select-all when empty,
            // unselect-all otherwise.
            binding.btnRecentAll.text = getString(
                if (recentListAdapter.getSelectedItems().isEmpty()) R.string.recent_select_all
                else R.string.recent_unselect_all
            )
        }

        recentViewModel.navigateSpamManagement.observe(viewLifecycleOwner) {
            // A non-empty value opens spam management. Empty values only show a toast.
            if (it.isNotEmpty()) {
                analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "SPAM")
                navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        Uri.parse(DeepLinkUri.goSpamManage(it))
                    ).build()
                )
            } else {
               toast(R.string.toast_no_data_into)
            }
        }

        recentViewModel.navigateShareLineManagement.observe(viewLifecycleOwner) {
            // Same rule as spam management, opening the share-line list instead.
            if (it.isNotEmpty()){
                analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "LOTAP", "SHARE")
                navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        Uri.parse(DeepLinkUri.goShareLineList(it))
                    ).build()
                )
            } else {
                toast(R.string.toast_no_data_into)
            }
        }

        recentViewModel.blockingComplete.observe(viewLifecycleOwner) { count ->
            when {
                // Counts of zero or below hide the notice. Positive counts show it only while the
                // notice pref is on. A missing pref counts as on, because both the default and
                // orDefault are true. For example, a count of 5 fills the HTML string with 5.
                count <= 0 -> binding.optionInfoContainer.visibility = View.GONE
                prefs.get("SPU_K_MAIN_NOTI_BLOCK_CALL", true).orDefault(true) -> {
                    binding.optionInfoContainer.visibility = View.VISIBLE
                    binding.blockCountDetailInfo.text = Html.fromHtml(
                        getString(R.string.recent_block_history_count_detail, count),
                        Html.FROM_HTML_MODE_LEGACY)
                }
                else -> binding.optionInfoContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Analytics fire only when the search box gains focus, not when it loses it.
     */
    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "SCBAR")
        }
    }

    private fun onClearTextClicked() {
        analyticsUtil.sendAnalyticsWithInfo("", "RECNT", "RTAP", "SCBAR", "XBTON")
    }

    /**
     * Lets code outside this class reach the fragment's own RecentViewModel instance.
     */
    companion object {
        /** The list's view model of [fragment], for the actions split out of this class. */
        fun recentViewModelOf(fragment: RecentFragment): RecentViewModel = fragment.recentViewModel
    }

}
