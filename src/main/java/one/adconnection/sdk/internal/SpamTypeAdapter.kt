package one.adconnection.sdk.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.vo.SpamItem
import com.melvevex.whowho.layer.presenters.setting.spam.HeaderViewHolder
import com.melvevex.whowho.layer.presenters.setting.spam.ItemTypeViewHolder
import com.melvevex.whowho.layer.presenters.setting.spam.RealTimeSpamViewModel

/**
 * Rows of the spam type ranking (type 2): a header, then report categories that open their own
 * ranking.
 * The first item is the header (RealTimeSpamViewModel.emitSpamList puts it first).
 */
class SpamTypeAdapter(
    private val scope: LifecycleCoroutineScope,
    items: List<SpamItem>,
    viewModel: RealTimeSpamViewModel,
) : ListAdapter<SpamItem, BaseViewHolder<*>>(SpamItemDiffCallback.INSTANCE) {

    private val listener = viewModel.asSpamListener()

    // The type ranking lists categories, not numbers: its header (type "2") offers no block-all,
    // as HeaderViewHolder blanks it and SpamTypeFragment handles no BlockAll.
    private val showAllBlock = false

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(SpamHeaderBinding.inflate(inflater, parent, false), showAllBlock, scope, listener)
        } else {
            ItemTypeViewHolder(ItemTypeBinding.inflate(inflater, parent, false), scope, listener)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as BaseViewHolder<Any>).bind(getItem(position))
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
