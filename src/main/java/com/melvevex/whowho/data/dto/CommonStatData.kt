/*
 * Pairs one user's email and phone number with a list of StatData entries and a test flag.
 */
package com.melvevex.whowho.data.dto

data class CommonStatData(
    val userEmail: String,
    val userPhoneNumber : String,
    val datas: List<StatData>,
    val test: Boolean
)
