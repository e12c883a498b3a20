package com.melvevex.whowho.data.vo

/**
 * Carries a required result code, ret, and an optional message, retMsg.
 */
data class PushCollectResponse(
        val  retMsg: String?,
        val  ret: String
)
