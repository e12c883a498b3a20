/*
 * Shows a dialog holding a switch tied to the SPU_DEFAULT_SERVER_AI_BOT preference and an OK
 * button. initView loads the stored value into the switch, and each toggle writes the new value
 * straight back through prefs. Pressing OK runs the callback handed to newInstance, then dismisses
 * the dialog.
 */
package com.melvevex.whowho.dialog

import android.os.Bundle
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.setOnSafeClick
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import one.adconnection.sdk.internal.AppDispatchers
import com.melvevex.whowho.base.BaseDialogFragment
import one.adconnection.sdk.internal.ProtectPermissionBinding

@AndroidEntryPoint
class ProtectPermissionDialog : Hilt_ProtectPermissionDialog<ProtectPermissionBinding>() {
    private val scope by lazy { CoroutineScope(AppDispatchers.getMainImmediateScope()) }
    /**
     * Stays null when newInstance gets null or the dialog is built with the plain constructor, and
     * OK then only dismisses.
     */
    private var callback: (() -> Unit)? = null

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    override fun layoutResource(): Int = R.layout.dialog_protect_permission

    override fun initListener() {
        binding.btnProtectPermissionOk.setOnSafeClick(lifecycleScope) {
            callback?.invoke()
            dismiss()
        }

        binding.toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            persistSwitchState(buttonView, isChecked)
        }
    }

    override fun initView() {
        // Defaults to enabled when the preference is missing or unreadable
        binding.toggleSwitch.isChecked = runCatching {
            prefs.sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_AI_BOT", true)
        }.getOrDefault(true)
    }

    private fun persistSwitchState(buttonView: CompoundButton, isChecked: Boolean) {
        // This runs on every toggle, so the preference changes even if the dialog is closed
        // without pressing OK.
        prefs["SPU_DEFAULT_SERVER_AI_BOT"] = isChecked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    companion object {
        /**
         * This is the only place that sets callback, and it does so before the fragment is shown.
         */
        fun newInstance(callback: (() -> Unit)?): ProtectPermissionDialog {
            return ProtectPermissionDialog().apply {
                this.callback = callback
            }
        }
    }
}
