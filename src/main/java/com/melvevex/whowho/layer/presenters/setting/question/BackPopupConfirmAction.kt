package com.melvevex.whowho.layer.presenters.setting.question

/** Runs the back popup's confirm event. */
internal class BackPopupConfirmAction(
    private val confirmEvent: Function0<Unit>
) : Function0<Unit> {
    /**
     * Delegates so that a caller-supplied event can replace the no-op default.
     */
    override fun invoke() { confirmEvent.invoke() }
}
