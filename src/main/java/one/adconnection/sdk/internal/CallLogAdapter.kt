/*
 * A RecyclerView ListAdapter for a mixed call-log list of section headers, calls, and SMS, MMS and
 * RCS messages. getItemViewType maps each item's class to a code from 100 to 105, and
 * onCreateViewHolder inflates the binding and holder for that code. onBindViewHolder then
 * dispatches by holder class and casts the item to match. The message holders push the item and
 * adapterRepository into their binding, then align the text and bubble to the start or end from
 * stateType. The empty view is toggled after every list change, and recycled BaseViewHolders get
 * recycle() called.
 */
package one.adconnection.sdk.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.BR
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.vo.CallData
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.MessageData
import com.melvevex.whowho.data.vo.MmsData
import com.melvevex.whowho.data.vo.RcsData
import com.melvevex.whowho.data.vo.SectionData
import com.melvevex.whowho.data.vo.SmsData
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.manager.MenuTreeManager
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors

/**
 * emptyView's visibility is set from the list size in onCurrentListChanged.
 */
class CallLogAdapter(
    private val emptyView: View,
    private val adapterRepository: AdapterRepository,
    private val coroutineScope: LifecycleCoroutineScope
) : ListAdapter<CallLogBaseData, RecyclerView.ViewHolder>(
    CallLogDiffCallback.INSTANCE
) {

    /**
     * Both dependencies are fetched through a Hilt entry point on the application context when the
     * adapter is constructed, so the application instance must already exist at that point.
     */
    private val lineManager: LineInfoManager = EntryPointAccessors.fromApplication(
        WhoWhoApp.instance.applicationContext,
        CallLogInterface::class.java
    ).getLineManager()

    private val contactDataUseCase = EntryPointAccessors.fromApplication(
        WhoWhoApp.instance.applicationContext,
        CallLogInterface::class.java
    ).getContactDataUseCase()

    /**
     * The id comes from the item's hashCode, so items that compare equal by hashCode share an id.
     * The itemCount guard returns 0 for an empty list.
     */
    override fun getItemId(position: Int): Long {
        if (itemCount == 0) {
            return 0
        }

        return getItem(position).hashCode().toLong()
    }

    /**
     * The when takes the first matching branch, so the order of the is-checks decides the code for
     * any item matching more than one type. 105 covers every other subtype.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is SectionData -> 100
            is CallData -> 101
            is SmsData -> 102
            is MmsData -> 103
            is RcsData -> 104
            else -> 105
        }
    }

    /**
     * Each cast relies on getItemViewType having produced this holder for this item's class. A
     * holder of any other class binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CallViewHolder -> holder.bindCall(getItem(position) as CallData)
            is SmsViewHolder -> holder.bindSms(getItem(position) as MessageData)
            is MmsViewHolder -> holder.bindMms(getItem(position) as MessageData)
            is RcsViewHolder -> holder.bindRcs(getItem(position) as MessageData)
            is SectionViewHolder -> holder.bindSection(getItem(position) as SectionData)
        }
    }

    /**
     * These codes must stay in step with getItemViewType. 105 and any unknown code inflate the
     * section layout. Some rows use DataBindingUtil.inflate with a layout id and others use the
     * generated binding's inflate; both attach to parent later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            100 -> {
                val binding: ItemRecentSectionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_recent_section, parent, false)
                SectionViewHolder(binding)
            }

            101 -> {
                val binding: ItemLineDetailCallBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_line_detail_call, parent, false)
                CallViewHolder(binding)
            }

            102 -> {
                val binding = CallLogBaseBinding.inflate(layoutInflater, parent, false)
                SmsViewHolder(binding)
            }

            103 -> {
                val binding: MmsItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_line_detail_mms, parent, false)
                MmsViewHolder(binding)
            }

            104 -> {
                val binding = RcsItemBinding.inflate(layoutInflater, parent, false)
                RcsViewHolder(binding)
            }

            else -> {
                val binding: ItemRecentSectionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_recent_section, parent, false)
                SectionViewHolder(binding)
            }
        }
    }

    /**
     * Runs after each submitted list has been applied. A size of 0 shows emptyView and any other
     * size hides it, before the base class is notified.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<CallLogBaseData>,
        currentList: MutableList<CallLogBaseData>
    ) {
        if (currentList.size == 0) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }

        super.onCurrentListChanged(previousList, currentList)
    }

    /**
     * Only holders extending BaseViewHolder are asked to release their state when their view is
     * recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BaseViewHolder<*>) {
            holder.recycle()
        }
    }

    inner class CallViewHolder(private val binding: ItemLineDetailCallBinding) :
        BaseViewHolder<Any>(binding) {
        /** The call row's binding declares no setters; its variables are set by their BR ids. */
        fun bindCall(item: CallData) {
            binding.setVariable(BR.item, item)
            binding.setVariable(BR.adapterRepository, adapterRepository)
        }

        /**
         * This is the generic entry point from BaseViewHolder; it requires a CallData.
         */
        override fun bind(item: Any) {
            bindCall(item as CallData)
        }
    }

    inner class SmsViewHolder(private val binding: CallLogBaseBinding) :
        BaseViewHolder<Any>(binding) {
        /**
         * stateType 1 pins the text and the bubble to the parent's start, and any other value pins
         * them to the end. The last argument to bindPhoneNumber is true only for stateType 1 while
         * the URLDT menu is hidden. For example, stateType 1 with URLDT visible passes false.
         */
        fun bindSms(item: MessageData) {
            binding.setItem(item)
            binding.setAdapterRepository(adapterRepository)

            // The menu tree is looked up on each bind, so a change in URLDT visibility shows up
            // the next time a row is bound.
            val isUrldtVisible = MenuTreeManager.isMenuVisible(
                MenuTreeManager.findMenuByIaCode(MenuTreeManager.getTab22().menu, "URLDT")
            )

            item.text
            binding.bodyText.text = item.text

            Utils.bindPhoneNumber(
                binding.bodyText.context,
                binding.bodyText,
                item.phoneNumber,
                item.stateType == 1 && !isUrldtVisible
            )

            // Both constraints are written on every bind because holders are reused. A holder last
            // bound to a stateType 1 row would otherwise keep startToStart = PARENT_ID and end up
            // pinned to both sides.
            val lp = binding.bodyText.layoutParams as ConstraintLayout.LayoutParams
            if (item.stateType == 1) {
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                lp.startToStart = ConstraintLayout.LayoutParams.UNSET
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            // 메세지 정렬
            val rootLp = binding.layout.layoutParams as ConstraintLayout.LayoutParams

            if (item.stateType == 1) {
                rootLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                rootLp.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                rootLp.startToStart = ConstraintLayout.LayoutParams.UNSET
                rootLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            binding.layout.requestFocus()
        }

        /**
         * This is the generic entry point from BaseViewHolder; it requires a MessageData.
         */
        override fun bind(item: Any) {
            bindSms(item as MessageData)
        }
    }

    inner class MmsViewHolder(private val binding: MmsItemBinding) :
        BaseViewHolder<Any>(binding) {
        /**
         * The item must be an MmsData, or the cast throws. Alignment here tests stateType 132,
         * while the phone-number flag still tests stateType 1. So stateType 132 aligns to the
         * start with the flag false, and stateType 1 aligns to the end with the flag true when
         * URLDT is hidden.
         */
        fun bindMms(item: MessageData) {
            val data = item as MmsData
            binding.setItem(data)
            binding.setAdapterRepository(adapterRepository)

            val isUrldtVisible = MenuTreeManager.isMenuVisible(
                MenuTreeManager.findMenuByIaCode(MenuTreeManager.getTab22().menu, "URLDT")
            )

            data.text
            binding.bodyText.text = item.text

            Utils.bindPhoneNumber(
                binding.bodyText.context,
                binding.bodyText,
                item.phoneNumber,
                item.stateType == 1 && !isUrldtVisible
            )

            // Both sides are reset on every bind, for the same reason as in the SMS row.
            val lp = binding.bodyText.layoutParams as ConstraintLayout.LayoutParams
            if (item.stateType == 132) {
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                lp.startToStart = ConstraintLayout.LayoutParams.UNSET
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            // The photo comes from the MmsData and goes into callTypeIcon through loadImage.
            val photoUri = data.photoUri
            binding.callTypeIcon.loadImage(photoUri)

            // 메세지 정렬
            val rootLp = binding.messageBackground.layoutParams as ConstraintLayout.LayoutParams

            if (item.stateType == 132) {
                rootLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                rootLp.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                rootLp.startToStart = ConstraintLayout.LayoutParams.UNSET
                rootLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            binding.messageBackground.requestFocus()
        }

        /**
         * This is the generic entry point from BaseViewHolder; bindMms then narrows the item to
         * MmsData.
         */
        override fun bind(item: Any) {
            bindMms(item as MessageData)
        }
    }

    inner class RcsViewHolder(private val binding: RcsItemBinding) :
        BaseViewHolder<Any>(binding) {
        /**
         * The RCS binding receives the item as messageData and the repository as viewState. Text
         * goes into primaryText, and alignment of primaryText and container follows the same
         * stateType 1 rule as the SMS row.
         */
        fun bindRcs(item: MessageData) {
            binding.setMessageData(item)
            binding.setViewState(adapterRepository)

            val isUrldtVisible = MenuTreeManager.isMenuVisible(
                MenuTreeManager.findMenuByIaCode(MenuTreeManager.getTab22().menu, "URLDT")
            )

            item.text
            binding.primaryText.text = item.text

            Utils.bindPhoneNumber(
                binding.primaryText.context,
                binding.primaryText,
                item.phoneNumber,
                item.stateType == 1 && !isUrldtVisible
            )

            // Both constraints are rewritten on every bind, so a reused holder never keeps the
            // alignment of its previous row.
            val lp = binding.primaryText.layoutParams as ConstraintLayout.LayoutParams
            if (item.stateType == 1) {
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                lp.startToStart = ConstraintLayout.LayoutParams.UNSET
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            // 메세지 정렬
            val rootLp = binding.container.layoutParams as ConstraintLayout.LayoutParams

            if (item.stateType == 1) {
                rootLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                rootLp.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                rootLp.startToStart = ConstraintLayout.LayoutParams.UNSET
                rootLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            binding.container.requestFocus()
        }

        /**
         * This is the generic entry point from BaseViewHolder; it requires a MessageData.
         */
        override fun bind(item: Any) {
            bindRcs(item as MessageData)
        }
    }

    inner class SectionViewHolder(private val binding: ItemRecentSectionBinding) :
        BaseViewHolder<Any>(binding) {
        /**
         * Section rows only hand the SectionData to the binding; they have no alignment or
         * phone-number handling.
         */
        fun bindSection(item: SectionData) {
            binding.setSection(item)
        }

        /**
         * This is the generic entry point from BaseViewHolder; it requires a SectionData.
         */
        override fun bind(item: Any) {
            bindSection(item as SectionData)
        }
    }
}
