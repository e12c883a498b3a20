/*
 * Shows a blocked phone number and, on confirmation, registers it as a safe number. The number
 * comes from the navigation arguments. initView looks up the block date, contact name, formatted
 * number and line info on the IO dispatcher, then fills the views on the main thread. initListener
 * wires the buttons. Confirm checks for an existing "N" block record, sends an encrypted safe
 * request, stores a "W" record, clears the cached line info, broadcasts an update event, shows a
 * toast and closes.
 */
package com.melvevex.whowho.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.SafeRequestEncDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getDisplayHeight
import com.melvevex.whowho.extension.getDisplayWidth
import com.melvevex.whowho.extension.getNetworkOperator
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.onSingleClick
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.CheckBlockNumberArgs
import one.adconnection.sdk.internal.GetUserPhoneBlockDateUseCase
import one.adconnection.sdk.internal.HiltBaseDialogFragment
import one.adconnection.sdk.internal.ImageLoader
import com.melvevex.whowho.util.EventBus as PairEventBus
import one.adconnection.sdk.internal.PopupBindingBase2
import one.adconnection.sdk.internal.SafeRequestUseCase
import one.adconnection.sdk.internal.StringResolver
import com.melvevex.whowho.extension.formatDate
import one.adconnection.sdk.internal.setTextOrHide
import java.util.Date

/**
 * Hilt supplies the use cases, preferences and line-info manager before initView and initListener
 * touch them.
 */
@AndroidEntryPoint
class CheckBlockNumberDialogFragment : HiltBaseDialogFragment<PopupBindingBase2>() {
    companion object {
        private val TAG = CheckBlockNumberDialogFragment::class.java.simpleName
    }

    // The fields are Hilt-injected (the @Inject marks were lost); the safe request goes through
    // SafeRequestUseCase, which carries this dialog's sendSafeRequest name.
    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase
    @Inject
    lateinit var insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase
    @Inject
    lateinit var safeRequestUseCase: SafeRequestUseCase
    @Inject
    lateinit var getUserPhoneBlockDateUseCase: GetUserPhoneBlockDateUseCase
    @Inject
    lateinit var lineInfoManager: LineInfoManager

    /**
     * Both the loading path and the confirm path read the phone number from these navigation
     * arguments.
     */
    private val navArgsLazy: CheckBlockNumberArgs by navArgs()

