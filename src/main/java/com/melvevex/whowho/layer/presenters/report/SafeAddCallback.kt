/*
 * A no-op callback for places that need a Function0; calling it does nothing.
 */
package com.melvevex.whowho.layer.presenters.report

internal object SafeAddCallback : Function0<Unit> {
    override fun invoke() {}
}
