package com.melvevex.whowho.layer.presenters.setting.text

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.preference.PrefKey
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.isNotificationEnabled
import com.melvevex.whowho.extension.showListSelectDialog
import com.melvevex.whowho.layer.presenters.setting.block.setting.SettingItemViewHolder
import com.melvevex.whowho.layer.presenters.setting.block.setting.TYPE
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import one.adconnection.sdk.internal.CategoryOptionBindingBase
import one.adconnection.sdk.internal.CategoryViewHolder
import one.adconnection.sdk.internal.ItemCategoryBinding
import one.adconnection.sdk.internal.SettingMenuDiffCallback
import one.adconnection.sdk.internal.SettingMenu

/**
 * Lists the message settings rows: titles, value rows that open a list dialog, and switches. Rows
 * are shown by SettingItemViewHolder, which reads each value row's current choice from the same
 * preferences these callbacks write, so a refresh after saving shows the new choice.
 */
class TextSettingAdapter(
    internal val fragment: TextFragment,
    // The analytics path of the screen. No event codes are known for these rows, so none are
    // sent from here.
    val baseIa: Array<String>,
) : ListAdapter<SettingMenu, RecyclerView.ViewHolder>(SettingMenuDiffCallback.INSTANCE) {

    /**
     * The adapter is not injected, so preferences come from the Hilt entry point on the
     * application.
     */
    private val preferenceInterface = EntryPointAccessors.fromApplication(
        WhoWhoApp.getInstance().applicationContext,
        PreferenceInterface::class.java,
    )
    val appSharedPreferences: AppSharedPreferences = preferenceInterface.getAppSharedPreference()

    /**
     * TITLE rows get the category layout; every other type is a settings item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            TYPE.TITLE -> VIEW_TYPE_TITLE
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> holder.bindItem(getItem(position))
            is SettingItemViewHolder -> holder.bindItem(getItem(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TITLE -> CategoryViewHolder(
                ItemCategoryBinding.inflate(layoutInflater, parent, false),
            )

            VIEW_TYPE_ITEM -> SettingItemViewHolder(
                fragment.lifecycleScope,
                CategoryOptionBindingBase.inflate(layoutInflater, parent, false),
                tripleListener = { onSwitch(parent, it) },
                pairListener = { onValueRow(parent, it.first) },
            )

            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }

    /**
     * A switch row reports its label, the requested state and its position. The row's state is
     * stored, then the item and the row are updated so the switch shows it.
     */
    private fun onSwitch(parent: ViewGroup, value: Triple<String, Boolean, Int>) {
        val (menuName, isChecked, position) = value
        val context = parent.context
        when (menuName) {
            context.getString(R.string.msg_preview) -> {
                appSharedPreferences.showSms = isChecked
            }

            context.getString(R.string.sms_mms_noti) -> {
                appSharedPreferences[PrefKey.SPU_SMISHING_MESSAGE_ALERT] = isChecked
            }

            context.getString(R.string.switch_notification_phishing_detection) -> {
                // The alert needs notifications allowed. Without them the app's settings page is
                // opened through the screen's launcher, whose result turns the alert on once they
                // are allowed.
                if (isChecked && !context.isNotificationEnabled()) {
                    fragment.activityLauncher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", context.packageName, null)
                        },
                    )
                    return
                }
                appSharedPreferences[PrefKey.SPU_SMISHING_NOTIFICATION_ALERT] = isChecked
            }

            else -> return
        }
        currentList[position].setEnableOption(isChecked)
        notifyItemChanged(position)
    }

    /**
     * A value row opens a list dialog of its choices with the current one selected, and stores
     * the choice in the preference the row displays.
     */
    private fun onValueRow(parent: ViewGroup, menuName: String) {
        val context = parent.context
        when (menuName) {
            context.getString(R.string.theme_run_sms) -> {
                // Stored values 0 and 1 are the first two choices; anything else is the third, as
                // the row displays it.
                val current = runCatching {
                    appSharedPreferences.sharedPreferences.getInt(PrefKey.SPU_K_WHOWHO_EXEC_SMS_INT, 1)
                }.getOrDefault(1)
                fragment.showListSelectDialog(
                    context.resources.getStringArray(R.array.sms_run).toList(),
                    menuName,
                    if (current == 0 || current == 1) current else 2,
                ) { selected: Int ->
                    appSharedPreferences[PrefKey.SPU_K_WHOWHO_EXEC_SMS_INT] = selected
                    notifyDataSetChanged()
                }
            }

            context.getString(R.string.theme_time_sms) -> {
                // Choices are labelled in seconds; the first has no number and stands for 999,
                // the value the server setting uses for "always shown".
                val dataList = context.resources.getStringArray(R.array.sms_theme_time).toList()
                val serverDefault = runCatching {
                    appSharedPreferences.sharedPreferences.getInt(PrefKey.SPU_DEFAULT_SERVER_MSG_THEME_TIME, 999)
                }.getOrDefault(999)
                val current = runCatching {
                    appSharedPreferences.sharedPreferences.getInt(PrefKey.SPU_K_MSG_THEME_TIME, serverDefault)
                }.getOrDefault(serverDefault)
                fragment.showListSelectDialog(
                    dataList,
                    menuName,
                    dataList.indexOf(current.toString() + "초").coerceAtLeast(0),
                ) { selected: Int ->
                    appSharedPreferences[PrefKey.SPU_K_MSG_THEME_TIME] =
                        dataList[selected].filter { c -> c.isDigit() }.toIntOrNull() ?: 999
                    notifyDataSetChanged()
                }
            }

            context.getString(R.string.showed_level_for_sns_smishing) -> {
                fragment.showListSelectDialog(
                    context.resources.getStringArray(R.array.array_showed_level_for_sns_smishing).toList(),
                    menuName,
                    appSharedPreferences.showedLevelForSnsSmishing,
                ) { selected: Int ->
                    appSharedPreferences[PrefKey.SPU_SHOWED_LEVEL_FOR_SNS_SMISHING] = selected
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {

        /**
         * getItemViewType and onCreateViewHolder must use the same constants.
         */
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