    override fun layoutResource(): Int = R.layout.layout_check_blocked_number

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back presses and outside touches are ignored, so only the cancel and confirm buttons
            // close the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun initView() {
        loadBlockHistory()
    }

    /**
     * Runs the lookups off the main thread and switches to the main dispatcher only for the view
     * updates.
     */
    private fun loadBlockHistory() {
        lifecycleScope.launch(Dispatchers.IO) {
            val phoneNumber = navArgsLazy.number
            // Only the first emitted date is used. If the flow ends with nothing, the current time
            // is shown instead.
            val blockedDate =
                getUserPhoneBlockDateUseCase.getBlockedDate(phoneNumber, "N")
                    .firstOrNull() ?: System.currentTimeMillis()
            val addressName = StringResolver.INSTANCE.findDisplayNameByPhone(phoneNumber)
            val number = phoneNumber.let { Utils.formatNumber(it) }
            lineInfoManager.removePhoneNumber(phoneNumber)
            val lineInfo = lineInfoManager.invoke(phoneNumber).firstOrNull()

            // The view writes happen on the main dispatcher, because the views may not be changed
            // from the IO thread.
            withContext(Dispatchers.Main.immediate) {
                // The title prefers a non-empty contact name, then the line-info name, then its
                // spam type. If the name is empty and lineInfo is null, the title gets "".
                binding.tvBlockNumberTitle.setTextOrHide(
                    addressName.takeIf { it.isNotEmpty() } ?: lineInfo?.name ?: lineInfo?.spamType ?: ""
                )
                binding.fullScreenTitleView.text = number
                // The pattern gives a two-digit year, month and day, followed by 24-hour hours and
                // minutes.
                binding.oemTitleView.text = formatDate(Date(blockedDate), "yy/MM/dd HH:mm")

                // The icon is loaded only when line info has a URL. The placeholder appears while
                // the load is pending.
                lineInfo?.iconUrl?.let {
                    ImageLoader.withContext(binding.root.context).load(it)
                        .placeholder(R.drawable.ic_user_profile_default).circleCrop().into(
                            binding.checkIcon
                        )
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()

        // FROM_HTML_MODE_LEGACY turns markup in the string resource into styled text instead of
        // literal tags.
        binding.titleView.text = Html.fromHtml(
            getString(R.string.check_block_message),
            Html.FROM_HTML_MODE_LEGACY
        )

        binding.cancelButton.onSingleClick(lifecycleScope) {
            dismiss()
        }

        binding.confirmButton.onSingleClick(lifecycleScope) {
            // The counting, request and database work all run on the IO dispatcher, outside the
            // click handler.
            lifecycleScope.launch(Dispatchers.IO){

                val phoneNumber = navArgsLazy.number

                // This counts existing "N" records for the number; the result decides whether a
                // request is sent at all.
                val blockCount = getUserPhoneBlockCountUseCase.getBlockCount(phoneNumber, "N")
                logDebug("onClickConfirm: { blockCount: $blockCount }", TAG)

                // With no "N" record (count 0 or below), the dialog closes and no request is sent.
                if (blockCount <= 0) {
                  dismiss()
                    return@launch
                }

                // If reading the preference throws, runCatching gives null. That null becomes an
                // empty string before encryption.
                val sdkUserId = runCatching {
                   prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
                }.getOrNull()

                // This fixed code goes into the request as its route field.
                val serviceCode = "L2DA"

                // Positional, in the request's field order (as database/providers' sendSafeRequest
                // builds it): user, device id, route (the service code), the number, then the device
                // part.
                val requestData = SafeRequestEncDTO(
                    sdkUserId.orEmpty().encryptString(),
                    // Utils.getDeviceId directly: on the app object, getDeviceId() is the platform's
                    // int virtual-device id (API 34), not the extension.
                    Utils.getDeviceId().encryptString(),
                    serviceCode,
                    phoneNumber.encryptString(),
                    Build.VERSION.RELEASE,
                    "L${WhoWhoApp.instance.getAppVersionName()}",
                    Build.MODEL,
                    runCatching { prefs.sharedPreferences.getString("SPU_K_COUNTRY", null)  }.getOrNull() ?: "82",
                    WhoWhoApp.instance.getNetworkOperator(),
                    "LG",
                    Utils.getCarrierName(),
                    WhoWhoApp.instance.getAppVersionCode(),
                    WhoWhoApp.instance.getScreenWidth(),
                    WhoWhoApp.instance.getScreenHeight(),
                    Utils.getDeviceBrand(),
                    WhoWhoApp.instance.getDisplayWidth(),
                    WhoWhoApp.instance.getDisplayHeight(),
                    runCatching { prefs.sharedPreferences.getString("SPU_ADID", null) }.getOrNull() ?: ""
                )

                // map turns each response into a "W" insert. collect then runs once per emission,
                // doing the cache removal, event, toast and dismiss each time. If the flow emits
                // nothing, the dialog stays open.
                safeRequestUseCase.sendSafeRequest(requestData).map {
                    insertUserPhoneBlockUseCase.insertUserPhoneBlock(
                        phoneNumber,
                        "W"
                    )

                }.collect {
                    lineInfoManager.removePhoneNumber(phoneNumber)
                    // The event is keyed "UPDATE_LINE_INFO" with true, so listeners on
                    // PairEventBus can reload line info.
                    PairEventBus.emit(Pair("UPDATE_LINE_INFO", true))
                    logDebug("onClickConfirm: collect", TAG)

                    // The toast is posted on the main dispatcher and shown through the application
                    // object, not this dialog.
                    withContext(Dispatchers.Main){
                        WhoWhoApp.instance.showToast(R.string.toast_blockatv_safe_number_regist_success, Toast.LENGTH_LONG)
                    }

                    logDebug("onClickConfirm: dismiss", TAG)
                    dismiss()

                }
            }
        }
    }
}
