package one.adconnection.sdk.internal

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.data.vo.PermissionList

/**
 * The permission screen's list: a group title (a String item) followed by its permission rows
 * (PermissionList items, drawn by row_permission_list). The list is fixed once submitted.
 */
class PermissionListAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is PermissionList) TYPE_ROW else TYPE_TITLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_ROW) {
            RowHolder(RowPermissionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            TitleHolder(AppCompatTextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RowHolder -> {
                val item = getItem(position) as PermissionList
                holder.binding.bind(item)
                holder.binding.root.setBackgroundResource(item.backgroundResource ?: 0)
                holder.binding.executePendingBindings()
            }
            is TitleHolder -> holder.view.text = getItem(position).toString()
        }
    }

    class RowHolder(val binding: RowPermissionListBinding) : RecyclerView.ViewHolder(binding.root)

    class TitleHolder(val view: AppCompatTextView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_ROW = 1

        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            // Titles are Strings and rows data classes, so equality is their content.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
