package one.adconnection.sdk.internal

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.melvevex.whowho.base.BindingViewHolder
import com.melvevex.whowho.base.RecyclerViewBindingAdapter
import com.melvevex.whowho.data.vo.PointData
import com.melvevex.whowho.layer.presenters.point.PointListViewModel
import com.whox2.lguplus.R

/**
 * Rows of the point history screen: row 0 is the filter header (season and type, bound to the
 * view model, which the screen redraws with notifyItemChanged(0) after a filter change), then one
 * row per point entry. The entries arrive through the "items" binding adapter (setItems).
 */
class PointListAdapter(
    private val viewModel: PointListViewModel,
) : RecyclerViewBindingAdapter<BindingViewHolder<out ViewDataBinding>, PointData>() {

    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> =
        if (viewType == TYPE_HEADER) {
            BindingViewHolder<PointListBindingBase>(parent, R.layout.home_point_recent_header)
        } else {
            BindingViewHolder<AbstractPointListItemBinding>(parent, R.layout.home_point_recent_item)
        }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        when (val binding = holder.binding) {
            is PointListBindingBase -> binding.setViewModel(viewModel)
            is AbstractPointListItemBinding -> binding.setData(getItem(position - 1))
        }
        holder.binding.executePendingBindings()
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
