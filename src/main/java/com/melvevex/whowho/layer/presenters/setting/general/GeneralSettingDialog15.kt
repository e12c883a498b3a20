package com.melvevex.whowho.layer.presenters.setting.general

import android.view.ViewGroup
import com.melvevex.whowho.data.dto.CommonUserDiDTO
import com.melvevex.whowho.data.dto.TermsDTO
import one.adconnection.sdk.internal.safeString

/**
 * Sends the agreement as "Y" for SMARTSAFEPAY; the result goes to SmartSafePayAction,
 * which gets the same parent and nowTime for its message.
 */
class GeneralSettingDialog15(
    private val adapter: GeneralSettingAdapter,
    private val parent: ViewGroup,
    private val nowTime: String
) : () -> Unit {

    override fun invoke() {
        updateSmartTermsAgree()
    }

    private fun updateSmartTermsAgree() {
        val model = adapter.fragment.viewModel
        // The request carries only the stored user DI value; when the key is absent this is the
        // empty default.
        model.updateSmartTermsAgree(
            CommonUserDiDTO(
                listOf(
                    TermsDTO("SMARTSAFEPAY", "Y")
                ),
                // A stored value that can't be read falls back to an empty string
                runCatching {
                    adapter.sharedPreferences.sharedPreferences.getString("SPU_K_USER_DI_VALUE", "")
                }.getOrDefault("").safeString()
            ),
            SmartSafePayAction(adapter, parent, nowTime)
        )
    }
}
