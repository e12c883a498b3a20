/*
 * Handles a bunker-flow result, given as a pair of a success flag and the step reached. Success
 * shows a non-cancelable soldier dialog whose callback completes the mode change. Otherwise the
 * step decides: Profile restarts the bunker navigation graph, ChangeComplete completes the change
 * directly, and any other step does nothing.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.navigation.navOptions
import com.melvevex.whowho.appflow.BunkerFlowManager
import com.melvevex.whowho.dialog.SoldierDialogFragment
import com.whox2.lguplus.R

class BunkFlowCallback(
    private val activity: MainActivity
) : (Pair<Boolean, BunkerFlowManager.JobStep>) -> Unit {
    override fun invoke(result: Pair<Boolean, BunkerFlowManager.JobStep>) {
        if (result.first) {
            SoldierDialogFragment.newInstance {
                activity.modeViewModel.onModeChangeComplete()
            }.apply {
                isCancelable = false
                show(this@BunkFlowCallback.activity.supportFragmentManager, this@BunkFlowCallback.activity.toString())
            }
        } else {
            when (result.second) {
                BunkerFlowManager.JobStep.Profile -> {
                    // The current destination is popped first. popUpTo inclusive then removes any
                    // existing copy of the graph, so the bunker graph starts fresh on the back
                    // stack.
                    activity.navController.popBackStack()
                    activity.navController.navigate(
                        R.id.nav_bunker_graph,
                        null,
                        navOptions {
                            popUpTo(R.id.nav_bunker_graph) { inclusive = true }
                        }
                    )
                }
                BunkerFlowManager.JobStep.ChangeComplete -> {
                    activity.modeViewModel.onModeChangeComplete()
                }
                else -> {
                }
            }
        }
    }
}
