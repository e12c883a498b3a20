/*
 * Carries a bank code, account, transaction number and date under same-named JSON keys, and every
 * field defaults to empty or zero.
 */
package com.melvevex.whowho.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BankCommonDTO(
    @SerializedName("bankCode")
    var bankCode: String = "",
    @SerializedName("account")
    var account: String = "",
    @SerializedName("transactionNo")
    var transactionNo: Int = 0,
    @SerializedName("transactionDate")
    var transactionDate: String = ""
)
