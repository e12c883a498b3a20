/*
 * Shows feed entries in a RecyclerView, keeping its own list that paged loads add to and
 * submitting copies of it to the diffing ListAdapter. DANGERCALL entries get the protect holder
 * and all other types get the normal holder. Both holders bind the entry to their data binding,
 * build rows of underlined hash-tag text views, and launch a coroutine in the lifecycle scope that
 * looks up contact names by phone number. Clicking an entry or a tag clears its new flag,
 * refreshes that row, sends the entry on the EventBus and opens a page chosen from the entry type
 * or link type.
 */
package com.melvevex.whowho.layer.presenters.feed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.FeedAnalytics
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.FeedData
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.di.entrypoint.UseCaseInterface
import com.melvevex.whowho.extension.getColorSafe
import com.melvevex.whowho.extension.getDrawableSafe
import com.melvevex.whowho.extension.logTrace
import com.melvevex.whowho.extension.setOnClickWithScope
import com.melvevex.whowho.manager.PageStartManager.PageInfo
import com.melvevex.whowho.manager.PageStartManager.PageType
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R

import dagger.hilt.android.EntryPointAccessors

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.FeedDiffCallback
import one.adconnection.sdk.internal.FeedNormalItemBinding
import one.adconnection.sdk.internal.FeedProtectItemBinding
import one.adconnection.sdk.internal.ImageOptions
import one.adconnection.sdk.internal.TextMeasurer
import one.adconnection.sdk.internal.WardItemBinding
import one.adconnection.sdk.internal.loadImage
import one.adconnection.sdk.internal.orEmptyList
import one.adconnection.sdk.internal.stringOrEmpty
import one.adconnection.sdk.internal.toTextSize

/**
 * 피드 어댑터
 */
