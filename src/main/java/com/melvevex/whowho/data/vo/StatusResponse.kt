/*
 * Holds a purchase status reply; its three string fields may be null.
 */
package com.melvevex.whowho.data.vo

data class StatusResponse(
    val ret: String?,
    val packageName: String?,
    val purchaseToken: String?,
    val purchaseStatus: Int
)
