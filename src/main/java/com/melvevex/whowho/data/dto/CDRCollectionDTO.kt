/*
 * Holds one call-related record as an immutable data class: the searched number, call window and
 * timing values, location, spam and safety counts, and device details such as installed apps and
 * executed bank apps. Only commonParam may be null.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.melvevex.whowho.data.vo.AppInfo

/**
 * Counts, coordinates and call seconds are all typed as String, so this class does no numeric
 * parsing or range checks. teamviewerFlag is the only Boolean field.
 */
@Keep
data class CDRCollectionDTO(
    val commonParam: CommonParam?,
    val userId: String,
    val userPh: String,
    val userSeqId: String,
    val searchPhoneNumber: String,
    val userMode: String,
    val adFreeYn: String,
    val inOutType: String,
    val windowMode: String,
    val startWindow: String,
    val endWindow: String,
    val missedWindow: String,
    val userLatitude: String,
    val userLongitude: String,
    val safeTypeCode: String,
    val safeCount: String,
    val callTimeSec: String,
    val callTimeZeroReason: String,
    val teamviewerFlag: Boolean,
    val installedAppList: List<AppInfo>,
    val accessibility: String,
    val executedBankApps: List<String>,
    val pubName: String,
    val tradeName: String,
    val phoneBookFlag: String,
    val spamTypeCode: String,
    val spamCount: String
)
