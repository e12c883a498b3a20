/*
 * Reports contact counts by first logging an analytics event and then, only when the stored user
 * id and the device UUID are both non-empty, sending corded, mobile and total counts through the
 * common stats use case. The identifiers are encrypted before sending. If encryption throws, the
 * exception goes to Crashlytics and whatever values were assigned by then are sent.
 */
package com.melvevex.whowho.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.CommonStatData
import com.melvevex.whowho.data.dto.StatData
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.di.entrypoint.CommonStatsInterface
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceUuid
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.collect
import one.adconnection.sdk.internal.booleanOrDefault

internal suspend fun sendContactsCountToServer(
    prefs: AppSharedPreferences,
    context: Context,
    mobilePhoneNumberCount: Int,
    cordedPhoneNumberCount: Int,
    analyticsUtil: AnalyticsUtil
) {
    val bundle = Bundle()
    bundle.putInt("",mobilePhoneNumberCount)
    bundle.putInt("",cordedPhoneNumberCount)
    analyticsUtil.logEvent("Contacts_Count",bundle)
    val userId: String = prefs.get("SPU_K_USER_ID", "") ?: ""
    val deviceUuid = context.getDeviceUuid()
    // Returning here skips only the server send, since the analytics event above is already
    // logged.
    if (userId.isEmpty() || deviceUuid.isEmpty() ){
        return
    }
    // The total is the plain sum, so 30 mobile and 5 corded give CONTMOBL 30, CONTCORD 5 and
    // CONTTOTL 35.
    val statDataList = listOf<StatData>(
        StatData("CONTCORD", cordedPhoneNumberCount.toString()),
        StatData("CONTMOBL", mobilePhoneNumberCount.toString()),
        StatData("CONTTOTL", (mobilePhoneNumberCount + cordedPhoneNumberCount).toString())
    )

    // Both values are encrypted unless encryption is skipped
    val skipEncryption: Boolean? = false
    var userId2 = userId
    var deviceUuid2 = deviceUuid
    if (!skipEncryption.booleanOrDefault()) {
        try {
            // The user id is encrypted before the UUID, so a throw on the UUID leaves the user id
            // already encrypted.
            userId2 = userId2.encryptString()
            deviceUuid2 = deviceUuid2.encryptString()
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }
    skipEncryption.booleanOrDefault()

    val data = CommonStatData(userId2,deviceUuid2,statDataList,false)
    val commonStatsUseCase = EntryPointAccessors.fromApplication(context, CommonStatsInterface::class.java).commonStatsUseCase
    // collect() with no action runs the submission to completion and discards whatever it emits.
    commonStatsUseCase.submitStat(data).collect()
}
