/*
 * Runs the initial blackword request for spamInfo and collects its flow with a
 * BlackwordInitialCollector built from the same values. run therefore suspends until that request,
 * and any share report it triggers, has been collected.
 */
package com.melvevex.whowho.database.providers

import com.melvevex.whowho.data.preference.AppSharedPreferences
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.NumberBlackwordInitialUseCase

class BlackwordInitialRequest(
    private val numberBlackwordInitialUseCase: NumberBlackwordInitialUseCase,
    private val spamInfo: String,
    private val spamCode: Int,
    private val targetPh: Ref.ObjectRef<String?>,
    private val wwcpn: WhoWhoContentProviderNew,
    private val prefs: AppSharedPreferences
) {
    suspend fun run() {
        numberBlackwordInitialUseCase.execute(spamInfo).collect(
            BlackwordInitialCollector(
                spamCode = spamCode,
                targetPh = targetPh,
                spamInfo = spamInfo,
                wwcpn = wwcpn,
                prefs = prefs
            )
        )
    }
}
