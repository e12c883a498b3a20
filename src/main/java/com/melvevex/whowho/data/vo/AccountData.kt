/*
 * Pairs an account string with a mutable, nullable selection flag.
 */
package com.melvevex.whowho.data.vo

data class AccountData(
    var selected: Boolean?,
    val account: String
)
