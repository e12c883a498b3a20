/*
 * Reports a changed app check value to the service in the background. The stored value is compared
 * with Utils.getAppCheck(), and a payload is sent only when a stored value exists and differs. The
 * new value is saved only after the request finishes, so a skipped or failed send is retried on
 * the next call.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.dto.ADidDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdIdUseCase
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.SharePayload
import one.adconnection.sdk.internal.WhoWhoService
import javax.inject.Inject

class App2WakeUseCase @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val repository: WhoWhoService,
    private val adIdUseCase: AdIdUseCase
)  {
    operator fun invoke(from: String, phoneNumber: String) {
        // Each call makes its own scope, so invoke returns at once and the caller holds no handle
        // to the work.
        val host = CoroutineScope(AppDispatchers.getIoDispatcher())
        host.launch {
            // The stored check value is read untyped and only used when it is a string
            val savedCheck = prefs.get<Any>("SPU_K_CURR_APP2_CHECK") as? String
            val versionCode = Utils.getAppCheck()
            when (savedCheck) {
                // Nothing is stored in this branch either, so with no saved value nothing is ever
                // sent.
                null -> {}
                versionCode -> {}
                else -> {
                    val adid = prefs.get<String>("SPU_ADID") ?: ""
                    // Suspends until the ad ID flow emits once and discards that result.
                    adIdUseCase(ADidDTO(adid)).first()
                    val userId = prefs.get<String>("SPU_K_USER_ID") ?: ""
                    if (phoneNumber.isNotEmpty() && userId.isNotEmpty()) {
                        val payload =
                            SharePayload(from, "Y", phoneNumber.toString(), userId.toString())
                        repository.fetchApp2Wake(payload).collect { }
                        prefs.set("SPU_K_CURR_APP2_CHECK", versionCode)
                    }
                }
            }
        }
         }

}
