/*
 * Runs checkAppFlow, showNextScreen and onAppFlowFinished on the activity, in that order.
 */
package com.melvevex.whowho.layer.presenters.main

internal fun MainActivity.finishAppFlow() {
    checkAppFlow()
    showNextScreen()
    onAppFlowFinished()
}
