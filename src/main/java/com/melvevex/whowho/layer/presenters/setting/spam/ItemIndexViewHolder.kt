/*
 * Binds one ranked number row: position, formatted phone number, a block or release button styled
 * by spamBlock, a spam level label derived from spamIx, and a change indicator driven by newFlag
 * and changeVal. bindItem fills the text views first, then delegates to bindRankLevel and
 * bindChangeIndicator. Taps on the button go to onBlockClick, and taps anywhere else on the row go
 * to onItemClick. The generic bind casts to SpamItem.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.vo.SpamItem
import com.melvevex.whowho.extension.getCompatColor
import com.melvevex.whowho.extension.getCompatDrawable
import com.melvevex.whowho.extension.setSafeClickListener
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ItemIndexBinding
import one.adconnection.sdk.internal.SpamListener
import one.adconnection.sdk.internal.ValueFormatter

class ItemIndexViewHolder(
    private val binding: ItemIndexBinding,
    private val coroutineScope: LifecycleCoroutineScope,
    private val listener: SpamListener? = null,
) : BaseViewHolder<Any>(binding) {

    /**
     * All three indicator views are hidden first, so a rebound row never keeps an earlier row's
     * badge or arrow. An empty newFlag leaves them all hidden, "Y" shows only the new badge, and
     * any other non-empty value shows the arrow and change text.
     */
    private fun bindChangeIndicator(binding: ItemIndexBinding, item: SpamItem) {
        binding.newBadge.visibility = View.GONE
        binding.changeIcon.visibility = View.GONE
        binding.changeText.visibility = View.GONE

        if (item.newFlag.isNotEmpty()) {
            if (item.newFlag == "Y") {
                binding.newBadge.visibility = View.VISIBLE
            } else {
                binding.changeIcon.visibility = View.VISIBLE
                binding.changeText.visibility = View.VISIBLE
                binding.changeText.text = ValueFormatter.format(item.changeVal)

                // The sign of changeVal picks the arrow and color: -1.5 gives the down icon, 0.0
                // or -0.0 gives the normal icon, and 2.0 gives the up icon. NaN fails both
                // comparisons and falls into the up branch.
                if (item.changeVal < 0) {
                    binding.changeIcon.setImageResource(R.drawable.ic_realspam_down)
                    binding.changeText.setTextColor(WhoWhoApp.instance.getCompatColor(R.color.color_3883ff))
                } else if (item.changeVal == 0.0) {
                    binding.changeIcon.setImageResource(R.drawable.ic_realspam_normal)
                    binding.changeText.setTextColor(WhoWhoApp.instance.getCompatColor(R.color.color_999999))
                } else {
                    binding.changeIcon.setImageResource(R.drawable.ic_realspam_up)
                    binding.changeText.setTextColor(WhoWhoApp.instance.getCompatColor(R.color.color_ff5216))
                }
            }
        }
    }

    /**
     * toInt truncates toward zero, so 3.9 becomes 3 and gets spamLevel[1], 7.99 becomes 7 and gets
     * spamLevel[3], 8.0 or more gets spamLevel[4], and any negative rank gets spamLevel[0]. The
     * spam_level array must hold at least five entries.
     */
    private fun bindRankLevel(view: TextView, rank: Double) {
        val spamLevel = WhoWhoApp.instance.resources.getStringArray(R.array.spam_level)
        val level = if (rank == 0.0) 0 else rank.toInt()

        // Every two points of the index move one step up the spam level scale
        when {
            level < 2 -> {
                view.setTextColor(WhoWhoApp.instance.getCompatColor(R.color.color_ff33affd))
                view.text = spamLevel[0]
            }
            level < 4 -> {
                view.setTextColor(WhoWhoApp.instance.getCompatColor(R.color.color_919fae))
                view.text = spamLevel[1]
            }
            level < 6 -> {
                view.setTextColor(WhoWhoApp.instance.getCompatColor(R.color.color_ffc154))
                view.text = spamLevel[2]
            }
            level < 8 -> {
                view.setTextColor(WhoWhoApp.instance.getCompatColor(R.color.color_ff9a6e))
                view.text = spamLevel[3]
            }
            else -> {
                view.setTextColor(WhoWhoApp.instance.getCompatColor(R.color.color_ff7681))
                view.text = spamLevel[4]
            }
        }
    }

    fun bindItem(item: SpamItem) {
        binding.positionText.text = item.position.toString()
        binding.phoneText.text = Utils.formatPhoneNumber(item.spamIxPh)

        // When the number is already blocked (spamBlock true), the button offers release with the
        // color_555555 style; otherwise it offers block with the color_fc411e style.
        if (item.spamBlock) {
            binding.tvBlock.text = WhoWhoApp.instance.getString(R.string.release)
            binding.tvBlock.setTextColor(WhoWhoApp.instance.getCompatColor(R.color.color_555555))
            binding.tvBlock.background = WhoWhoApp.instance.getCompatDrawable(R.drawable.shape_rounded_f1f1f1)
        } else {
            binding.tvBlock.text = WhoWhoApp.instance.getString(R.string.block)
            binding.tvBlock.setTextColor(WhoWhoApp.instance.getCompatColor(R.color.color_fc411e))
            binding.tvBlock.background = WhoWhoApp.instance.getCompatDrawable(R.drawable.shape_rounded_19fc411e)
        }

        // The level label is derived from spamIx, which is the same value HeaderViewHolder does
        // not read.
        bindRankLevel(binding.tvRankLevelTxt, item.spamIx)
        bindChangeIndicator(binding, item)

        // The button has its own listener, so a tap on it calls onBlockClick rather than the row's
        // onItemClick.
        binding.tvBlock.setSafeClickListener(coroutineScope) { listener?.onBlockClick(item) }
        binding.root.setSafeClickListener(coroutineScope) { listener?.onItemClick(item) }
    }

    /**
     * Any item that is not a SpamItem throws ClassCastException here.
     */
    override fun bind(item: Any) = bindItem(item as SpamItem)
}
