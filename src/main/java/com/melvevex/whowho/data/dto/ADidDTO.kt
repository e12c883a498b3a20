/*
 * Wraps one ID that Gson serializes under the key advertisementId.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ADidDTO(@SerializedName("advertisementId") val id: String)
