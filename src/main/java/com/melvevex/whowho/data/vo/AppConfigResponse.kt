/*
 * Carries only a nullable result code string, so callers must handle null.
 */
package com.melvevex.whowho.data.vo

data class AppConfigResponse(
    val resultCode: String?
)
