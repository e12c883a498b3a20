/*
 * Lists settings entries identified by integer codes, mapping each code to a title and message
 * string pair for display. The ListAdapter diffs items with IntDiffCallback. On click, some codes
 * send an analytics event, and onToggle receives the code with a boolean. That boolean is false
 * for each code except 5902, where it is true only when the current list holds no 5894 entry.
 * Unknown codes show blank strings and call nothing.
 */
package com.melvevex.whowho.layer.presenters.disable

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.extension.setOnClick
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import one.adconnection.sdk.internal.DisableSettingBinding
import one.adconnection.sdk.internal.IntDiffCallback

/**
 * onToggle is optional; when it is null, clicks still send analytics events for the codes that
 * have them but report nothing to the caller.
 */
class DisableSettingAdapter(
    private val context: Context,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val onToggle: ((Pair<Int, Boolean>) -> Unit)? = null,
) : ListAdapter<Int, DisableSettingAdapter.DisableSettingViewHolder>(IntDiffCallback.INSTANCE) {

    /**
     * The holder is inner so that bind can read the adapter's context, lifecycleScope, onToggle,
     * itemCount and getItem.
     */
    inner class DisableSettingViewHolder(
        private val binding: DisableSettingBinding,
    ) : BaseViewHolder<Int>(binding) {

        override fun bind(item: Int) {
            // Example: item 5901 binds special_permission_title_3 with
            // special_permission_message_3, while an item such as 1 falls to else and binds the
            // blank string for both fields.
            val model = when (item) {
                5893 -> DisableSettingModel(
                    context.getString(R.string.special_permission_title_1),
                    context.getString(R.string.special_permission_message_1),
                )

                5894 -> DisableSettingModel(
                    context.getString(R.string.special_permission_title_2),
                    context.getString(R.string.special_permission_message_2),
                )

                5901 -> DisableSettingModel(
                    context.getString(R.string.special_permission_title_3),
                    context.getString(R.string.special_permission_message_3),
                )

                5902 -> DisableSettingModel(
                    context.getString(R.string.special_permission_title_4),
                    context.getString(R.string.special_permission_message_4),
                )

                5904 -> DisableSettingModel(
                    context.getString(R.string.special_permission_title_5),
                    context.getString(R.string.special_permission_message_5),
                )

                5905 -> DisableSettingModel(
                    context.getString(R.string.special_permission_title_6),
                    context.getString(R.string.special_permission_message_6),
                )

               else -> DisableSettingModel(
                    context.getString(R.string.blank),
                    context.getString(R.string.blank),
                )
            }

            binding.setModel(model)

            binding.clSetting.setOnClick(lifecycleScope) {
                // The analytics helper is looked up through the application's Hilt entry point on
                // each click, since the adapter receives only plain constructor arguments.
                val analyticsUtil: AnalyticsUtil =
                    EntryPointAccessors.fromApplication(
                        WhoWhoApp.instance.applicationContext,
                        AnalyticsInterface::class.java,
                    ).analyticsUtil
                // Codes 5893, 5894 and 5901 send a click event before calling onToggle; 5902, 5904
                // and 5905 call onToggle without any analytics event.
                when (item){
                    5893->{
                        analyticsUtil.sendClickEvent(context, "", "RECNT", "MRSET", "MSETT", "DRAWP")
                        onToggle?.invoke(Pair(5893, false))
                    }
                    5894->{
                        analyticsUtil.sendClickEvent(context, "", "RECNT", "RTAP", "MRSET", "BTRYP")
                        onToggle?.invoke(Pair(5894, false))
                    }
                    5901->{
                        analyticsUtil.sendClickEvent(context, "", "RECNT", "MRSET", "MSETT", "NOTI")
                        onToggle?.invoke(Pair(5901, false))
                    }
                    5902->{
                        // Enabled only when the list holds no 5894 item
                        val isEnabled = (0 until itemCount).none { getItem(it) == 5894 }
                        onToggle?.invoke(Pair(5902, isEnabled))
                    }

                    5904->{
                        onToggle?.invoke(Pair(5904, false))
                    }

                    5905->{
                     onToggle?.invoke(Pair(5905, false))
                    }

                    else -> {
                        DisableSettingModel(
                            context.getString(R.string.blank),
                            context.getString(R.string.blank),
                        )
                    }
                }
            }
        }

    }

    override fun onBindViewHolder(holder: DisableSettingViewHolder, position: Int) {
        // The position maps to the code in the most recently submitted list, and bind builds the
        // model and click handler from that code.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisableSettingViewHolder {
        // Passing false for attachToParent leaves adding the inflated view to the RecyclerView,
        // which does so itself when it lays out the holder.
        val binding =
            DisableSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DisableSettingViewHolder(binding)
    }
}
