/*
 * Drives a RecyclerView of number-blocking settings and the actions behind its rows.
 * getItemViewType maps each SettingMenu type to view type 0–3, onCreateViewHolder builds the
 * matching holder and wires its callbacks back into this adapter, and onBindViewHolder passes the
 * row data on. Add rows open a dialog, ableToAddBlock checks duplicate and capacity counts, and
 * blockNumber sends an encrypted block request whose results go to BlockNumberCollector. Most
 * dependencies are lazy Hilt entry points resolved through the fragment's context, so they must
 * first be touched while the fragment is attached.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.di.entrypoint.DeleteUserPhoneBlockInterface
import com.melvevex.whowho.di.entrypoint.GetUserPhoneBlockPatternUseCaseInterface
import com.melvevex.whowho.di.entrypoint.GetUserPhoneBlockPrefixUseCaseInterface
import com.melvevex.whowho.di.entrypoint.InsertUserPhoneBlockInterface
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.di.entrypoint.UserPhoneBlockCntInterface
import com.melvevex.whowho.dialog.CommonTypeDialogFragment
import com.melvevex.whowho.dialog.CommonTypeDialogModel
import com.melvevex.whowho.extension.appVersionCode
import com.melvevex.whowho.extension.appVersionName
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getRegId
import com.melvevex.whowho.extension.mcc
import com.melvevex.whowho.extension.mnc
import com.melvevex.whowho.extension.screenHeight
import com.melvevex.whowho.extension.screenWidth
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CategoryOptionBindingBase
import one.adconnection.sdk.internal.CategoryViewHolder
import one.adconnection.sdk.internal.ItemCategoryBinding
import one.adconnection.sdk.internal.SettingMenuDiffCallback
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.TextFieldBinding
import one.adconnection.sdk.internal.ViewDataBindingBase2
import one.adconnection.sdk.internal.appContext
import one.adconnection.sdk.internal.intOrDefault
import splitties.toast.toast

/**
 * ListAdapter diffs submitted lists with SettingMenuDiffCallback.INSTANCE. The activity supplies
 * strings and the dialog's inflater, the fragment supplies the child fragment manager, and baseIa
 * is spread into every analytics event between the empty second argument and the event codes.
 */
