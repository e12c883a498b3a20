/*
 * When invoked, sends one log event with fixed category values through the activity's logger.
 */
package com.melvevex.whowho.layer.presenters.main

private class CloseLogAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.getLogger().sendLog(activity, "", "SETNG", "PUSH", "CLOSE")
    }
}
