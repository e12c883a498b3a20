/*
 * Holds an OTP submission; tid, sessionId, cpHash, otp and packageName are mutable and can be set
 * later.
 */
package com.melvevex.whowho.data.dto

data class SmsOtpDTO(
    val app: AppDTO,
    val device: DeviceDTO,
    val mode: ModeDTO,
    var tid: String = "",
    var sessionId: String = "",
    var cpHash: String = "",
    var otp: String = "",
    var packageName: String = ""
)