class FeedAdapter(
    private val adapterRepository: AdapterRepository,
    private val coroutineScope: LifecycleCoroutineScope
) : ListAdapter<FeedData, RecyclerView.ViewHolder>(FeedDiffCallback) {

    /**
     * Holds the entries of every page loaded so far. updateFeeds clears it only for page 1 and
     * appends for any other page. Click handlers use indexOf on it to find the row to refresh.
     * ListAdapter only ever receives a copy, so changes here show up only after the next submit.
     */
    private val feedItems: MutableList<FeedData> = mutableListOf()

    /**
     * All three dependencies are resolved through Hilt entry points on the application context
     * when the adapter is constructed.
     */
    private val lineManager =
        EntryPointAccessors.fromApplication(WhoWhoApp.instance.applicationContext, CallLogInterface::class.java).getLineManager()
    private val contactDataUseCase =
        EntryPointAccessors.fromApplication(WhoWhoApp.instance.applicationContext, CallLogInterface::class.java).getContactDataUseCase()
    private val userPhoneBlockCountUseCase =
        EntryPointAccessors.fromApplication(WhoWhoApp.instance.applicationContext, UseCaseInterface::class.java)
            .getUserPhoneBlockCountUseCase()

    /**
     * Values are compared by name with the FeedData.type strings, and a type string matching none
     * of them falls to the else branches.
     */
    enum class FeedType {
        TODAY_SPAM,
        SPAM,
        NOTICE,
        DANGERCALL,
        PUSH,
        POINT
    }

    enum class UpDownType {
        UP,
        DOWN,
        KEEP,
        NEW
    }

    /**
     * Compared by name with linkType strings. Entry clicks handle only the first three values; tag
     * clicks handle all five.
     */
    enum class TagLinkType {
        APP_TO_APP_LINK,
        EXTERNAL,
        NUMBER_DETAIL,
        ADD_BLOCK,
        CALL
    }

    /**
     * A null number does nothing. Otherwise the block-count use case is asked with the flag "N". A
     * count above zero posts message 5103 through the repository, and a zero count hands the
     * number to the repository instead.
     */
    private fun alertAddBlock(phoneNumber: String?) {
        if (phoneNumber != null) {
            coroutineScope.launch {
                val result = userPhoneBlockCountUseCase.getCount(phoneNumber, "N")
                if (result > 0) {
                    adapterRepository.postMessage(5103)
                } else {
                    // The screen asks before blocking (it observes formattedNumberData).
                    adapterRepository.setFormattedNumber(phoneNumber)
                }
            }
        }
    }

    /**
     * Runs on the main-immediate dispatcher, so the newYn change and notifyItemChanged happen on
     * the main thread. PUSH entries open a deep link carrying both linkUrl and callPhoneNumber.
     * Other types choose by linkType: NUMBER_DETAIL opens the detail page for spamPhoneNumber, and
     * app links, external links and any unknown value open linkUrl as a deep link.
     */
    private fun clickContentLayout(item: FeedData) {
        FeedAnalytics.sendFeedItemEvent(WhoWhoApp.instance, item)
        CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
            item.apply {
                newYn = "N"
                // The row position comes from feedItems. This works because updateFeeds submits a
                // copy of feedItems in the same order, so positions match the adapter's list.
                this@FeedAdapter.notifyItemChanged(feedItems.indexOf(this))
            }
            EventBus.send(Pair("HASH_BUTTON_CLICK_KEY", item))

            when (item.type) {
                FeedType.PUSH.name -> {
                    PageType.DEEP_LINK.start(
                        WhoWhoApp.instance,
                        PageInfo(
                            link = item.linkUrl,
                            phoneNumber = item.callPhoneNumber
                        )
                    )
                }

                else -> {
                    logTrace(">>>>>>>>>>>>>> item.linkType: " + item.linkType)
                    when (item.linkType) {
                        TagLinkType.APP_TO_APP_LINK.name, // deep link
                        TagLinkType.EXTERNAL.name, // external app
                            -> PageType.DEEP_LINK.start(
                            WhoWhoApp.instance,
                            PageInfo(
                                link = item.linkUrl
                            )
                        )

                        TagLinkType.NUMBER_DETAIL.name ->
                            PageType.NUMBER_DETAIL.start(
                                WhoWhoApp.instance,
                                PageInfo(phoneNumber = item.spamPhoneNumber)
                            )

                        else -> PageType.DEEP_LINK.start(
                            WhoWhoApp.instance,
                            PageInfo(link = item.linkUrl)
                        )
                    }
                }
            }
        }
    }

    /**
     * Binds every type except DANGERCALL: an optional date header, hash tags, an icon chosen by
     * type, and a ward list that is filled in asynchronously.
     */
    inner class FeedNormalViewHolder(
        val binding: FeedNormalItemBinding,
    ) : BaseViewHolder<Any>(binding) {
        /**
         * Holds the ward-loading job from the latest bind. It is cancelled on rebind and on
         * recycle, so a stale lookup cannot add rows to a holder that now shows another entry.
         */
        private var bindJob: Job? = null

        fun bindFeed(item: FeedData) {
            binding.setFeedData(item)
            binding.dateLayout.visibility = View.GONE

            setHashTagLayout(binding.layoutHash, item)

            // dateShow is nullable, and null counts as not shown.
            if (item.dateShow == true) {
                binding.dateLayout.visibility = View.VISIBLE
                binding.dateText.text = TextMeasurer.formatDate(item.updateDateTime.stringOrEmpty())
            } else {
                binding.dateLayout.visibility = View.GONE
            }

            // SPAM gets the warning icon and POINT gets the point icon. NOTICE, PUSH and any other
            // type get the push icon.
            val iconResId = when (item.type) {
                FeedType.SPAM.name -> R.drawable.ic_icon_feed_warning
                FeedType.POINT.name -> R.drawable.ic_feed_point
                else -> R.drawable.ic_icon_feed_push
            }

            binding.ivNoticeIcon.loadImage(
                iconResId,
                options = ImageOptions.create().withDefaults()
            )

            bindJob?.cancel()
            bindJob = coroutineScope.launch {
                // contactData is declared outside the loop and reset for each ward, so a ward with
                // no matching contact falls back to its own number.
                var contactData: ContactData? = null
                // wardLayout is cleared first, so rows inflated for a previous item do not remain
                // in a reused holder even when the ward list is empty or null.
                binding.wardLayout.removeAllViews()
                if (item.wardList.isNullOrEmpty()) return@launch

                item.wardList?.forEach { ward ->
                    contactData = null
                    val wardItemBinding = WardItemBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.wardLayout,
                        true
                    )

                    // Only the first emission of the contact flow is taken. Each ward therefore
                    // costs one lookup, done one after another inside the job, and later contact
                    // changes do not update the row.
                    val contactResult = contactDataUseCase.getContactFlow(ward.wardPhoneNumber.stringOrEmpty()).first()
                    // A match is a contact whose mobile, home or business number equals the ward
                    // number after Utils.normalizePhone is applied to both sides, and the first
                    // match wins. A result that is not a success leaves contactData null.
                    contactResult.isSuccess { contactList ->
                        contactData = contactList.find { element ->
                            val contact = element as ContactData
                            Utils.normalizePhone(contact.phoneNumber) == Utils.normalizePhone(ward.wardPhoneNumber.stringOrEmpty()) ||
                            contact.homePhone?.let { Utils.normalizePhone(it) } == Utils.normalizePhone(ward.wardPhoneNumber.stringOrEmpty()) ||
                            contact.businessPhone?.let { Utils.normalizePhone(it) } == Utils.normalizePhone(ward.wardPhoneNumber.stringOrEmpty())
                        } as ContactData?
                    }
                    // Example: if a contact's mobile number normalizes to the same string as the
                    // ward number, the contact's name is shown. With no match, the ward's own
                    // number is shown.
                    val nameToDisplay = contactData?.name ?: ward.wardPhoneNumber
                    wardItemBinding.nameText.text = nameToDisplay

                    // wardRegYn chooses between the completed status string and the
                    // please-register status string.
                    wardItemBinding.statusText.text = WhoWhoApp.instance.getString(
                        if (ward.wardRegYn) R.string.complete_spam_registration else R.string.please_register_spam
                    )
                }
            }

            // The click listener is set again on every bind, so it always refers to the item
            // currently shown.
            binding.layoutContent.setOnClickWithScope(coroutineScope) {
                clickContentLayout(item)
            }
        }

        /**
         * Entry point used through BaseViewHolder. The cast throws for data that is not FeedData.
         */
        override fun bind(data: Any) {
            bindFeed(data as FeedData)
        }

        /**
         * Called from onViewRecycled, so a pending ward lookup stops once the view is released.
         */
        override fun recycle() {
            bindJob?.cancel()
        }
    }

    /**
     * Used only for DANGERCALL entries. Its title is the entry message with the sender placeholder
     * replaced by a resolved name.
     */
    inner class FeedProtectViewHolder(
        val binding: FeedProtectItemBinding,
    ) : BaseViewHolder<Any>(binding) {
        private var bindJob: Job? = null

        fun bindFeed(item: FeedData) {
            binding.setFeedData(item)
            binding.actionLayout.visibility = View.GONE

            setHashTagLayout(binding.protectLayout, item)

            // The job resolves the sender's display name and rewrites titleText. recycle cancels
            // it.
            bindJob = coroutineScope.launch {
                var contactData: ContactData? = null
                // When no sender number is present the job ends at once, and the message view keeps
                // whatever the binding set from feedData.
                val phoneNumber = item.pushSndPhoneNumber ?: return@launch
                // lineManager is asked for line information about the sender number, and only its
                // first emission is used.
                val lineInfo = if (item.pushSndPhoneNumber == null) null else lineManager.invoke(
                    phoneNumber
                ).first()
                // Contact matching follows the same mobile, home or business comparison after
                // normalization as the ward lookup in the normal holder.
                val contactResult = contactDataUseCase.getContactFlow(phoneNumber).first()
                contactResult.isSuccess { contactList ->
                    contactData = contactList.find { element ->
                        val contact = element as ContactData
                        Utils.normalizePhone(contact.phoneNumber) == Utils.normalizePhone(phoneNumber) ||
                        contact.homePhone?.let { Utils.normalizePhone(it) } == Utils.normalizePhone(phoneNumber) ||
                        contact.businessPhone?.let { Utils.normalizePhone(it) } == Utils.normalizePhone(phoneNumber)
                    } as ContactData?
                }
                // Names are tried in order: the matching contact's name, then the line info name,
                // then the raw number.
                val nameToDisplay = contactData?.name ?: lineInfo?.name ?: phoneNumber
                // The placeholder is the number wrapped in braces. Example: with number 0212345678
                // and msg "{0212345678} called", the title becomes the resolved name followed by "
                // called". A msg without the placeholder is shown unchanged.
                binding.titleText.text = item.msg.stringOrEmpty().replace(
                    "{$phoneNumber}",
                    nameToDisplay
                )
            }

            // In this layout the date appears in actionLayout, which stays hidden unless dateShow
            // is true.
            if (item.dateShow == true) {
                binding.actionLayout.visibility = View.VISIBLE
                binding.labelText.text = TextMeasurer.formatDate(item.updateDateTime.stringOrEmpty())
            } else {
                binding.actionLayout.visibility = View.GONE
            }
            binding.contentLayout.setOnClickWithScope(coroutineScope) {
                clickContentLayout(item)
            }

        }

        override fun bind(data: Any) {
            bindFeed(data as FeedData)
        }

        override fun recycle() {
            bindJob?.cancel()
        }
    }


    /**
     * Builds one tag view: bold text prefixed with '#', underlined along its whole length, in the
     * given color on a transparent background. A null callback makes a click do nothing.
     */
    private fun createHashTagTextView(
        context: Context,
        text: String,
        color: Int,
        callback: (() -> Unit)?
    ): TextView =
        TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // setPadding is not a LayoutParams member, so here it resolves to the TextView.
                // The 8dp value, for example 24px at density 3, becomes right padding that spaces
                // the tags apart.
                val margin = (8 * context.resources.displayMetrics.density).roundToInt()
                setPadding(0, 0, margin, 0)
            }
            setTypeface(null, Typeface.BOLD)
            this.text = "#$text"
            setTextSize(5.toTextSize())

            // The span is built from the text after the prefix is added, so the '#' is underlined
            // too.
            val content = SpannableString(this.text.toString())
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            this.text = content
            setTextColor(color)
            background = context.getDrawableSafe(R.drawable.transparent)
            setOnClickWithScope(coroutineScope){ callback?.invoke() }
        }

    /**
     * Wraps tags greedily. Each tag goes into the current horizontal row until the summed measured
     * width exceeds the screen width minus 100dp, and then a new row starts with the tag that
     * overflowed. The result always has at least one row, even for an empty input.
     */
    private fun wrapTagLayout(context: Context, tagViews: List<TextView>): List<LinearLayout?> {
        val linearLayoutList = mutableListOf<LinearLayout?>()
        var currentLayout: LinearLayout? = createLinearLayout(context)
        linearLayoutList.add(currentLayout)

        var currentLineWidth = 0f
        val displayMetrics = DisplayMetrics()

        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The width limit comes from the default display's metrics, not from the width of the
        // container the rows are added to.
        @Suppress("DEPRECATION") manager.defaultDisplay.getMetrics(displayMetrics)

        val limitWidth = (100 * displayMetrics.density).roundToInt()

        for (view in tagViews) {
            val measuredWidth = TextMeasurer.measureWidth(view, view.text.toString())
            currentLineWidth += measuredWidth
            // Example: a 1080px screen at density 3 gives a limit of 1080 minus 300, which is
            // 780px. Tags of 300, 300 and 250px put the first two on row one (600px) and start row
            // two with the third, because the sum reaches 850 and exceeds 780.
            if (currentLineWidth > displayMetrics.widthPixels - limitWidth) {
                // The overflowing tag opens the new row, so its own width becomes the new running
                // total.
                currentLineWidth = measuredWidth
                currentLayout = createLinearLayout(context)
                linearLayoutList.add(currentLayout)
            }
            currentLayout?.addView(view)
        }
        return linearLayoutList
    }

    /**
     * Each row fills the parent's width, wraps its own height, and keeps a 4dp bottom margin
     * before the next row.
     */
    private fun createLinearLayout(context: Context): LinearLayout {
        val margin = (4 * context.resources.displayMetrics.density).roundToInt()
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = margin
            }
            orientation = LinearLayout.HORIZONTAL
        }
    }

    /**
     * DANGERCALL tags use the SDK's white color, and all other types use color_3883ff.
     */
    private fun getTagTextColor(item: FeedData): Int {
        val colorId = if(item.type == FeedType.DANGERCALL.name)
            com.fennera.sdk.R.color.white
        else
            R.color.color_3883ff
        return WhoWhoApp.instance.getColorSafe(colorId)
    }

    /**
     * The container is cleared and refilled on every bind, so reused holders never keep old tags.
     * With no tags it is hidden; otherwise it is shown and gets one child per wrapped row.
     */
    private fun setHashTagLayout(hashLayout: LinearLayoutCompat, item: FeedData) {
        hashLayout.visibility = View.VISIBLE
        hashLayout.removeAllViews()

        val buttonList = mutableListOf<TextView>()
        item.hashTagList.orEmptyList().forEach { tagData ->
            buttonList.add(
                createHashTagTextView(
                    WhoWhoApp.instance,
                    tagData.name.stringOrEmpty(),
                    getTagTextColor(item)
                ) callback@{
                    // A tag click sends its analytics event and then repeats the entry-click steps
                    // (clearing newYn, refreshing the row and posting on the EventBus) before
                    // acting on the tag's own linkType.
                    FeedAnalytics.sendTagEvent(WhoWhoApp.instance, item, tagData)
                    CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
                        // 새로운 알림일 경우를 위한 처리
                        item.apply {
                            newYn = "N"
                            this@FeedAdapter.notifyItemChanged(feedItems.indexOf(this))
                        }

                        EventBus.send(Pair("HASH_BUTTON_CLICK_KEY", item))
                        logTrace(">>>>>>> tagData.tagLinkType: " + tagData.linkUrl)
                        when (tagData.linkType) {
                            TagLinkType.APP_TO_APP_LINK.name -> PageType.DEEP_LINK.start(
                                WhoWhoApp.instance,
                                PageInfo(
                                    link = tagData.linkUrl
                                )
                            )

                            // Unlike APP_TO_APP_LINK, an external tag passes its URL as
                            // externalUrl rather than as link.
                            TagLinkType.EXTERNAL.name -> PageType.DEEP_LINK.start(
                                WhoWhoApp.instance,
                                PageInfo(
                                    externalUrl = tagData.linkUrl
                                )
                            )

                            // ADD_BLOCK and NUMBER_DETAIL use the entry's spamPhoneNumber, while
                            // CALL starts a call to pushSndPhoneNumber. An unknown linkType does
                            // nothing.
                            TagLinkType.ADD_BLOCK.name -> alertAddBlock(item.spamPhoneNumber)
                            TagLinkType.CALL.name -> PageType.CALL.start(
                                WhoWhoApp.instance,
                                PageInfo(phoneNumber = item.pushSndPhoneNumber)
                            )
                            TagLinkType.NUMBER_DETAIL.name -> PageType.NUMBER_DETAIL.start(
                                WhoWhoApp.instance,
                                PageInfo(phoneNumber = item.spamPhoneNumber)
                            )
                            else -> {}
                        }
                    }
                }
            )
        }

        if (buttonList.size > 0) {
            wrapTagLayout(WhoWhoApp.instance, buttonList).forEach { linearLayout ->
                linearLayout?.run {
                    hashLayout.addView(linearLayout)
                }
            }
        } else {
            hashLayout.visibility = View.GONE
        }
    }

    /**
     * onCreateViewHolder only tells the DANGERCALL value apart from the rest. NOTICE and unknown
     * types both map to 200.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            FeedType.SPAM.name -> ITEM_TYPE_SPAM
            FeedType.NOTICE.name -> ITEM_TYPE_NOTICE
            FeedType.DANGERCALL.name -> ITEM_TYPE_DANGERCALL
            FeedType.PUSH.name -> ITEM_TYPE_PUSH
            FeedType.POINT.name -> ITEM_TYPE_POINT
            else -> ITEM_TYPE_COMMON
        }
    }

    /**
     * Page 1 replaces the list and any other page number appends to it. For example, page 1 with
     * 20 entries followed by page 2 with 20 entries submits 40. A copy is submitted because
     * ListAdapter ignores a submit of the list instance it already holds.
     */
    fun updateFeeds(pageNo: Int, feeds: List<FeedData>) {
        if (pageNo == 1) {
            this.feedItems.clear()
        }
        feeds.forEach {
            this.feedItems.add(it)
        }
        submitList(feedItems.toList())
        if (pageNo == 1) {
            // After page 1 the whole list is also redrawn, in addition to the diff applied by
            // submitList.
            notifyDataSetChanged()
        }
    }

    /**
     * Items come from getItem, which reads the submitted copy rather than feedItems.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedNormalViewHolder -> {
                holder.bindFeed(getItem(position))
            }

            is FeedProtectViewHolder -> {
                holder.bindFeed(getItem(position))
            }
        }
    }

    /**
     * Only DANGERCALL gets the protect layout; every other view type gets the normal layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_DANGERCALL -> {
                val binding = FeedProtectItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FeedProtectViewHolder(binding)
            }

            else -> {
                val binding = FeedNormalItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FeedNormalViewHolder(binding)
            }
        }
    }


    /**
     * Any BaseViewHolder has its pending lookup job cancelled once RecyclerView releases its view.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BaseViewHolder<*>) {
            holder.recycle()
        }
    }

    /**
     * These view-type values are compared only inside this adapter. SPAM, PUSH and POINT each have
     * their own value but still use the normal holder.
     */
    companion object {
        private const val ITEM_TYPE_SPAM = 220
        private const val ITEM_TYPE_NOTICE = 200
        private const val ITEM_TYPE_DANGERCALL = 230
        private const val ITEM_TYPE_PUSH = 210
        private const val ITEM_TYPE_POINT = 240

        private const val ITEM_TYPE_COMMON = 200
    }
}
