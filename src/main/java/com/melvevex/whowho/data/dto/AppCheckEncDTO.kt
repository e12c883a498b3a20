/*
 * Groups ten non-null strings about an account and the requesting device, such as model, OS and
 * language; data-class equality compares all ten.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class AppCheckEncDTO(
    val accountEmail: String,
    val userPhoneNumber: String,
    val reqVersion: String,
    val reqModel: String,
    val reqOs: String,
    val reqPhTelecom: String,
    val reqPhCountry: String,
    val reqUserPhFlag: String,
    val vender: String,
    val reqLang: String
)
