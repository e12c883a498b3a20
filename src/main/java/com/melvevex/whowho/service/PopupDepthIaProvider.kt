/*
 * On each call, supplies a newly created two-element array of short uppercase codes.
 */
package com.melvevex.whowho.service

private object PopupDepthIaProvider : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf("WINDW", "SMFLT")
}
