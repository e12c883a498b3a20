/*
 * Gathers one user's answers to a named survey, identified by email, phone and package name, with
 * CommonParam2 attached.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value equals its property name, so Gson keeps those JSON keys even if the
 * properties are renamed; surveys is var, so the whole list can be replaced after construction.
 */
@Keep
data class SurveyAnswerDTO(
    @SerializedName("userEmail")
    val userEmail: String,
    @SerializedName("userPhone")
    val userPhone: String,
    val packageName: String,
    val surveyName: String,
    var surveys: List<SurveyData>,
    @SerializedName("commonParam")
    val commonParam: CommonParam2
)
