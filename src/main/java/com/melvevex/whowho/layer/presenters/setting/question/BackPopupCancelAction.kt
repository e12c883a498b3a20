package com.melvevex.whowho.layer.presenters.setting.question

/** Runs the back popup's cancel event. */
internal class BackPopupCancelAction(
    private val cancelEvent: Function0<Unit>
) : Function0<Unit> {
    /**
     * Delegates so that a caller-supplied event can replace the no-op default.
     */
    override fun invoke() { cancelEvent.invoke() }
}
