package com.melvevex.whowho.layer.presenters.setting.question

import com.melvevex.whowho.extension.navigateBack

/** Navigates back from the given fragment. */
internal class NavigateBackAction(private val fragment: WriteQuestionFragment) : Function0<Unit> {
    /**
     * Runs on every call; nothing here guards against repeated back navigation.
     */
    override fun invoke() { fragment.navigateBack() }
}
