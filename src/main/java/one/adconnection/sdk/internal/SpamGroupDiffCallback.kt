package one.adconnection.sdk.internal

import androidx.recyclerview.widget.DiffUtil
import com.melvevex.whowho.data.vo.SpamGroupInfoData

/**
 * Row comparison for the spam report list: a spam group is the same row when its code matches,
 * and unchanged when every field is equal (SpamGroupInfoData is a data class).
 */
object SpamGroupDiffCallback {
    val callback = object : DiffUtil.ItemCallback<SpamGroupInfoData>() {
        override fun areItemsTheSame(oldItem: SpamGroupInfoData, newItem: SpamGroupInfoData): Boolean =
            oldItem.spamCode == newItem.spamCode

        override fun areContentsTheSame(oldItem: SpamGroupInfoData, newItem: SpamGroupInfoData): Boolean =
            oldItem == newItem
    }
}
