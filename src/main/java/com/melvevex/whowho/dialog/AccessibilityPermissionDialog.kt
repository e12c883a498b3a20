package com.melvevex.whowho.dialog

import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.onClick
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.InjectableDialogFragment
import one.adconnection.sdk.internal.LottieIconBinding

/**
 * 접근성 권한 -> navigation 팝업 사용자 권한
 */
@AndroidEntryPoint
class AccessibilityPermissionDialog : InjectableDialogFragment<LottieIconBinding>() {
    @Inject
    lateinit var analyticsUtil : AnalyticsUtil

    @Inject
    lateinit var pref : AppSharedPreferences

    private var confirmListener: Function0<Unit>?= null

    /**
     * Close stores false and confirm stores true under the same preference key, recording the
     * user's choice either way.
     */
    override fun initView() {

        binding.iconClose.onClick (lifecycleScope) {
            pref["SPU_K_WHOWHO_NAVIGATION_POPUP_USE_STATE"] = false
            dismiss()
        }

        // The preference is written and the listener invoked after dismiss() on the same click.
        // The layout's confirm text is the binding's title view (binding_2, the 16sp text below
        // the 18sp heading held as subtitle).
        binding.title.onClick (lifecycleScope) {
            dismiss()
            pref["SPU_K_WHOWHO_NAVIGATION_POPUP_USE_STATE"] = true
            confirmListener?.invoke()
        }
    }

    companion object {

        /**
         * The listener is kept only in a field, so a fragment recreated by the system comes back
         * without it and confirm then runs no callback.
         */
        fun newInstance(
            confirmListener: Function0<Unit>?,
        ): AccessibilityPermissionDialog {
            return AccessibilityPermissionDialog().apply {
                this.confirmListener = confirmListener
            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.dialog_accessibility_permission_to_navigation_popup
    }


}
