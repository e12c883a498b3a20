/*
 * Pairs a nullable enable flag with a required marketing flag.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class OutgoingNotiInfo(
    val enable: Boolean?, val marketing: Boolean,
) {
    /**
     * Prints both flags in brace style.
     */
    override fun toString(): String {
        return "OutgoingNotiInfo{enable=$enable, marketing=$marketing}"
    }
}
