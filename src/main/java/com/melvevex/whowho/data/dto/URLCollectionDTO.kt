/*
 * Carries the fields of one phone-number lookup as strings: the user and their coordinates, the
 * searched number, spam and like counts, levels, a link URL and result fields.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class URLCollectionDTO (
    val userId : String,
    val adFreeYn : String,
    val searchPhoneNumber : String,
    val userLatitude : String,
    val userLongitude: String,
    val pubName : String,
    val phoneBookFlag : String,
    val spamTypeCode : String,
    val dislikeCnt : String,
    val likeCnt : String,
    val callType :  String,
    val spamLevel :  String,
    val profileLevel :  String,
    val linkUrl :  String,
    val zenravoResult :  String,
    val ktResult :  String,
)
