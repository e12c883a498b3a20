package com.melvevex.whowho.data.vo

/**
 * Holds the single result code returned by a purchase information request.
 */
data class PurchaseInfoResponse(
    val resultCode: String
)
