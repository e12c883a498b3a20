package com.melvevex.whowho.layer.presenters.setting.question

import com.melvevex.whowho.extension.navigateBack

/** Navigates back from the given fragment. */
internal class InitViewNavigateBackAction(private val fragment: WriteQuestionFragment) : Function0<Unit> {
    /**
     * Behaves exactly like NavigateBackAction; it is kept as a separate type for the init-view
     * path.
     */
    override fun invoke() { fragment.navigateBack() }
}
