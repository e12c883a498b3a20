/*
 * A no-argument action that asks the activity's flowManager to dismiss its flow.
 */
package com.melvevex.whowho.layer.presenters.main

class WhowhoFlowDialogAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.flowManager.dismissFlow()
    }
}
