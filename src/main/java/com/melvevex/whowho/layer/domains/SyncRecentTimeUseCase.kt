/*
 * Produces a flow that emits the timestamp from which recent calls are synced. The stored sync
 * time is raised to the day-offset bound, and the flow ends without emitting if that time is after
 * currentMillis. Otherwise it takes the newest call-history date, or currentMillis when location
 * is off, and caps it at 30 seconds before now. It then stores the bound and emits the result.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.extension.isLocationEnabled
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import one.adconnection.sdk.internal.CallerInfoLocalRepository
import javax.inject.Inject

class SyncRecentTimeUseCase @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val localRepository: CallerInfoLocalRepository
) {

    operator fun invoke(
        currentMillis: Long,
        beforeDay: Int,
        note: String = ""
    ) = flow {
        var lastCallTime = prefs.get<Long>("SPU_K_RECENT_SYNC_TIME") ?: 1L
        val newLastCallTime = Utils.dayOffsetMillis(beforeDay)
        // A missing value defaults to 1L, and an earlier stored time is replaced by the bound and
        // saved before the check below.
        if (lastCallTime < 1L || lastCallTime < newLastCallTime) {
            lastCallTime = newLastCallTime
            prefs.set("SPU_K_RECENT_SYNC_TIME", lastCallTime)
        }

        // Completes without emitting if the synced time is after currentMillis.
        if (lastCallTime > currentMillis) {
            return@flow
        }

        // Upper bound: 30 seconds before the current time
        val limit = currentMillis - 30000

        val localTime = if (!WhoWhoApp.instance.isLocationEnabled()) {
            currentMillis
        } else {
            fetchCallLogLastTime()
        }

        // Example: currentMillis 100000 gives limit 70000, so localTime 50000 stays, while 80000
        // or 0 become 70000.
        val loggingTime = if (localTime < 1L || localTime >= limit) limit else localTime

        prefs.set("SPU_K_RECENT_SYNC_TIME", newLastCallTime)

        emit(loggingTime)
    }

    private suspend fun fetchCallLogLastTime(): Long {
        val beforeTime = Utils.dayOffsetMillis(-365)
        val callLogDatas = mutableListOf<CallLogBaseData>()
        // Only the first emission is used, and a failure, an empty list or no emission falls back
        // to the current system time.
        return localRepository.fetchCallHistory(arrayListOf(), beforeTime, 1, null).map { result ->
            result.takeIf { it is DataResult.Success }?.let { (it as DataResult.Success).data }
                ?.maxByOrNull { it.date.toLong() }?.date?.toLong()
        }.firstOrNull()
        .let { it ?: System.currentTimeMillis() }
    }
}
