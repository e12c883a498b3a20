package com.melvevex.whowho.layer.presenters.setting.general

import android.view.ViewGroup
import com.melvevex.whowho.data.dto.CommonUserDiDTO
import com.melvevex.whowho.data.dto.TermsDTO
import one.adconnection.sdk.internal.safeString

/**
 * Sends the withdrawal as "N" for SMARTSAFEPAY; the matching callback clears the local flag
 * once the server has taken it.
 */
class GeneralSettingDialog18(
    private val adapter: GeneralSettingAdapter,
    private val parent: ViewGroup,
    private val nowTime: String
) : () -> Unit {

    override fun invoke() {
        updateSmartTermsAgree()
    }

    private fun updateSmartTermsAgree() {
        val model = adapter.fragment.viewModel
        // The user DI value comes from preferences; an absent key gives the empty default.
        model.updateSmartTermsAgree(
            CommonUserDiDTO(
                listOf(
                    TermsDTO("SMARTSAFEPAY", "N")
                ),
                // A stored value that can't be read falls back to an empty string
                runCatching {
                    adapter.sharedPreferences.sharedPreferences.getString("SPU_K_USER_DI_VALUE", "")
                }.getOrDefault("").safeString()
            ),
            GeneralSettingDialog18Callback(adapter, parent, nowTime)
        )
    }
}
