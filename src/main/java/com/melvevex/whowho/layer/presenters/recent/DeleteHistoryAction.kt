/*
 * Deletes the adapter's selected entries through the fragment's recent view model after logging an
 * analytics event, and shows the delete-success toast from the completion callback.
 */
package com.melvevex.whowho.layer.presenters.recent

class DeleteHistoryAction(
    private val fragment: RecentFragment,
    private val adapter: RecentListAdapter,
) : Function0<Any> {
    override fun invoke(): Any {
        doAction()
        return Unit
    }

    fun doAction() {
        fragment.analyticsUtil.logEvent("", "RECNT", "RTAP", "OPTIN", "DELOG", "OK")
        RecentFragment.recentViewModelOf(fragment)
            .delete(
                adapter.getSelectedItems(),
                { ShowDeleteSuccessToast(fragment).doAction() }
            )
    }
}
