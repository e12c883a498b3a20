/*
 * Shows the OEM tutorial and records the user's theme choice. On setup it stores call type 2 and
 * applies the theme flag to the context. Use and cancel both leave the screen, save true or false
 * respectively, then open the same phone-setting deep link. Back only leaves. Completion is marked
 * on destroy, whatever way the screen was left.
 */
package com.melvevex.whowho.layer.presenters.permission

import android.net.Uri

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest

import com.melvevex.whowho.extension.applyThemeFlag
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.setOnSafeClick
import com.whox2.lguplus.R

import dagger.hilt.android.AndroidEntryPoint

import one.adconnection.sdk.internal.HiltBaseFragment2
import one.adconnection.sdk.internal.BaseTutorialDialogBinding
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.DeepLinkUtil

@AndroidEntryPoint
class OemTutorialFragment : HiltBaseFragment2<BaseTutorialDialogBinding>() {

    override val layoutResource: Int get() = R.layout.fragment_oem_tutorial

    override fun initView() {
        PreferenceHolder.appSharedPreferences["SPU_K_SELECT_CALL_TYPE"] = 2
        getSafeContext().applyThemeFlag(true)

        // Both choice handlers pop this fragment before storing the choice and navigating. The
        // link is always built with false and an empty array.
        binding.btUse.setOnSafeClick(lifecycleScope) {
            navigateBack()

            PreferenceHolder.appSharedPreferences["SPU_K_OEM_END_THEME"] = true
            navigateDeeplink(
                NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse(DeepLinkUtil.phoneSettingLink(false, emptyArray())))
                    .build(),
            )
        }

        binding.btCancel.setOnSafeClick(lifecycleScope) {
            navigateBack()

            PreferenceHolder.appSharedPreferences["SPU_K_OEM_END_THEME"] = false

            navigateDeeplink(
                NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse(DeepLinkUtil.phoneSettingLink(false, emptyArray())))
                    .build(),
            )
        }

        binding.back.setOnSafeClick(lifecycleScope) {
            navigateBack()
        }
    }

    /**
     * Runs on every destruction, including leaving by back or by a configuration change. The
     * tutorial therefore counts as complete even when no choice was made.
     */
    override fun onDestroy() {
        PreferenceHolder.appSharedPreferences["SPU_K_OEM_TUTORIAL_COMPLETE"] = true
        super.onDestroy()
    }
}
