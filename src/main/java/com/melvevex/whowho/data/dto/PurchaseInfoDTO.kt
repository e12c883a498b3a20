/*
 * Holds one purchase record with the account email and phone number; as a data class it compares
 * and hashes by all thirteen fields.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

/**
 * Only price is var and optional: it starts null unless passed, and setting it later changes
 * equality and hash.
 */
@Keep
data class PurchaseInfoDTO(
    val accountEmail: String,
    val userPhoneNumber: String,
    val acknowledged: Boolean,
    val autoRenewing: Boolean,
    val orderId: String,
    val packageName: String,
    val installerPackageName: String,
    val productIds: List<String>,
    val purchaseState: Int,
    val purchaseTime: Long,
    val purchaseToken: String,
    val venderName: String,
    var price: Int? = null
)
