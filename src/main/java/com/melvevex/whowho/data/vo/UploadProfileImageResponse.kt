/*
 * Holds the result of a profile image upload as three nullable strings read from the JSON keys
 * ret, fileUrl and thumbUrl.
 */
package com.melvevex.whowho.data.vo

import com.google.gson.annotations.SerializedName

data class UploadProfileImageResponse(
    @SerializedName("ret") val ret: String?,
    @SerializedName("fileUrl") val fileUrl: String?,
    @SerializedName("thumbUrl") val thumbUrl: String?
)
