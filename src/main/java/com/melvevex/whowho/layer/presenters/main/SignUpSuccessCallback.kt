/*
 * No-op callback, usable wherever a sign-up success action is needed.
 */
package com.melvevex.whowho.layer.presenters.main

internal object SignUpSuccessCallback : () -> Unit {
    public override fun invoke() {
        //  nothing
    }
}
