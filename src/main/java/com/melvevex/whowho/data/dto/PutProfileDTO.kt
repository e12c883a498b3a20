/*
 * Holds a profile update payload for Gson, which writes each property under the JSON key in its
 * SerializedName annotation.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * The name property goes out under the key "profile". The image, enlist and division fields
 * default to empty strings, and five of them are var so they can be set after construction.
 */
@Keep
data class PutProfileDTO(
  @SerializedName("userId")
  val userId: String,
  @SerializedName("userPh")
  val userPh: String,
  @SerializedName("profile")
  val name: String?,
  @SerializedName("imgUrl")
  var imgUrl: String? = "",
  @SerializedName("imgThumbUrl")
  var imgThumbUrl: String? = "",
  @SerializedName("bizImgUrl")
  val bizImgUrl: String? = "",
  @SerializedName("enlistDate")
  var enlistDate: String? = "",
  @SerializedName("soldierDivision")
  var soldierDivision: String? = "",
  @SerializedName("soldierDivisionCode")
  var soldierDivisionCode: String? = "",
  @SerializedName("commonParam")
  val commonParam: CommonParam,
)
