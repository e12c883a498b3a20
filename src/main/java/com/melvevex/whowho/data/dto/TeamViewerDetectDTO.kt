/*
 * Carries one detection report as plain values: user identifiers, accessibility text, a boolean
 * flag, and lists of app names, sources and labels.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

/**
 * Nothing here checks that the three installed-app lists have equal lengths.
 */
@Keep
data class TeamViewerDetectDTO(
    val userId: String,
    val userPh: String,
    val accessibility: String,
    val teamviewerFlag: Boolean,
    val executedBankApps: List<String>,
    val installedApps: List<String>,
    val installedAppsSource: List<String>,
    val installedAppsLabel: List<String>,
    val phoneNumber: String
)
