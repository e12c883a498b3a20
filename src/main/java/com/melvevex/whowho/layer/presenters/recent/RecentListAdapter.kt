/*
 * Feeds a RecyclerView with a recent-activity list that mixes section headers, calls, SMS, MMS and
 * RCS messages and one native ad row, and keeps a multi-select mode across these rows. Items
 * arrive through submitList, which puts an ad entry first when the app is not in whowho mode.
 * ListAdapter diffs the items with CallLogDiffCallback, and getItemViewType maps each item's class
 * to a view type that onCreateViewHolder and onBindViewHolder turn into the matching inner holder.
 * Holders read the shared selectAll flag through isSelectAll(), write each item's isSelected from
 * their check boxes, and launch per-row lookup jobs in the lifecycle scope that rebinding and
 * recycling cancel. Each loaded ad registers a lazy clean-up job in jobs, and cancelJobs starts
 * those jobs.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.vo.CallData
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.MessageData
import com.melvevex.whowho.data.vo.MmsData
import com.melvevex.whowho.data.vo.RcsData
import com.melvevex.whowho.data.vo.RecentAdData
import com.melvevex.whowho.data.vo.SectionData
import com.melvevex.whowho.data.vo.SmsData
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.observeOnAttach
import com.melvevex.whowho.manager.LineInfoManager
import com.whox2.lguplus.R

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.CallLogDiffCallback
import one.adconnection.sdk.internal.ContactDataUseCase
import one.adconnection.sdk.internal.AppModeHelper
import one.adconnection.sdk.internal.RecentAdItemBinding
import one.adconnection.sdk.internal.RecentCallItemBinding2
import one.adconnection.sdk.internal.RecentMmsItemBinding
import one.adconnection.sdk.internal.ItemBaseBinding
import one.adconnection.sdk.internal.RecentSmsItemBinding
import one.adconnection.sdk.internal.ItemRecentSectionBinding

/**
 * emptyView is shown or hidden from the size of the committed list. adapterRepository is handed to
 * every row binding as its handler, and coroutineScope hosts each row's lookup jobs and attach
 * observers.
 */