class BlockSettingAdapter(
    internal val activity: Activity,
    internal val fragment: BlockNumberSettingFragment,
    internal val baseIa: Array<String>,
    internal val coroutineScope: LifecycleCoroutineScope
) :
    ListAdapter<SettingMenu, RecyclerView.ViewHolder>(SettingMenuDiffCallback.INSTANCE) {

    /**
     * Resolved on first use via fragment.requireContext(), which throws if the fragment is not
     * attached at that moment; the same holds for every other lazy entry point in this class.
     */
    internal val getUserPhoneBlockPrefixUseCase by lazy {
        EntryPointAccessors.fromApplication(fragment.requireContext(), GetUserPhoneBlockPrefixUseCaseInterface::class.java).userPhoneBlockPrefixUseCase
    }
    internal val getUserPhoneBlockPatternUseCase by lazy {
        EntryPointAccessors.fromApplication(fragment.requireContext(), GetUserPhoneBlockPatternUseCaseInterface::class.java).userPhoneBlockPatternUseCase
    }
    internal val deleteUserPhoneBlockUseCase by lazy {
        EntryPointAccessors.fromApplication(fragment.requireContext(), DeleteUserPhoneBlockInterface::class.java).deleteUserPhoneBlockUseCase()
    }
    internal val insertUserPhoneBlockInterface by lazy {
        EntryPointAccessors.fromApplication(fragment.requireContext(), InsertUserPhoneBlockInterface::class.java)
    }

    /**
     * Analytics and preferences are resolved eagerly at construction from the application
     * instance, so unlike the lazy entry points they do not need an attached fragment.
     */
    private val analyticsInterface = EntryPointAccessors.fromApplication(WhoWhoApp.instance2.applicationContext,
        AnalyticsInterface::class.java)
    val analyticsUtil = analyticsInterface.analyticsUtil

    private val preferenceInterface = EntryPointAccessors.fromApplication(WhoWhoApp.instance2.applicationContext, PreferenceInterface::class.java)
    val appSharedPreferences = preferenceInterface.appSharedPreference

    internal val lineManager by lazy {
        EntryPointAccessors.fromApplication(fragment.requireContext(), CallLogInterface::class.java).lineManager
    }

    private val userPhoneBlockCntInterface by lazy {
        EntryPointAccessors.fromApplication(fragment.requireContext(), UserPhoneBlockCntInterface::class.java)
    }

    /**
     * Logs the event on the calling thread, then runs the suspend refresh on the IO dispatcher
     * inside the lifecycle scope, so the work is cancelled when that lifecycle is destroyed.
     */
    internal fun updateAheadNumberBlocks(isRefrash: Boolean) {
        analyticsUtil.logEvent(activity, "", *baseIa, "NUMBL", "START", "EXPD")
        coroutineScope.launch(AppDispatchers.getIoDispatcher()) {
            updateAheadNumberBlocksSuspend(isRefrash)
        }
    }

    /**
     * Same shape as updateAheadNumberBlocks, differing only in the PATTN event code and the
     * suspend function launched.
     */
    internal fun updatePatternNumberBlocks(isRefrash: Boolean) {
        analyticsUtil.logEvent(
            activity,
            "",
            *baseIa,
            "NUMBL",
            "PATTN",
            "EXPD"
        )
        coroutineScope.launch(AppDispatchers.getIoDispatcher()) {
            updatePatternNumberBlocksSuspend(isRefrash)
        }
    }

    /**
     * Returns whether a number from source may be added under flag, showing a toast whenever the
     * answer is false.
     */
    internal suspend fun ableToAddBlock(source: String, flag: String): Boolean{
        val cntJop = userPhoneBlockCntInterface.userPhoneBlockCountUseCase.getBlockCount(source, flag)
        // A null count becomes -1 and is treated like zero, so the number counts as not yet
        // blocked.
        val cntJ = cntJop?.intOrDefault(-1) ?: -1
        if (cntJ > 0) {
            (fragment.context ?: appContext).toast(
                if (flag == "Y") R.string.blockatv_already_ahead_block_num
                else R.string.blockatv_already_blocked
            )
            return false
        }
        // Flag "N" skips the capacity check and is accepted once it is not a duplicate.
        if (flag == "N") return true

        // Only the first value emitted by the count flow is read; a null value becomes -1 and
        // passes the limit.
        val cntTp: Int = userPhoneBlockCntInterface.userPhoneBlockFlagCountUseCase.getFlagCount(flag).first() ?: -1
        // More than 100 stored entries for this flag: no further number can be added
        if(cntTp > 100) {
            // For flag "P" with 101 entries the pattern limit message is shown and false returned,
            // while exactly 100 passes. Flags other than Y and P toast an empty string resource.
            val messageRes =  if (flag == "Y") R.string.blockatv_blockfailed_because_maxcount
            else if (flag == "P") R.string.pattern_blockfailed_because_maxcount
            else com.lorrera.sdk.R.string.empty
            (fragment.context ?: appContext).toast(messageRes)
            return false
        }
        return true
    }

    /**
     * Builds a PhoneBlockRequestDTO from stored preferences and device details, then suspends
     * while collecting the request flow, so the caller resumes only after the flow completes.
     */
    internal suspend fun blockNumber(phoneNumber: String) {
        // A missing id falls back to an empty string before encryption, so the request carries an
        // encrypted value rather than null; the temp phone number below follows the same rule.
        val userId: String = (readUserId() ?: "").encryptString().toString()

        val phoneNumberTemp: String = (readPhoneNumberTemp() ?: "").encryptString().toString()

        // The target is normalised by Utils.formatPhoneNumber before encryption, while the
        // collector receives the raw phoneNumber.
        val targetNumber: String = Utils.formatPhoneNumber(phoneNumber).encryptString().toString()

        val os: String = Build.VERSION.RELEASE
        val appVersionName: String =
            "L" + WhoWhoApp.instance2.appVersionName()
        val appVersionCode: Int = WhoWhoApp.instance2.appVersionCode()
        val model: String = Build.MODEL
        // A missing country falls back to "82"; country2 and regId2 repeat the same reads to fill
        // the DTO's second pair of fields.
        val country: String = readCountry() ?: "82"
        val regId: String = WhoWhoApp.instance2.getRegId()
        val carrierName: String = Utils.getCarrierName()
        val screenWidth: Int = WhoWhoApp.instance2.screenWidth()
        val screenHeight: Int = WhoWhoApp.instance2.screenHeight()
        val networkType: String = Utils.getNetworkType()
        val mcc: Int = WhoWhoApp.instance2.mcc()
        val mnc: Int = WhoWhoApp.instance2.mnc()
        val adid: String = readAdid() ?: ""
        val country2: String = readCountry() ?: "82"
        val regId2: String = WhoWhoApp.instance2.getRegId()
        // CallSettings is Java and returns a raw Flow; its items are the request's DataResult.
        @Suppress("UNCHECKED_CAST")
        val requestFlow = insertUserPhoneBlockInterface.blockRequestPhoneNumberUseCase()
            .blockPhone(
                PhoneBlockRequestDTO(
                    userId,
                    phoneNumberTemp,
                    targetNumber,
                    "",
                    "P",
                    os,
                    appVersionName,
                    appVersionCode,
                    model,
                    country,
                    regId,
                    "LG",
                    carrierName,
                    screenWidth,
                    screenHeight,
                    networkType,
                    mcc,
                    mnc,
                    adid,
                    country2,
                    regId2
                )
            ) as Flow<DataResult<*>?>
        // BlockNumberCollector gets this adapter and the unformatted number and handles each
        // DataResult the flow emits.
        requestFlow.collect(BlockNumberCollector(this, phoneNumber))
    }

    /**
     * Any failure while reading, and a missing key, both yield null so blockNumber can apply its
     * fallback; the other read helpers follow the same rule for their own keys.
     */
    private fun readUserId(): String? {
        return try {
            appSharedPreferences.sharedPreferences.getString("SPU_K_USER_ID", null)
        } catch (unused: Throwable) {
            null
        }
    }

    private fun readPhoneNumberTemp(): String? {
        return try {
            appSharedPreferences.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null)
        } catch (unused: Throwable) {
            null
        }
    }

    private fun readCountry(): String? {
        return try {
            appSharedPreferences.sharedPreferences.getString("SPU_K_COUNTRY", null)
        } catch (unused: Throwable) {
            null
        }
    }

    private fun readAdid(): String? {
        return try {
            appSharedPreferences.sharedPreferences.getString("SPU_ADID", null)
        } catch (unused: Throwable) {
            null
        }
    }

    /**
     * Opens the add dialog for the ahead or pattern menu; any other menu name yields an empty
     * message and returns before a dialog is built.
     */
    private fun onClickAddBlock(menuName: String) {
        val contents = ""
        // Inflated without a parent so the dialog can host it; editLayout is nullable, and then a
        // null root is passed to the dialog.
        val editLayout = DataBindingUtil.bind<TextFieldBinding>(
            LayoutInflater.from(activity).inflate(R.layout.edit_layout, null)
        )

        // Menu names are matched against localized strings, so a row whose label differs from both
        // strings opens nothing.
        val messageText = when(menuName) {
            activity.getString(R.string.add_ahead_nubber) -> {
                analyticsUtil.logEvent(
                    activity,
                    "",
                    *baseIa,
                    "NUMBL",
                    "START",
                    "ADDST"
                )
                val content6 = activity.getString(R.string.util_block_all_incoming_call_setted_kitkat) +
                        activity.getString(R.string.spam_index_block_msg1_auto_block_exception)
                content6
            }
            activity.getString(R.string.add_pattern_nubber) -> {
                analyticsUtil.logEvent(
                    activity,
                    "",
                    *baseIa,
                    "NUMBL",
                    "PATTN",
                    "ADDST"
                )
                val content6 = activity.getString(R.string.util_block_all_incoming_pattern_call_setted_kitkat) +
                        activity.getString(R.string.spam_index_block_msg1_auto_block_exception)
                content6
            }
            else -> { contents }
        }

        if(messageText.isEmpty()) return

        // True only for the ahead menu; both dialog callbacks receive it to tell ahead adds from
        // pattern adds.
        val setting: Boolean = menuName == activity.getString(R.string.add_ahead_nubber)
        // Mask 0x70 leaves both colours and the type at their defaults.
        val commonTypeDialogModel = CommonTypeDialogModel(
            menuName,
            messageText,
            activity.getString(com.lorrera.sdk.R.string.cancel),
            activity.getString(R.string.block),
            0, 0, null, 0x70, null
        )

        val dialog = CommonTypeDialogFragment.newInstance(commonTypeDialogModel,
            editLayout?.root,
            AddBlockAnalyticsCallback(setting, this),
            AddBlockConfirmCallback(editLayout, this, setting))
        // Shown on the fragment's child fragment manager, tagged with the fragment's string form.
        dialog.show(fragment.childFragmentManager, fragment.toString())
    }

    /**
     * Values must match the branches of onCreateViewHolder; any type other than HEADER, TITLE and
     * ITEM falls to 3, the sub-item row.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position) as SettingMenu
        return when (data.type) {
            TYPE.HEADER -> 0
            TYPE.TITLE -> 1
            TYPE.ITEM -> 2
            else -> 3
        }
    }

    /**
     * Dispatches on the holder class created in onCreateViewHolder; a holder of any other class is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        when (holder) {
            is CategoryViewHolder -> {
                val data = getItem(position) as SettingMenu
                holder.bindItem(data)
            }
            is SettingItemViewHolder -> {
                val data = getItem(position) as SettingMenu
                holder.bindItem(data, position)
            }
            is SettingSubItemViewHolder -> {
                val data = getItem(position) as SettingMenu
                holder.bind(data, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            // The header row (icon and message) is built like a title row.
            0, 1 -> {
                val binding = ItemCategoryBinding.inflate(inflater, parent, false)
                CategoryViewHolder(binding)
            }
            2 -> {
                val binding = CategoryOptionBindingBase.inflate(inflater, parent, false)
                // Both listeners receive the parent view and this adapter, and the item holder
                // shares the adapter's coroutine scope.
                val onClick = BlockSettingValueListener(parent, this)
                val onCreateItemLongClick = OnCreateViewHolderCallback(parent, this)
                SettingItemViewHolder(coroutineScope = coroutineScope, binding, tripleListener = onClick, pairListener = onCreateItemLongClick)
            }
            3 -> {
                val binding = ViewDataBindingBase2.inflate(inflater, parent, false)

                // Sub-item clicks pass their menu name to onClickAddBlock, which opens the add
                // dialog.
                val dialogModel1: (String) -> Unit = {
                    onClickAddBlock(it)
                }

                // Dispatches by comparing the row's menu name with localized strings; rows with
                // other names are ignored.
                val onCheckChangeItemReserve: (SettingMenu, OPTION) -> Unit = { settingMenu, itemOption ->
                    when (settingMenu.menuName) {
                        fragment.getString(R.string.ahead_block) -> {
                            // Launched without a dispatcher argument, so it runs on the lifecycle
                            // scope's default dispatcher rather than IO; the pattern branch below
                            // does the same.
                            coroutineScope.launch {
                                enableAheadBlocks(this@BlockSettingAdapter, settingMenu)
                            }
                        }
                        fragment.getString(R.string.pattern_block) -> {
                            coroutineScope.launch {
                                enablePatternBlocks(this@BlockSettingAdapter, settingMenu)
                            }
                        }
                    }
                }
                SettingSubItemViewHolder(coroutineScope = coroutineScope, binding, onSubItemClick = dialogModel1, onDeleteClick = onCheckChangeItemReserve)
            }
            else -> {
                // getItemViewType only returns 0 to 3, so this branch is reached only when a
                // caller supplies some other view type.
                throw ClassCastException("Unknown viewType: $viewType")
            }
        }
        return holder
    }


}
