/*
 * Holds nullable resultCode and fdsStatus strings, with a toString that lists both fields.
 */
package com.melvevex.whowho.data.vo

data class FdsStatusResponse(
    val resultCode: String?,
    val fdsStatus: String?,
) {
    override fun toString(): String {
        return "FdsStatusResponse(resultCode=$resultCode, fdsStatus=$fdsStatus)"
    }
}
