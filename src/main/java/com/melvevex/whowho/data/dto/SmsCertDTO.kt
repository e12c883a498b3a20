/*
 * Holds the data for an SMS certification request: app, device and mode blocks plus the user's
 * carrier, name, phone numbers, birth date and consent flag.
 */
package com.melvevex.whowho.data.dto

/**
 * The device, mode and smsOrgCd parameters have defaults, and sessionId, tid and packageName are
 * var, so they can be set after construction.
 */
data class SmsCertDTO(
    val app: AppDTO,
    val device: DeviceDTO = DeviceDTO(),
    val mode: ModeDTO = ModeDTO(),
    val telCo: String,         // 통신사 코드
    val userName: String,
    val rcvTelNo: String,
    val sndTelNo: String,
    val smsOrgCd: String = "KMC",
    val birthDate: String,
    val nationTpcd: String,    // 국적 구분
    val genderTpcd: String,    // 성별 구분
    val cpHash: String,
    var sessionId: String = "",
    val userIpAddr: String,
    val email: String,
    val parentAgreeYn: String, // 법정대리인 동의 여부
    var tid: String = "",
    var packageName: String = ""
)
