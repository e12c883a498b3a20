/*
 * Only logs the delete-cancel event, which matches DeleteHistoryAction's event in every field
 * except the last.
 */
package com.melvevex.whowho.layer.presenters.recent

class TrackDeleteCancelAction(private val fragment: RecentFragment) : Function0<Any> {
    override fun invoke(): Any {
        doAction()
        return Unit
    }

    fun doAction() {
        fragment.analyticsUtil.logEvent("", "RECNT", "RTAP", "OPTIN", "DELOG", "CANCL")

    }

}
