package com.melvevex.whowho.util

import android.content.Context
import android.os.Bundle
import com.melvevex.whowho.data.dto.CommonStatData
import com.melvevex.whowho.data.dto.StatData
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.di.entrypoint.CommonStatsInterface
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.getTelNumber
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.first
import com.melvevex.whowho.extension.encryptString
import one.adconnection.sdk.internal.RemoteConfigManager

/**
 * Reports how many recent history entries belong to contacts, and how many there are in total,
 * to analytics and to the stat server.
 */
internal suspend fun sendRecentListCountInContactsToServer(context: Context) {
    // Only proceed when the remote config flag is enabled.
    if (!RemoteConfigManager.getBoolean("shouldCollectRecentInContactsCount")) return

    // Count the recent history entries.
    val (numOfRecentCalls, numOfRecentMessages) =
        StatUtil.createNumOfRecentHistoryPair(context).firstOrNull()
            ?: Pair(0, 0)
    // Exit early if there is no recent history.
    if (numOfRecentCalls + numOfRecentMessages <= 0) return

    val analyticsUtil =
        EntryPointAccessors
            .fromApplication(context, AnalyticsInterface::class.java)
            .getAnalyticsUtil()
    val appSharedPreference =
        EntryPointAccessors
            .fromApplication(context, PreferenceInterface::class.java)
            .getAppSharedPreference()
    val bundle =
        Bundle().apply {
            putInt("Recent_Record_Count_In_Contacts", numOfRecentCalls)
            putInt("Recent_Record_Count", numOfRecentMessages)
        }
    // This event is logged before the user ID and number check, so analytics receives the counts
    // even when the server send is skipped.
    analyticsUtil.logEvent("Ratio_Recent_Record_Count_In_Contacts", bundle)

    // A failed read or a missing key both become "", which later stops the server send.
    val oriUsersNo =
        runCatching {
            appSharedPreference.sharedPreferences.getString("SPU_K_USER_ID", null)
        }.getOrNull() ?: ""
    val callTelNumber = context.getTelNumber()
    // The calls count goes under "YETRECCN" and the messages count under "YETRECTO".
    val statList =
        listOf(
            StatData("YETRECTO", numOfRecentMessages.toString()),
            StatData("YETRECCN", numOfRecentCalls.toString()),
        )
    // 정보가 없을 경우 서버에 보내지 않도록 한다
    if (oriUsersNo.isEmpty() || callTelNumber.isEmpty()) {
        // Returning here skips only the server send. The analytics event has already been logged.
        return
    } else {
        val statData =
            CommonStatData(
                oriUsersNo.encryptString(),
                callTelNumber.encryptString(),
                statList,
                false,
            )
        val commonStatsUseCase =
            EntryPointAccessors
                .fromApplication(context, CommonStatsInterface::class.java)
                .getCommonStatsUseCase()
        // first() suspends until the use case emits once. If the flow completes without emitting,
        // it throws NoSuchElementException.
        commonStatsUseCase.submitStat(statData).first()
    }
}
