/*
 * Shows the bottom navigation and opens the account graph.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.navigation.NavOptions
import com.whox2.lguplus.R

private class OpenAccountNavAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.setBottomNavVisible(true)
        // Popping up to the account graph inclusively removes any existing copy from the back
        // stack, so repeated taps leave only one instance.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_account_graph, true)
            .build()
        activity.navController.navigate(R.id.nav_account_graph, null, navOptions)
    }
}