class RecentListAdapter(
    private val emptyView: View,
    internal val adapterRepository: AdapterRepository,
    internal val coroutineScope: LifecycleCoroutineScope
) :
    ListAdapter<CallLogBaseData, RecyclerView.ViewHolder>(CallLogDiffCallback.INSTANCE) {

    /**
     * Select-mode flag that every row reads through isSelectAll(). Only resetSelection changes it,
     * so setAllSelected leaves it as it is.
     */
    private var selectAll = false

    /**
     * Both helpers come from the same Hilt entry point on the application context and are fetched
     * once per adapter. They are internal, so code given this adapter, such as the row bind
     * helpers, can read them.
     */
    internal val lineManager: LineInfoManager =
        EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            CallLogInterface::class.java
        ).lineManager
    internal val contactDataUseCase: ContactDataUseCase =
        EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            CallLogInterface::class.java
        ).contactDataUseCase

    /**
     * Runs after each list commit, including a commit of null, which arrives as an empty
     * currentList. The empty view is toggled before the superclass callback runs.
     */
    @CallSuper
    override fun onCurrentListChanged(
        previousList: MutableList<CallLogBaseData>,
        currentList: MutableList<CallLogBaseData>
    ) {

        // empty view 노출 처리
        emptyView.visibility = if (currentList.isEmpty()) View.VISIBLE else View.GONE

        super.onCurrentListChanged(previousList, currentList)
    }

    /**
     * Holds the lazy ad clean-up jobs. In this adapter only onNativeAdLoadSuccess adds to the set,
     * and only cancelJobs starts its jobs.
     */
    internal val jobs = mutableSetOf<Job>()
    internal val analyticsUtil by lazy { AnalyticsUtil.getInstance() }

    /**
     * Matches on the item's runtime class, checking SectionData first. Any class outside the
     * listed ones gets VIEW_TYPE_MESSAGE, and onCreateViewHolder's else branch inflates the
     * section layout for that type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SectionData -> VIEW_TYPE_SECTION
            is CallData -> VIEW_TYPE_CALL
            is SmsData -> VIEW_TYPE_MESSAGE_SMS
            is MmsData -> VIEW_TYPE_MESSAGE_MMS
            is RcsData -> VIEW_TYPE_MESSAGE_RCS
            is RecentAdData -> VIEW_TYPE_AD
            else -> VIEW_TYPE_MESSAGE // 확장성을 위해서 MESSAGE로 처리
        }
    }

    /**
     * An item's id is its hashCode widened to Long, so the id follows the data classes' hashCode.
     * An empty list answers 0 without calling getItem.
     */
    override fun getItemId(position: Int): Long {
        return when (itemCount == 0) {
            true -> 0
            false -> getItem(position).hashCode().toLong()
        }
    }

    /**
     * Writes the flag on every item of the committed list, using map only for its side effect,
     * then redraws all rows. selectAll itself is left unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAllSelected(selected: Boolean) {
        currentList.map {
            it.isSelected = selected
        }
        notifyDataSetChanged()
    }

    /**
     * Clears every item's flag, then sets selectAll to forceValue. When forceValue is null the
     * flag flips instead: false becomes true and true becomes false. All rows are redrawn so their
     * check boxes pick up the new flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetSelection(forceValue: Boolean?) {
        currentList.map {
            it.isSelected = false
        }
        selectAll = forceValue ?: !selectAll
        notifyDataSetChanged()
    }

    fun isSelectAll() = selectAll

    /**
     * Reads isSelected from the committed list in list order; the row check boxes are what write
     * that flag.
     */
    fun getSelectedItems() = currentList.filter { callLogBaseData ->
        callLogBaseData.isSelected
    }

    /**
     * Lets the holder cancel its lookup job once RecyclerView takes the row back for reuse.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BaseViewHolder<*>) {
            holder.recycle()
        }
    }

    /**
     * Passes straight through to the superclass. Unlike the one-argument overload, it inserts no
     * ad entry.
     */
    override fun submitList(list: MutableList<CallLogBaseData>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)
    }

    /**
     * Outside whowho mode, an ad entry is added at index 0 of the given list unless one is already
     * first. A null or empty list falls back to a fresh RecentAdData, so nothing is added and the
     * empty view can show. Example: [Section, Call] becomes [Ad, Section, Call], and submitting
     * that list again leaves it as it is. The caller's list is changed in place.
     */
    override fun submitList(list: MutableList<CallLogBaseData>?) {
        if (!AppModeHelper.instance.isWhowhoModeEnabled()) {
            val firstItem = list?.firstOrNull() ?: RecentAdData()
            if (firstItem !is RecentAdData) {
                list?.add(0, RecentAdData())
            }
        }
        super.submitList(list)
    }

    /**
     * Each branch casts the item to the type that getItemViewType paired with that holder. A
     * holder outside these branches is not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is RecentCallViewHolder -> holder.bind(getItem(position) as CallData)
            is RecentSmsViewHolder -> holder.bind(getItem(position) as MessageData)
            is RecentMmsViewHolder -> holder.bind(getItem(position) as MessageData)
            is RecentRcsViewHolder -> holder.bind(getItem(position) as MessageData)
            is SectionViewHolder -> holder.bind(getItem(position) as SectionData)
            is RecentAdViewHolder -> holder.bind(getItem(position) as RecentAdData)
        }
    }

    /**
     * The ad, call, SMS and MMS rows use their binding classes' own inflate. The section and RCS
     * rows go through DataBindingUtil with an explicit layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            VIEW_TYPE_AD -> {
                val binding = RecentAdItemBinding.inflate(inflater, parent, false)
                RecentAdViewHolder(binding)
            }

            VIEW_TYPE_SECTION -> {
                val binding = DataBindingUtil.inflate<ItemRecentSectionBinding>(inflater, R.layout.item_recent_section, parent, false)
                SectionViewHolder(binding)
            }

            VIEW_TYPE_CALL -> {
                val binding = RecentCallItemBinding2.inflate(inflater, parent, false)
                RecentCallViewHolder(binding)
            }

            VIEW_TYPE_MESSAGE_SMS -> {
                val binding = RecentSmsItemBinding.inflate(inflater, parent, false)
                RecentSmsViewHolder(binding)
            }

            VIEW_TYPE_MESSAGE_MMS -> {
                val binding = RecentMmsItemBinding.inflate(inflater, parent, false)
                RecentMmsViewHolder(binding)
            }

            VIEW_TYPE_MESSAGE_RCS -> {
                val binding = DataBindingUtil.inflate<ItemBaseBinding>(inflater, R.layout.item_recent_rcs, parent, false)
                RecentRcsViewHolder(binding)
            }

            else -> {
                // VIEW_TYPE_MESSAGE and any other unmatched value inflate the section layout.
                val binding = DataBindingUtil.inflate<ItemRecentSectionBinding>(inflater, R.layout.item_recent_section, parent, false)
                SectionViewHolder(binding)
            }
        }
        return holder
    }

    /**
     * Starts every stored job that is either active or not cancelled. A lazy ad job that has not
     * yet run is neither active nor cancelled, so it passes the test, is started, and destroys its
     * ad view. An already completed job also passes the test, but start() on it has no effect.
     * Cancelled jobs are skipped, and the set is not emptied here.
     */
    suspend fun cancelJobs() {
        jobs.forEach { job ->
            logDebug("job: { active: ${job.isActive}, cancelled: ${job.isCancelled} }", TAG)
            if (job.isActive || !job.isCancelled) {
                job.start()
                logDebug("job.cancelAndJoin", TAG)
            }
        }
    }

    /**
     * Binds a call row. The check box and click listeners are replaced on every bind, so a reused
     * holder only writes to the item it currently shows.
     */
    inner class RecentCallViewHolder(val binding: RecentCallItemBinding2) :
        BaseViewHolder<CallData>(binding) {

        private var job: Job? = null

        override fun bind(item: CallData) {
            binding.setCallData(item)
            binding.setItemState(adapterRepository)
            // The row's checked state comes from the adapter's select-all flag, not from
            // item.isSelected.
            binding.setChecked(isSelectAll())
            with(binding) {
                root.observeOnAttach(coroutineScope) {
                    // attach 될 때 아이템 다시 바인딩
                    setCallData(item)
                }
                // A tap outside select mode opens the call's detail.
                root.setOnClickListener(RecentCallSelectClick(binding, item))
                // Also fires when the block given to observeOnAttach sets the box from
                // isSelectAll() and the state changes, which copies that value into
                // item.isSelected and the selected count.
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    item.isSelected = isChecked
                    // 체크 상태가 바뀌면 체크된 아이템 개수 변경
                    itemState?.updateSelectedCount()
                }
                checkBox.observeOnAttach(coroutineScope) {
                    checkBox.isChecked = isSelectAll()
                }
            }

            // The name and line info are loaded off the bind path. The job is kept so that
            // recycle() can cancel it. Each rebind cancels the previous job before replacing this
            // reference.
            job?.cancel()
            job = coroutineScope.launch {
                bindCallContact(item, this@RecentCallViewHolder)
            }
        }

        /**
         * Cancelling a finished job has no effect, and a holder that was never bound has a null
         * job and skips the call.
         */
        override fun recycle() {
            job?.cancel()
        }
    }

    /**
     * Follows the same pattern as the call row, using the SMS binding's handler and edit-mode
     * properties.
     */
    inner class RecentSmsViewHolder(val binding: RecentSmsItemBinding) :
        BaseViewHolder<MessageData>(binding) {

        private var job: Job? = null

        override fun bind(item: MessageData) {
            binding.setMessageData(item)
            binding.setHandler(adapterRepository)
            // Edit mode follows the adapter's select-all flag.
            binding.setEditMode(isSelectAll())
            with(binding) {
                root.observeOnAttach(coroutineScope) {
                    // attach 될 때 아이템 다시 바인딩
                    setMessageData(item)
                }
                // A tap outside select mode opens the number's detail, as a call row's does.
                root.setOnClickListener(SmsItemClick(binding, item))
                selectCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    item.isSelected = isChecked
                    // 체크 상태가 바뀌면 체크된 아이템 개수 변경
                    handler?.updateSelectedCount()
                }
                selectCheckBox.observeOnAttach(coroutineScope) {
                    selectCheckBox.isChecked = isSelectAll()
                }
            }

            // The name, line info and profile art are loaded off the bind path. Each rebind cancels
            // the previous job before replacing it.
            job?.cancel()
            job = coroutineScope.launch {
                bindSmsInfo(this@RecentListAdapter, item, this@RecentSmsViewHolder)
            }
        }

        override fun recycle() {
            job?.cancel()
        }
    }

    /**
     * Follows the same pattern for MMS rows, where the binding's viewModel also serves as the
     * selection-count handler.
     */
    inner class RecentMmsViewHolder(val binding: RecentMmsItemBinding) :
        BaseViewHolder<MessageData>(binding) {

        private var job: Job? = null

        override fun bind(item: MessageData) {
            binding.setMessage(item)
            binding.viewModel = adapterRepository
            binding.selected = isSelectAll()
            with(binding) {
                root.observeOnAttach(coroutineScope) {
                    // attach 될 때 아이템 다시 바인딩
                    setMessage(item)
                }
                root.setOnClickListener(RecentMmsSelectClick(binding, item))
                selectCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    item.isSelected = isChecked
                    // 체크 상태가 바뀌면 체크된 아이템 개수 변경
                    viewModel?.updateSelectedCount()
                }
                selectCheckBox.observeOnAttach(coroutineScope) {
                    selectCheckBox.isChecked = isSelectAll()
                }
            }

            // Cancels before relaunching, so the previous item's lookup is stopped before this
            // view shows the new item.
            job?.cancel()
            job = coroutineScope.launch {
                recentMmsBind(this@RecentListAdapter, item, this@RecentMmsViewHolder)
            }
        }

        override fun recycle() {
            job?.cancel()
        }
    }

    /**
     * Section headers only set their data. They hold no job and keep the base recycle().
     */
    inner class SectionViewHolder(private val binding: ItemRecentSectionBinding) :
        BaseViewHolder<SectionData>(binding) {

        override fun bind(item: SectionData) {
            binding.section = item
        }
    }

    /**
     * RCS rows follow the same pattern, using the eventHandler property and the cbSelected box.
     */
    inner class RecentRcsViewHolder(val binding: ItemBaseBinding) :
        BaseViewHolder<MessageData>(binding) {

        private var job: Job? = null

        override fun bind(item: MessageData) {
            binding.message = item
            binding.setEventHandler(adapterRepository)
            binding.selected = isSelectAll()
            with(binding) {
                root.observeOnAttach(coroutineScope) {
                    // attach 될 때 아이템 다시 바인딩
                    message = item
                }
                root.setOnClickListener(RcsItemClick(binding, item))
                cbSelected.setOnCheckedChangeListener { _, isChecked ->
                    item.isSelected = isChecked
                    // 체크 상태가 바뀌면 체크된 아이템 개수 변경
                    eventHandler?.updateSelectedCount()
                }
                cbSelected.observeOnAttach(coroutineScope) {
                    cbSelected.isChecked = isSelectAll()
                }
            }

            // Cancelled here and in recycle(), as for the other message rows.
            job?.cancel()
            job = coroutineScope.launch {
                recentRcsBind(this@RecentListAdapter, item, this@RecentRcsViewHolder)
            }
        }

        override fun recycle() {
            job?.cancel()
        }
    }

    /**
     * context defaults to the inflated root's context and is used for SDK initialisation and for
     * the placement id string.
     */
    inner class RecentAdViewHolder(
        private val binding: RecentAdItemBinding,
        private val context: Context = binding.root.context
    ) : BaseViewHolder<RecentAdData>(binding) {

        /**
         * Every bind calls initAds, and the item's content is not read.
         */
        override fun bind(item: RecentAdData) {
            initAds()
        }

        /** The clean-up a loaded ad registers as a lazy job (the same as initAds' listener). */
        internal fun loadSuccessBlock(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            logDebug("run cancelJob", TAG)
            binding.popcornAdView.destroy()
        }

        private fun initAds() {
            logDebug("AdPopcornSSP.isInitialized(requireContext()): ${AdPopcornSSP.isInitialized(context)}", TAG)
            // The SDK is initialised only when it is not yet initialised. Loading below goes ahead
            // without waiting for the finish callback.
            if (!AdPopcornSSP.isInitialized(context)) {
                AdPopcornSSP.init(context) {
                    logDebug("onInitializationFinished", TAG)
                }
            }
            logDebug("adpopcornNativeAd.isLoaded: ${binding.popcornAdView.isLoaded}", TAG)
            binding.popcornAdView.run {

                // 이미 로드되었다면 한 번 더 호출하지 않는다. (필수)
                if (isLoaded) return

                // The placement and AdFit binder are set before loadAd. A view that is already
                // loaded has returned above, so rebinding the same holder keeps its ad.
                setPlacementId(context.getString(R.string.adpopcon_native_banner_adfit_biZboard_recent_placement_id))

                setAdFitViewBinder(
                    AdFitViewBinder.Builder(R.id.adFitNativeAdView)
                        .bizBoardAd(true)
                        .build())
                // Only a load success acts here; failure, impression, click and hide events are
                // ignored.
                setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {
                    override fun onNativeAdLoadSuccess() {
                        // cancelJobs()에서 시작될 때 광고를 정리한다
                        jobs.add(coroutineScope.launch(start = CoroutineStart.LAZY) {
                            // The lambda captures this holder's binding, so the ad view destroyed
                            // is the one that loaded, whichever item the holder shows when the job
                            // is started.
                            logDebug("run cancelJob", TAG)
                            binding.popcornAdView.destroy()
                        })
                    }

                    override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
                    }

                    override fun onImpression() {
                    }

                    override fun onClicked() {
                    }

                    override fun onAdHidden() {
                    }
                })

                // 네이티브배너 로드 (필수)
                loadAd()
            }
        }
    }

    /**
     * The view types only need to be distinct from one another; their values feed getItemViewType
     * and onCreateViewHolder.
     */
    companion object {
        /**
         * Log tag shared by every holder and by cancelJobs.
         */
        private const val TAG = "RecentFragment"
        private const val VIEW_TYPE_CALL = 101
        private const val VIEW_TYPE_MESSAGE_SMS = 102
        private const val VIEW_TYPE_MESSAGE_MMS = 103
        private const val VIEW_TYPE_MESSAGE_RCS = 104
        private const val VIEW_TYPE_MESSAGE = 105
        private const val VIEW_TYPE_SECTION = 100
        private const val VIEW_TYPE_AD = 0
    }
}
