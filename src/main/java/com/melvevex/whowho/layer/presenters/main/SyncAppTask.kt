/*
 * Runs the sync at most once a day unless ignoreToday is true, sending a sync DTO built from
 * preferences and passing each result to SyncResultCollector.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.util.Utils

internal suspend fun MainViewModel.syncAppTask(ignoreToday: Boolean = false, callPoint: String? = null) {
    if (ignoreToday.not() && preferences.isTodayCallSyncSync()) {
        return
    }

    val syncDto = Utils.buildSyncDto(WhoWhoApp.context, preferences)

    // When callPoint is null, one of two values is chosen by whether the stored version code is
    // zero or more, and a failed read counts as -1.
    syncUseCase.execute(
        syncDto.copy(
            // -1 means no version code has been stored yet
            callPoint = callPoint
                ?: if (runCatching { preferences.sharedPreferences.getInt("SPU_K_LAST_VERSION_CODE", -1) }.getOrDefault(-1) >= 0) "chkenc"
                else "instl",
            packageName = "com.whox2.lguplus"
        )
    ).collect(SyncResultCollector(this))
}
