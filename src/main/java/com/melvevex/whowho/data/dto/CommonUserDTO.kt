/*
 * Groups app, device and mode DTOs with the terms list, advertising ID and push token; only app
 * has no default.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

/**
 * The last three fields are var, so they can be set after construction.
 */
@Keep
data class CommonUserDTO(
    val app: AppDTO,
    val device: DeviceDTO = DeviceDTO(),
    val mode: ModeDTO = ModeDTO(),

    var optionalTermsList: List<TermsDTO> = listOf(),
    var advertisementId: String = "",
    var pushTokenId: String = ""
)
