/*
 * Shows a list of analysed text messages, with a header card for the first message of the
 * unfiltered list, a filter sheet and a native ad banner. initView attaches the adapter and calls
 * loadMessages, which emits the message list into the view model's messagesFlow. The collectors in
 * initListener then rebuild the adapter's rows whenever messagesFlow or filterFlow emits, and each
 * reads the other flow's current value, so rows always reflect the latest of both. A
 * PhishingRefreshEvent on the event bus repeats the load. The adapter puts the header at position
 * 0 and maps every later position to the row list shifted by one.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.dialog.CommonFullDialog
import com.melvevex.whowho.extension.getAppIconBitmap
import com.melvevex.whowho.extension.getAppName
import com.melvevex.whowho.extension.hideBaseLoading
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.navigateActionWithBundle
import com.melvevex.whowho.extension.showBaseLoading
import com.melvevex.whowho.util.Utils
import com.vp.whowho.smishing.library.W2SMain
import com.vp.whowho.smishing.library.model.app.W2SGetMessageInfoRes
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.PhishingFilterDialogBinding
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.FragmentDependency
import one.adconnection.sdk.internal.NumberManageBinding4
import one.adconnection.sdk.internal.SmishingBindingBase2
import one.adconnection.sdk.internal.SmishingBindingBase
import one.adconnection.sdk.internal.StringResolver
import one.adconnection.sdk.internal.TextViewDataBinding
import one.adconnection.sdk.internal.PhishingDetailFragmentArgs
import one.adconnection.sdk.internal.applyBoldSpan
import one.adconnection.sdk.internal.applyColorSpan
import one.adconnection.sdk.internal.dateFormatDefault

@AndroidEntryPoint
class PhishingFragment: Hilt_PhishingFragment<NumberManageBinding4>() {
    override val layoutResource: Int = R.layout.fragment_phishing

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var dependency: FragmentDependency

    /**
     * Scoped to this fragment by viewModels(), so its flows and their values outlive a destroyed
     * and recreated view.
     */
    private val viewModel: PhishingViewModel by viewModels()

    /**
     * Created with the fragment instance, not with its view, so it keeps its rows and its expanded
     * flag across view recreation; initView attaches it to each new RecyclerView.
     */
    val adapter = PhishingMessageAdapter()

    override fun initListener() {
        super.initListener()

        with(lifecycleScope) {
            launch {
                // A refresh event reloads the whole list. The new list reaches the adapter through
                // the messagesFlow collector below, not directly.
                EventBus.subscribe<PhishingRefreshEvent>().collect {
                    loadMessages()
                }
            }
        }

        with(lifecycleScope) {
            // Rebuilds rows from the new messages and the current filter. The header always gets
            // the first message of the unfiltered list, so the filter does not change it; the
            // filtered, sorted list then goes through insertSafeAdMessage with the same filter.
            launch { viewModel.messagesFlow.collect { messages ->
                adapter.setData(
                    messages.firstOrNull(),
                    SmishingUtil.getFilteredAndSortedMessageList(
                        messages,
                        viewModel.filterFlow.value
                    ).insertSafeAdMessage(viewModel.filterFlow.value, requireContext())
                )
            } }
        }

        with(lifecycleScope) {
            // Counterpart of the collector above for filter changes. It reads the loaded messages
            // from messagesFlow.value, so picking a filter re-sorts what is already loaded without
            // calling loadMessages again.
            launch { viewModel.filterFlow.collect { filter ->
                adapter.setData(
                    viewModel.messagesFlow.value.firstOrNull(),
                    SmishingUtil.getFilteredAndSortedMessageList(
                        viewModel.messagesFlow.value,
                        filter
                    ).insertSafeAdMessage(filter, requireContext())
                )
            } }
        }

        with(lifecycleScope) {
            launch {
                // Page 1 hides the loading overlay and any other page shows it. When a view
                // exists, the collector waits 400 ms before clearing isLoadingFlow, so the loading
                // flag stays set for that window. Collect runs this block for one value at a time,
                // so the next page is handled only after the delay ends.
                viewModel.pageIndexFlow.collect { page ->
                    if (page == 1) {
                        hideBaseLoading()
                    } else {
                        showBaseLoading()
                    }
                    if (view != null) {
                        delay(400)
                    }
                    viewModel.isLoadingFlow.emit(false)
                }
            }
        }
    }

    override fun initView() {

        // The adapter is attached before the first load starts, so rows emitted later go straight
        // into a list that is already wired up.
        binding.recyclerView.adapter = adapter

        // loadMessages is a suspend function, so it runs in the fragment's lifecycleScope; its
        // result comes back through messagesFlow, not as a return value.
        lifecycleScope.launch {
            loadMessages()
        }

        binding.btnFilter.setOnClickListener {
            // Each tap builds a new dialog binding and a new dialog, and every listener below is
            // bound to that instance.
            val bindingFilter = PhishingFilterDialogBinding.inflate(layoutInflater)
            val dialog = CommonFullDialog(requireContext(), bindingFilter).showWithBinding()
            // Holds the raw Y of the last ACTION_DOWN across touch events. A mutable ref is needed
            // because the lambda captures it and writes to it.
            val init = Ref.FloatRef()


            // Marks the active filter as selected so the sheet opens with it highlighted. The when
            // maps each of the eight filters to one option view.
            when(viewModel.filterFlow.value) {
                PhishingFilter.Total -> bindingFilter.option1Text.isSelected = true
                PhishingFilter.Safe -> bindingFilter.option2Text.isSelected = true
                PhishingFilter.Doubt -> bindingFilter.option3Text.isSelected = true
                PhishingFilter.Spam -> bindingFilter.option4Text.isSelected = true
                PhishingFilter.Danger -> bindingFilter.option5Text.isSelected = true
                PhishingFilter.Analyzing -> bindingFilter.option6Text.isSelected = true
                PhishingFilter.Url -> bindingFilter.option7Text.isSelected = true
                PhishingFilter.Keyword -> bindingFilter.option8Text.isSelected = true
            }

            // Dragging the handle moves the sheet; releasing past half its height dismisses the dialog
            bindingFilter.iconImage.setOnTouchListener { _: View, event: MotionEvent ->
                when(event.action) {
                    // Records where the drag starts; MOVE and UP measure their distance from this
                    // point.
                    MotionEvent.ACTION_DOWN -> init.element = event.rawY
                    // Moves the sheet by the drag distance with zero duration. A negative distance
                    // (dragging up) is clamped to 0, so the sheet never rises above its resting
                    // place.
                    MotionEvent.ACTION_MOVE -> event.rawY.minus(init.element).let {
                        bindingFilter.optionsContainer.animate()
                            .translationY(if(it < 0) 0F else it)
                            .setDuration(0)
                            .start()
                    }
                    // The dismiss threshold is half the container height. With a 600 px sheet,
                    // releasing after a 350 px drag slides the sheet down by 600 px plus 10 dp and
                    // then dismisses. Releasing after 200 px springs it back to 0 over 200 ms.
                    MotionEvent.ACTION_UP ->
                        if((bindingFilter.optionsContainer.height / 2) < event.rawY.minus(init.element)) {
                            bindingFilter.optionsContainer.animate()
                                .translationY(bindingFilter.optionsContainer.height.toFloat() + Utils.dpToPx(requireContext(), 10))
                                .setDuration(200)
                                .withEndAction { dialog.dismiss() }
                                .start()
                        } else {
                            bindingFilter.optionsContainer.animate()
                                .translationY(0F)
                                .setDuration(200)
                                .start()
                        }
                }
                // Returning true consumes every event, so the handle keeps receiving MOVE and UP
                // after DOWN.
                true
            }

            // This option closes the sheet without emitting a filter.
            bindingFilter.option9Text.setOnClickListener{
                dialog.dismiss()
            }

            // Each option emits its filter into filterFlow and dismisses the dialog only after the
            // emit returns. The filterFlow collector then rebuilds the rows.
            bindingFilter.option1Text.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.filterFlow.emit(PhishingFilter.Total)
                    dialog.dismiss()
                }
            }

            bindingFilter.option2Text.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.filterFlow.emit(PhishingFilter.Safe)
                    dialog.dismiss()
                }
            }

            bindingFilter.option3Text.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.filterFlow.emit(PhishingFilter.Doubt)
                    dialog.dismiss()
                }
            }

            bindingFilter.option4Text.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.filterFlow.emit(PhishingFilter.Spam)
                    dialog.dismiss()
                }
            }

            bindingFilter.option5Text.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.filterFlow.emit(PhishingFilter.Danger)
                    dialog.dismiss()
                }
            }

            bindingFilter.option6Text.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.filterFlow.emit(PhishingFilter.Analyzing)
                    dialog.dismiss()
                }
            }

            bindingFilter.option7Text.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.filterFlow.emit(PhishingFilter.Url)
                    dialog.dismiss()
                }
            }

            bindingFilter.option8Text.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.filterFlow.emit(PhishingFilter.Keyword)
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with an inflater built from the host activity rather than the one
        // passed in, so the views get the activity as their context.
        return super.onCreateView(
            LayoutInflater.from(requireActivity())
            , container
            , savedInstanceState
        )
    }

    /**
     * requireContext() throws if the fragment is no longer attached when this runs. The loading
     * indicator is shown before the read, and the full list is emitted in one step.
     */
    suspend fun loadMessages() {
        showLoading()

        val messages = W2SMain.getMessageInfoList(requireContext()).toList()

        viewModel.messagesFlow.emit(messages)
    }

    private fun loadAdBanner() {
        // Visibility is set before the ad-free check, so ad-free users get the layout hidden and
        // nothing else here runs.
        binding.adLayout.visibility = if (Utils.isAdFreeUser()) GONE else VISIBLE
        if(Utils.isAdFreeUser()) return

        // The ad SDK is initialised only when it is not initialised yet. The callback only logs,
        // and loading continues below without waiting for it.
        if(!AdPopcornSSP.isInitialized(requireContext())) {
            AdPopcornSSP.init(requireContext()) {
                logDebug("onInitializationFinished","PhishingFragment")
            }
        }

        // A view already loaded on an earlier resume only reloads. Otherwise the placement id,
        // view binder and event listener are set before loadAd is called.
        if(binding.adPopcornAd.isLoaded) {
            binding.adPopcornAd.loadAd()
        } else {
            with(binding.adPopcornAd) {
                setPlacementId(getString(R.string.adpopcon_native_banner_adfit_bizboard_phishing_placement_id))
                setAdFitViewBinder(
                    AdFitViewBinder.Builder(binding.adFitBanner.id)
                        .bizBoardAd(true)
                        .build()
                )
                setNativeAdEventCallbackListener(AdEventListener())
                loadAd()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner reloads each time the screen comes back to the
        // foreground.
        loadAdBanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the native ad view together with the fragment's view.
        binding.adPopcornAd.destroy()
    }

    inner class PhishingMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View types: 0 for the single header at position 0, 1 for String rows and 2 for any other
         * row.
         */
        private val headerViewType = 0
        private val textViewType = 1
        private val messageViewType = 2

        /**
         * Message shown in the header card; null hides the header container.
         */
        var messageInfo: W2SGetMessageInfoRes? = null
            private set
        /**
         * Rows after the header. Strings become divider rows, and every other entry is cast to
         * W2SGetMessageInfoRes when bound.
         */
        private var items: List<Any> = emptyList()
        /**
         * This value lives on the adapter, not on the holder, so the expanded state survives
         * rebinding after a data or filter change. The header's message starts unfolded.
         */
        var expanded = true

        /**
         * Replaces the header and the rows together and redraws the whole list, since no diff is
         * computed.
         */
        fun setData(messageInfo: W2SGetMessageInfoRes?, items: List<Any>) {
            this.messageInfo = messageInfo
            this.items = items
            notifyDataSetChanged()
        }

        /**
         * One extra slot is reserved for the header, so an empty list still has one row. With 3
         * items the count is 4, and position 2 binds items[1].
         */
        override fun getItemCount(): Int = items.size + 1

        override fun getItemViewType(position: Int): Int {
            return when(position) {
                0 -> headerViewType
                else -> when(items[position - 1]) {
                    is String -> textViewType
                    else -> messageViewType
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Dispatches on the same type that onCreateViewHolder used, so each cast matches the
            // holder built for that type; position minus one skips the header.
            when(getItemViewType(position)) {
                headerViewType -> (holder as HeaderViewHolder).bind()
                textViewType -> (holder as TextViewHolder).bind(items[position - 1] as String)
                messageViewType -> (holder as MessageViewHolder).bind(items[position - 1] as W2SGetMessageInfoRes)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
            return when(viewType) {
                headerViewType -> HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_phishing_header, parent, false))
                textViewType -> TextViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_phishing_divider, parent, false))
                else -> MessageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_phishing, parent, false))
            }
        }

        inner class MessageViewHolder(private val binding: SmishingBindingBase) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: W2SGetMessageInfoRes) {
                with(binding) {
                    // appMessageInfo is asserted non-null throughout this bind; a message without
                    // it throws here.
                    ivMsgIcon.setImageBitmap(requireContext().getAppIconBitmap(item.appMessageInfo!!.packageName))

                    tvAppName.text = requireContext().getAppName(item.appMessageInfo!!.packageName)

                    tvResultDetail.text = item.appMessageInfo!!.inTime.toLong().dateFormatDefault("a hh:mm")

                    // When senderName is empty, the sender data is parsed as a KR phone number
                    // only to test that it parses; the parsed value is discarded. If parsing
                    // throws, the raw data is shown. Otherwise the display name from
                    // StringResolver is shown, or the formatted number when that name is empty.
                    tvTitle.text = item.appMessageInfo!!.senderName.ifEmpty {
                        try {
                            PhoneNumberUtil.getInstance().parse(item.appMessageInfo!!.data,"KR")
                            StringResolver.INSTANCE.findDisplayName(requireContext(), item.appMessageInfo!!.data).orEmpty().ifEmpty { Utils.formatPhoneNumber(item.appMessageInfo!!.data) }
                        } catch (e: Exception) {
                            item.appMessageInfo!!.data
                        }
                    }

                    tvMessage.text = item.appMessageInfo!!.messageContents

                    tvResult.text = W2SMain.getGradeAlertMessage2(item)

                    // Tapping the message logs two analytics events and opens the detail screen
                    // with this message's appMessageId.
                    llMessage.setOnClickListener {
                        analytics.logEvent(*arrayOf("RSMSG", "DTAIL"))
                        analytics.logAction("\ud53c\uc2f1\ud0d0\uc9c0","\uc790\uc138\ud788\ubcf4\uae30\ubc84\ud2bc")
                        navigateActionWithBundle(
                            R.id.fragment_phishing_detail,
                            PhishingDetailFragmentArgs(item.appMessageId).toBundle()
                        )
                    }

                    // Styling is picked by the literal grade string. Each of the five listed
                    // values sets the risk icon, the background, the result icon and the result
                    // text colour.
                    when(item.totalGrade) {
                        "Safe" -> {
                            ivSmishingRiskIcon.setImageResource(R.drawable.icon_profile_smishing_safe)
                            viewRecentSmishingMessageResult.setBackgroundResource(R.drawable.smishing_detail_safe_bg)
                            ivDetectionResultIcon.setImageResource(R.drawable.icon_smishing_detect_safe)
                            tvResult.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_500))
                        }
                        "Spam" -> {
                            ivSmishingRiskIcon.setImageResource(R.drawable.icon_profile_smishing_spam)
                            viewRecentSmishingMessageResult.setBackgroundResource(R.drawable.smishing_detail_spam_bg)
                            ivDetectionResultIcon.setImageResource(R.drawable.icon_smishing_detect_spam)
                            tvResult.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff7043))
                        }
                        "Doubt" -> {
                            ivSmishingRiskIcon.setImageResource(R.drawable.icon_profile_smishing_doubt)
                            viewRecentSmishingMessageResult.setBackgroundResource(R.drawable.smishing_detail_doubt_bg)
                            ivDetectionResultIcon.setImageResource(R.drawable.icon_smishing_detect_doubt)
                            tvResult.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffa800))
                        }
                        "Analyzing" -> {
                            ivSmishingRiskIcon.setImageResource(R.drawable.icon_profile_smishing_analyze)
                            viewRecentSmishingMessageResult.setBackgroundResource(R.drawable.smishing_detail_analyze_bg)
                            ivDetectionResultIcon.setImageResource(R.drawable.icon_smishing_detect_analyze)
                            tvResult.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_700))
                        }
                        "Danger" -> {
                            ivSmishingRiskIcon.setImageResource(R.drawable.icon_profile_smishing_danger)
                            viewRecentSmishingMessageResult.setBackgroundResource(R.drawable.smishing_detail_danger_bg)
                            ivDetectionResultIcon.setImageResource(R.drawable.icon_smishing_detect_danger)
                            tvResult.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_500))
                        }
                    }
                }
            }
        }

        /**
         * Divider row that shows its String item unchanged.
         */
        inner class TextViewHolder(private val binding: TextViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: String) {
                with(binding) {
                    textView.text = item
                }
            }
        }

        inner class HeaderViewHolder(private val binding: SmishingBindingBase2): RecyclerView.ViewHolder(binding.root) {
            fun bind() {
                // With no header message, the whole header container is hidden instead.
                messageInfo?.let { header ->
                    with(binding) {
                        // The toggle flips the adapter-level flag and updates the views in place,
                        // without a rebind.
                        viewRecentSmishingMessageTop.setOnClickListener {
                            expanded = !expanded
                            llMessage.visibility = if (expanded) VISIBLE else GONE
                            ivSmishingResultArrow.isSelected =
                                expanded
                        }

                        container.visibility = VISIBLE
                        // Reapplied on every bind, so a recycled or rebound header matches the
                        // current flag.
                        llMessage.visibility = if (expanded) VISIBLE else GONE
                        ivSmishingResultArrow.isSelected = expanded

                        // The spans are applied to the text already in the view, which takes the
                        // marked text. If the phrase does not occur in the title, the spans have
                        // nothing to mark.
                        tvSmishingResultTitle.applyColorSpan("\uc704\ud5d8 \uba54\uc2dc\uc9c0", R.color.red_500)
                        tvSmishingResultTitle.applyBoldSpan("\uc704\ud5d8 \uba54\uc2dc\uc9c0")
                        // As in the message rows, appMessageInfo must be non-null or this bind
                        // throws.
                        ivMsgIcon.setImageBitmap(requireContext().getAppIconBitmap(header.appMessageInfo!!.packageName))
                        headerText.text = requireContext().getAppName(header.appMessageInfo!!.packageName)
                        tvDescription.text = header.appMessageInfo!!.inTime.toLong().dateFormatDefault("a hh:mm")
                        // Uses the same sender fallback as the message rows: parse check, then
                        // display name, then formatted number, or the raw data if parsing throws.
                        senderText.text = header.appMessageInfo!!.senderName.ifEmpty {
                            try {
                                PhoneNumberUtil.getInstance().parse(header.appMessageInfo!!.data,"KR")
                                StringResolver.INSTANCE.findDisplayName(requireContext(), header.appMessageInfo!!.data).orEmpty().ifEmpty { Utils.formatPhoneNumber(header.appMessageInfo!!.data) }
                            } catch (e: Exception) {
                                header.appMessageInfo!!.data
                            }
                        }
                        messageText.text = header.appMessageInfo!!.messageContents
                        resultValueText.text = W2SMain.getGradeAlertMessage2(header)

                        // Same action as tapping a message row, using the header message's id.
                        actionButton.setOnClickListener {
                            analytics.logEvent(*arrayOf("RSMSG", "DTAIL"))
                            analytics.logAction("\ud53c\uc2f1\ud0d0\uc9c0","\uc790\uc138\ud788\ubcf4\uae30\ubc84\ud2bc")
                            navigateActionWithBundle(
                                R.id.fragment_phishing_detail,
                                PhishingDetailFragmentArgs(header.appMessageId).toBundle()
                            )
                        }
                    }
                } ?: run {
                    binding.container.visibility = GONE
                }
            }
        }
    }

    /** The screen's view model, for the filter actions split out of this class. */
    internal fun viewModelOf(): PhishingViewModel = viewModel

    companion object {
        /** The view model of [fragment], for the collectors split out of this class. */
        fun viewModelOf(fragment: PhishingFragment): PhishingViewModel = fragment.viewModel
    }

}
