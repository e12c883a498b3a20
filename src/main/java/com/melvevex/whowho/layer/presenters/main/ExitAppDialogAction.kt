/*
 * Closes MainActivity and the activities below it in its task that share its affinity.
 */
package com.melvevex.whowho.layer.presenters.main

private class ExitAppDialogAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finishAffinity()
    }
}
