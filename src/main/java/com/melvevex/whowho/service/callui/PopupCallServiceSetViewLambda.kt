/*
 * Callable object whose invocation only dismisses the popup service.
 */
package com.melvevex.whowho.service.callui

internal class PopupCallServiceSetViewLambda(
    private val service: PopupCallService,
) {

    suspend operator fun invoke() {
        service.dismiss()
    }
}
