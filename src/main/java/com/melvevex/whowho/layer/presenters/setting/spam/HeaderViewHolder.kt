/*
 * Binds a spam-ranking header row in three passes: a banner title, icon and background chosen from
 * the item's spamIxCd code, then the header title, all-block text and type column chosen from the
 * item's type, and finally the showAllBlock flag. The generic bind casts its argument to SpamItem,
 * so any other item type throws ClassCastException. All-block clicks are forwarded to the optional
 * SpamListener.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.vo.SpamItem
import com.melvevex.whowho.extension.setSafeClickListener
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.SpamHeaderBinding
import one.adconnection.sdk.internal.SpamListener

class HeaderViewHolder(
    private val binding: SpamHeaderBinding,
    private val showAllBlock: Boolean,
    private val coroutineScope: LifecycleCoroutineScope,
    private val listener: SpamListener? = null,
) : BaseViewHolder<Any>(binding) {

    fun bindItem(item: SpamItem) {
        binding.content.message.text = item.spamIxMsg
        // Indexes 0 to 3 are read below, so this array must hold at least four entries or the
        // matching branch throws ArrayIndexOutOfBoundsException.
        val strArray = binding.root.context.resources.getStringArray(R.array.weather_array)

        // A null or empty code gets the same first title, weather_ic_01 and weather_bg_01 as "w1"
        // and as any unrecognised code.
        if (item.spamIxCd.isNullOrEmpty()) {
            binding.content.title.text = strArray[0]
            binding.content.icon.setImageResource(R.drawable.weather_ic_01)
            binding.content.background.setBackgroundResource(R.drawable.weather_bg_01)
        } else when (item.spamIxCd.toString().lowercase()) {
            "w1" -> {
                binding.content.title.text = strArray[0]
                binding.content.icon.setImageResource(R.drawable.weather_ic_01)
                binding.content.background.setBackgroundResource(R.drawable.weather_bg_01)
            }
            "w2" -> {
                // Codes "w2", "w3" and "w4" all share weather_bg_02 and differ only in title index
                // and icon, e.g. "w4" gives strArray[3] with weather_ic_04.
                binding.content.title.text = strArray[1]
                binding.content.icon.setImageResource(R.drawable.weather_ic_02)
                binding.content.background.setBackgroundResource(R.drawable.weather_bg_02)
            }
            "w3" -> {
                binding.content.title.text = strArray[2]
                binding.content.icon.setImageResource(R.drawable.weather_ic_03)
                binding.content.background.setBackgroundResource(R.drawable.weather_bg_02)
            }
            "w4" -> {
                binding.content.title.text = strArray[3]
                binding.content.icon.setImageResource(R.drawable.weather_ic_04)
                binding.content.background.setBackgroundResource(R.drawable.weather_bg_02)
            }
            else -> {
                binding.content.title.text = strArray[0]
                binding.content.icon.setImageResource(R.drawable.weather_ic_01)
                binding.content.background.setBackgroundResource(R.drawable.weather_bg_01)
            }
        }

        // A type other than "1", "2" or "3" changes none of these views, so the header title,
        // all-block text and type column keep whatever values they already hold.
        when (item.type)  {
            "1" -> {
                binding.headerTitle.text = WhoWhoApp.instance.getString(R.string.ranking_spam_rate)
                binding.tvAllBlock.text = WhoWhoApp.instance.getString(R.string.all_block)
                binding.tvAllBlock.visibility = View.VISIBLE
                binding.typeColumn.visibility = View.GONE
            }
            "2" -> {
                // Only type "2" shows the type column; types "1" and "3" hide it and show the
                // all-block text.
                binding.headerTitle.text = WhoWhoApp.instance.getString(R.string.ranking_spam_type)
                binding.tvAllBlock.text = WhoWhoApp.instance.getString(R.string.blank)
                binding.tvAllBlock.visibility = View.GONE
                binding.typeColumn.visibility = View.VISIBLE
            }
            "3" -> {
                binding.headerTitle.text = WhoWhoApp.instance.getString(R.string.ranking_spam_user_top10)
                binding.tvAllBlock.text = WhoWhoApp.instance.getString(R.string.all_block)
                binding.tvAllBlock.visibility = View.VISIBLE
                binding.typeColumn.visibility = View.GONE
            }
        }

        // The holder-level flag overrides the visibility chosen by the header type
        binding.tvAllBlock.visibility = if (showAllBlock) View.VISIBLE else View.GONE
        // The click listener is set again on every bind, and with no listener a click does
        // nothing.
        binding.tvAllBlock.setSafeClickListener(coroutineScope) { listener?.onAllBlockClick() }
    }

    override fun bind(item: Any) = bindItem(item as SpamItem)
}
