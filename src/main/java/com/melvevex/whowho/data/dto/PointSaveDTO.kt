/*
 * Groups app, device and mode objects with di and pointDetailType strings.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class PointSaveDTO(
    val app: AppDTO,
    val device: DeviceDTO,
    val mode: ModeDTO,
    val di: String,
    val pointDetailType: String,
)
