/*
 * Mutable holder for one bank's name, image URL, code, selection flag and the user's account
 * number.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class BankData(
    var bankName: String = "",
    var bankImgUrl: String = "",
    var bankCode: String = "",
    var isBankSelect: Boolean = false,
    var userBankAccount: String = ""
)
