/*
 * Binds one settings row that shows and toggles a stored navigation popup flag, combined with
 * whether AccessibilityServiceCheck is running. bind reads the running state, the stored call type
 * and the flag once, paints the row through updateNaviViews, and installs click handlers that
 * capture those values. The state button flips the stored flag and repaints through
 * applyPopupState, or opens the permission dialog when the service is not running, then hands the
 * position to uiRefresh.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import com.melvevex.whowho.base.BaseViewHolderPosition
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.AccessibilityPermissionDialog
import com.melvevex.whowho.extension.isServiceRunning
import com.melvevex.whowho.extension.setOnSafeClickListener
import com.melvevex.whowho.service.callui.navipopup.AccessibilityServiceCheck
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.BaseNavigationSettingItemBinding
import one.adconnection.sdk.internal.SettingMenu

/**
 * Row that shows and toggles the navigation popup setting, gated on the accessibility service
 * running. It binds row_navigation_popup_mode_setting; the ON/OFF label is naviBtn, the text
 * inside the btn_navi_setting_state button.
 */
class SettingNaviPopupPermissionViewHolder(
    private val binding: BaseNavigationSettingItemBinding,
    private val coroutineScope: LifecycleCoroutineScope,
    private val fragment: Fragment,
    private val prefs: AppSharedPreferences,
    private val uiRefresh: (Int) -> Unit
) : BaseViewHolderPosition<Any>(binding) {

    override fun bind(item: Any, position: Int) {
        val menu = item as SettingMenu
        val context = fragment.requireContext()

        // Read only at bind time; the click handlers below use this captured value, so a change in
        // the service state shows after the row is bound again.
        val hasAccessiblePermission =
            isServiceRunning(context, AccessibilityServiceCheck::class.java)

        // True only when the stored value is exactly 2; a missing or null value falls back to 0,
        // giving false.
        val currentType = (prefs.get("SPU_K_SELECT_CALL_TYPE", 0) ?: 0) == 2

        val usePopup = prefs.whoWhoNavigationPopupUseState

        // ON needs both the flag and the running service; with the service stopped, otherApp is
        // false, so the OFF look shows the notice group instead of the other-apps text.
        updateNaviViews(usePopup && hasAccessiblePermission, hasAccessiblePermission)

        // The info area reacts only while the service is not running.
        binding.naviSettingInfo.setOnSafeClickListener(coroutineScope) {
            if (!hasAccessiblePermission) {
                showAccessibilityDialog()
                uiRefresh.invoke(position)
            }
        }

        // The toggle inverts usePopup as read at bind time, and the preference is written before
        // the views are repainted.
        binding.btnNaviSettingState.setOnSafeClickListener(coroutineScope) {
            if (hasAccessiblePermission) {
                if (usePopup) {
                    // 현재 팝업이 켜져 있으면 → 끄도록 처리
                    prefs.set("SPU_K_WHOWHO_NAVIGATION_POPUP_USE_STATE", false)
                    applyPopupState(false, currentType)
                } else {
                    // 현재 팝업이 꺼져 있으면 → 켜도록 처리
                    prefs.set("SPU_K_WHOWHO_NAVIGATION_POPUP_USE_STATE", true)
                    applyPopupState(true, currentType)
                }
            } else {
                // 접근성 권한이 없는 경우 → 권한 요청
                showAccessibilityDialog()
            }

            uiRefresh.invoke(position)
        }
    }

    /**
     * The first argument is the new popup flag. A true flag still renders OFF when currentType is
     * true, and every call here passes otherApp as true.
     */
    private fun applyPopupState(
        hasAccessiblePermission: Boolean,
        currentType: Boolean
    ) {
        if (hasAccessiblePermission) {
            // 팝업 ON
            if (currentType) {
                updateNaviViews(false, true)
            } else {
                updateNaviViews(true, true)
            }
        } else {
            // 팝업 OFF
            updateNaviViews(false, true)
        }
    }

    /**
     * The dialog is shown on the parent fragment manager with no tag; its callback opens the
     * system accessibility settings screen.
     */
    private fun showAccessibilityDialog() {
        AccessibilityPermissionDialog.newInstance {
            fragment.requireContext()
                .startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }.show(fragment.parentFragmentManager, null)
    }

    /**
     * isPopupEnabled picks the accent or the transparent look; otherApp matters only in the OFF
     * look, where the notice group and the other-apps text are never visible together.
     */
    private fun updateNaviViews(isPopupEnabled: Boolean, otherApp: Boolean) {
        val context = fragment.requireContext()

        if (isPopupEnabled) {
            binding.btnNaviSettingState.background =
                AppCompatResources.getDrawable(context, R.drawable.bg_circle_36_line_accent)

            binding.naviBtn.text = "ON"
            binding.naviBtn.setTextColor(context.getColor(R.color.accent))

            binding.naviSettingInfo.isVisible = true
            binding.naviSettingNotiGroup.isVisible = false
            binding.naviSettingUseOtherApps.isVisible = true
            binding.naviIconActive.isVisible = true
        } else {
            binding.btnNaviSettingState.background =
                AppCompatResources.getDrawable(context, R.drawable.bg_circle_36_line_transparent)
            binding.naviBtn.text = "OFF"
            binding.naviBtn.setTextColor(context.getColor(R.color.contentTertiary))

            binding.naviSettingInfo.isVisible = true
            binding.naviSettingNotiGroup.isVisible = !otherApp
            binding.naviSettingUseOtherApps.isVisible = otherApp
            binding.naviIconActive.isVisible = false
        }
    }
}
