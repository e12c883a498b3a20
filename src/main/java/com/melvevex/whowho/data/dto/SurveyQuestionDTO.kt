/*
 * Identifies a survey and its user by package name, survey name, email and phone.
 */
package com.melvevex.whowho.data.dto

data class SurveyQuestionDTO(
    val packageName: String,
    val userEmail: String,
    val userPhone: String,
    val surveyName: String
)
