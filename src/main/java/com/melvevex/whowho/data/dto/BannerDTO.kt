package com.melvevex.whowho.data.dto

import com.google.gson.annotations.SerializedName

//배너 정보
data class BannerDTO(
    @SerializedName("eventType") val eventType: String
)
