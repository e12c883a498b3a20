/*
 * Sends the ad id stored under SPU_ADID to fetchAdId, or an empty string when none is stored.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.dto.ADidDTO

fun checkAdId(activity: MainActivity) {
    val vm = activity.viewModel
    val prefs = activity.preferences
    vm.fetchAdId(
        ADidDTO(
            prefs.get<String>(
                "SPU_ADID"
            ) ?: ""
        )
    )
}
