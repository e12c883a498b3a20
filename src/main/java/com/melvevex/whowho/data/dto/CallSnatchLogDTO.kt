/*
 * Holds one call log record: the user, the original and changed call numbers, the end number, the
 * check time and the app packages involved.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.melvevex.whowho.data.vo.PackageListInfo

/**
 * Every field except packageList is a String, including flags such as addressBookFlag and
 * isAlertToUser.
 */
@Keep
data class CallSnatchLogDTO(
    val userId: String,
    val userPh: String,
    val callNumber: String,
    val changedCallNumber: String,
    val endNumber: String,
    val checkDatetime: String,
    val addressBookFlag: String,
    val packageName: String,
    val packageLabel: String,
    val isAlertToUser: String,
    val packageList: List<PackageListInfo>
)
