/*
 * Carries a result code and a banned value; ret defaults to "-1".
 */
package com.melvevex.whowho.data.vo

data class NumberBlackwordInitialResponse(
    val ret : String = "-1",
    val banned : String = "",
    ) {
}
