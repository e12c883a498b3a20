/*
 * Turns a TextListAdapter selection into a no-argument action that passes the selected position to
 * an Int callback. Any exception from that callback is recorded in Crashlytics rather than thrown
 * to the caller.
 */
package com.melvevex.whowho.dialog

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.layer.presenters.account.email.TextListAdapter
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.booleanOrDefault

internal class BottomSheetSelectAction(
    private val adapter: TextListAdapter,
    private val dialogAction: ActionCallback<Int>
) : Function0<Unit> {
    override fun invoke() {
        // A negative position, for example -1, counts as no selection, so the callback is skipped.
        val isSelected = adapter.selectedPosition >= 0
        if (isSelected.booleanOrDefault()) {
            try {
                dialogAction.invoke(adapter.selectedPosition)
            } catch (e: Exception) {
                // Failures of the selection callback are reported instead of propagated
                Firebase.crashlytics.recordException(e)
            }
        }
        isSelected.booleanOrDefault()
    }
}
