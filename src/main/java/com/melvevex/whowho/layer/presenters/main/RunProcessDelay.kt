/*
 * Waits as long as the intent asks, then swaps the current screen for the intro fragment and
 * passes it the intent's SIM-change flag.
 */
package com.melvevex.whowho.layer.presenters.main

import android.content.Intent
import com.melvevex.whowho.data.vo.IntroData
import com.whox2.lguplus.R
import kotlinx.coroutines.delay
import one.adconnection.sdk.internal.IntroFragmentArgs

suspend fun MainActivity.runProcessDelay(intent: Intent) {
    val delay = intent.getLongExtra(
        "EXTRA_DELAY_VALUE",
        defaultDelayValue
    )
    // This suspends without blocking; a zero or negative value goes on at once.
    delay(delay)

    val isChange = intent.getBooleanExtra("EXTRA_KEY_SIM_CHANGED", false)
    val introData = IntroData(true, isChange)
    navController.popBackStack()
    navController.navigate(R.id.intro_fragment, IntroFragmentArgs(introData).toBundle())
}
