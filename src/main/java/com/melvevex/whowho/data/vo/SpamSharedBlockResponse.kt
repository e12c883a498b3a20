/*
 * Response wrapping a single non-null ret string from the shared-block call.
 */
package com.melvevex.whowho.data.vo

data class SpamSharedBlockResponse(
    val ret: String
)
