/*
 * No-op callback, usable wherever a sign-up error action is needed.
 */
package com.melvevex.whowho.layer.presenters.main

internal object SignUpErrorCallback : () -> Unit {
    public override fun invoke() {
        //  nothing
    }
}
