package one.adconnection.sdk.internal

import androidx.recyclerview.widget.DiffUtil
import com.melvevex.whowho.data.vo.FeedData

/**
 * Feed rows are the same item when their feed ids match, and unchanged when all their data
 * matches.
 */
object FeedDiffCallback : DiffUtil.ItemCallback<FeedData>() {
    override fun areItemsTheSame(oldItem: FeedData, newItem: FeedData): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FeedData, newItem: FeedData): Boolean = oldItem == newItem
}
