/*
 * On each call, supplies a newly created two-element array of Korean screen labels.
 */
package com.melvevex.whowho.service

private object PopupDepthFaProvider : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf("알림창", "스미싱 창")
}
