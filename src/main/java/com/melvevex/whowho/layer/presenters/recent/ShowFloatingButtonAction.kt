/*
 * Turns the fragment's floating action button on; invoke lets this serve as a no-argument
 * callback.
 */
package com.melvevex.whowho.layer.presenters.recent

class ShowFloatingButtonAction(private val fragment: RecentFragment) : Function0<Any> {
    override fun invoke(): Any {
        doAction()
        return Unit
    }

    fun doAction() {
        fragment.setFloatingActionButton(true)
    }
}
